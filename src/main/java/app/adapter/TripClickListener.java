/*
 * Handles taps on a trip's navigation icon inside one day of a plan. The tapped position indexes
 * the plan's trip list, the same list the nested trip adapter was built from. When that trip has
 * both latitude and longitude text, it opens GPSNaviActivity with both parsed as doubles.
 * Otherwise it shows "暂无地点" through one shared Toast instance.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;


import app.ui.callback.ItemClickListener;
import com.dorsano.MyApplication;
import com.dorsano.activity.GPSNaviActivity;
import com.dorsano.entity.ActivityInfo;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.toast.ToastHolder;

/**
 * 行程点击监听
 */
public final class TripClickListener implements ItemClickListener {
    /**
     * The day whose trips were given to the nested adapter, and positions are looked up in its
     * trip list.
     */
    public final ActivityInfo.Data.Plan plan;
    /**
     * The outer plan adapter, whose context is used to start the navigation screen.
     */
    public final ActivityPlanAdapter adapter;

    public TripClickListener(ActivityInfo.Data.Plan plan, ActivityPlanAdapter adapter) {
        this.plan = plan;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this.plan, "$item");
        BaseQuickAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        String latitude = this.plan.getTripList().get(position).getLatitude();
        // Both coordinates must be non-null and non-empty, and if either is missing the code falls
        // through to the toast. Double.parseDouble turns "30.5" into 30.5, while non-numeric text
        // throws NumberFormatException.
        if (latitude != null && latitude.length() != 0) {
            String longitude = this.plan.getTripList().get(position).getLongitude();
            if (longitude != null && longitude.length() != 0) {
                Intent intent = new Intent(adapter.getContext(), GPSNaviActivity.class);
                String latitude2 = this.plan.getTripList().get(position).getLatitude();
                Intrinsics.checkNotNull(latitude2);
                // The navigation screen receives the coordinates as double extras under the keys
                // "latitude" and "longitude".
                intent.putExtra("latitude", Double.parseDouble(latitude2));
                String longitude2 = this.plan.getTripList().get(position).getLongitude();
                Intrinsics.checkNotNull(longitude2);
                intent.putExtra("longitude", Double.parseDouble(longitude2));
                adapter.getContext().startActivity(intent);
                return;
            }
        }
        // MyApplication.instance must already be set, or the null check throws.
        Context context = MyApplication.instance;
        Intrinsics.checkNotNull(context);
        if (context.getApplicationContext() != null) {
            Toast toast = ToastHolder.toast;
            // The toast is created once and kept in ToastHolder, and later calls only change its
            // text. Repeated taps therefore reuse one toast instead of stacking new ones.
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(MyApplication.instance, "暂无地点", Toast.LENGTH_SHORT);
            } else {
                toast.setText("暂无地点");
            }
            Toast toast2 = ToastHolder.toast;
            Intrinsics.checkNotNull(toast2);
            toast2.show();
        }
    }
}
