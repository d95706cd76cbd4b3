/*
 * Reacts to results returned to the track-loading screen and to taps on buttons inside its track
 * list items. Both paths share the activity's selectedIds list and trajectories data: the ids are
 * joined into a comma-separated string that drives reloadTrajectories, and the list is emptied
 * when none remain. Item taps toggle folding, return a track id as the activity result, show
 * toasts, open the start and destination picker for navigation, or delete a selection.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.dorsano.MyApplication;
import com.dorsano.R;
import com.dorsano.activity.HomeActivity;
import com.dorsano.activity.TracksLoadActivity;
import com.dorsano.entity.ResponseTrajectoryList;

import java.util.ArrayList;

import app.toast.ToastHolder;
import app.storage.AppGlobals;
import ui.SelectPoiDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 责任：这个类负责在用户与轨迹列表项进行交互时响应事件
 * 包括：展开项、修改颜色提示、跳转到导航界面、删除轨迹等，以及页面返回结果后的刷新
 */
public final class TracksLoadListener implements ActivityResultCallback, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final TracksLoadActivity activity; // 所属 TracksLoadActivity

    public TracksLoadListener(TracksLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        ArrayList arrayList = (ArrayList) activityResult;
        TracksLoadActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int size = activity.selectedIds.size();
        String str = "";
        // Joins ids with commas and no trailing comma, so ids 4, 9 and 12 give "4,9,12"; an empty
        // list gives an empty string, which clears the shown list instead of reloading.
        for (int i = 0; i < size; i++) {
            str = i == activity.selectedIds.size() - 1 ? str + activity.selectedIds.get(i) : str + activity.selectedIds.get(i) + ',';
        }
        if (str.length() == 0) {
            ArrayList<ResponseTrajectoryList.Data> data = activity.trajectories;
            data.clear();
            activity.getAdapter().setList(data);
            return;
        }
        activity.reloadTrajectories(str);
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter source, View view, int i) {
        TracksLoadActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        ArrayList<ResponseTrajectoryList.Data> data = activity.trajectories;
        // Flips the fold flag of item i and rebinds the whole list so that row redraws expanded or
        // collapsed.
        if (id == R.id.cl_up) {
            ResponseTrajectoryList.Data data2 = data.get(i);
            data2.setUnfold(!data.get(i).isUnfold());
            activity.getAdapter().setList(data);
            return;
        }
        String simpleName;
        if (id == R.id.tv_go) {
            // The track id goes back to the caller through the result; this intent is never
            // started, so HomeActivity as its target launches nothing here.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("trajectoryId", data.get(i).getTrajectoryId());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        if (id == R.id.tv_change) {
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            // Without an application context nothing is shown; otherwise control falls through to
            // the shared show call after the branches.
            if (context.getApplicationContext() == null) {
                return;
            }
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.setText("改颜色");
            } else {
                ToastHolder.toast = Toast.makeText(MyApplication.instance, "改颜色", 0);
            }
        } else {
            simpleName = activity.tag;
            boolean empty = true;
            if (id == R.id.tv_navi) {
                // 起终点经纬度都齐全时才弹出导航选择框
                if (data.get(i).getStartLatitude() != null && data.get(i).getStartLatitude().length() != 0
                        && data.get(i).getStartLongitude() != null && data.get(i).getStartLongitude().length() != 0
                        && data.get(i).getEndLatitude() != null && data.get(i).getEndLatitude().length() != 0
                        && data.get(i).getEndLongitude() != null && data.get(i).getEndLongitude().length() != 0) {
                    // The dialog is shown before its two listeners are set, and each listener is
                    // built with the dialog, the activity and row index i.
                    SelectPoiDialog dialog = new SelectPoiDialog(activity);
                    dialog.show();
                    dialog.startListener = new TrackNavigateListener(dialog, activity, i);
                    dialog.destListener = new TrackNavigateListener2(dialog, activity, i);
                    return;
                }
                // A missing or empty coordinate reaches here and leads to the missing-coordinates
                // toast instead of the dialog.
                Log.e(simpleName, "initListeners: ");
                Context context2 = MyApplication.instance;
                Intrinsics.checkNotNull(context2);
                if (context2.getApplicationContext() == null) {
                    return;
                }
                Toast toast3 = ToastHolder.toast;
                if (toast3 != null) {
                    toast3.setText("当前起终点坐标缺失，无法导航");
                } else {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, "当前起终点坐标缺失，无法导航", 0);
                }
            } else if (id == R.id.tv_delete) {
                // remove with an int removes by position, so the tapped row index must match the
                // same position in selectedIds.
                activity.selectedIds.remove(i);
                Log.e(simpleName, "initListeners1: " + activity.selectedIds);
                int size = activity.selectedIds.size();
                String str = "";
                for (int i3 = 0; i3 < size; i3++) {
                    if (i3 == activity.selectedIds.size() - 1) {
                        str = str + activity.selectedIds.get(i3);
                    } else {
                        str = str + activity.selectedIds.get(i3) + ',';
                    }
                }
                Log.e(simpleName, "initListeners2: " + activity.selectedIds);
                // The joined string is saved under trajectoryId before reloading, so the stored
                // selection follows the deletion, and an empty string is saved when the last id
                // goes.
                AppGlobals.save(str, "trajectoryId");
                if (str.length() > 0) {
                    empty = false;
                }
                if (!empty) {
                    activity.reloadTrajectories(str);
                    return;
                } else {
                    Log.e(simpleName, "initListeners3: ");
                    data.clear();
                    // With nothing left, the shown data is cleared and loadTrajectories is called
                    // with -1.
                    activity.loadTrajectories("-1");
                    return;
                }
            } else {
                return;
            }
        }
        // Reached only from the tv_change and the failed tv_navi branches, both of which have just
        // set ToastHolder.toast, so checkNotNull holds.
        Toast toast4 = ToastHolder.toast;
        Intrinsics.checkNotNull(toast4);
        toast4.show();
    }
}
