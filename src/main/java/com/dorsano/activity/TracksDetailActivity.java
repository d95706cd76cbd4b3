/*
 * Shows one trajectory's details, taken from the Parcelable "trajectoryDetail" extra, as text
 * views with units appended. A result launcher built from TracksTitleContract and
 * ListenerDispatcher is attached to the title row, and the back key returns the title currently
 * displayed to the caller with RESULT_OK.
 */
package com.dorsano.activity;

import app.async.LauncherClickListener;
import app.async.TracksTitleContract;
import app.async.ViewClickListener2;
import w.ListenerDispatcher;
import app.ui.BaseBindingActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.databinding.ActivityTracksDetailBinding;
import com.dorsano.entity.ResponseTrajectoryDetail;

import kotlin.jvm.internal.Intrinsics;

/*
创建轨迹详情界面
 */
public final class TracksDetailActivity extends BaseBindingActivity<ActivityTracksDetailBinding> {
    /** Read by the Java listeners before they touch the activity. */
    public static final int DEFAULT_ID = 0;


    /**
     * 轨迹详情数据实体类
     */
    public ResponseTrajectoryDetail trajectoryDetail = new ResponseTrajectoryDetail(0);

    /**
     * 通过inflate方法创建ViewBinding
     */
    public TracksDetailActivity() {
        // Hands the shared inflater to the base class, which builds ActivityTracksDetailBinding
        // from it.
        super(TracksDetailActivity$BindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(this, "轨迹详情", null, 118);

        //获取从上个界面传来的数据
        Parcelable parcelable = getIntent().getParcelableExtra("trajectoryDetail");
        //前置条件，trajectoryDetail数据必不为空
        Intrinsics.checkNotNull(parcelable);
        // If the extra is some other Parcelable type, this cast throws ClassCastException.
        trajectoryDetail = (ResponseTrajectoryDetail) parcelable;

        //赋值
        getBinding().tvTitle.setText(trajectoryDetail.getData().getTitle());
        // Values are joined to their unit text by string concatenation; a distance printing as
        // 12.5 appears as 12.5km.
        getBinding().tvDistance.setText(trajectoryDetail.getData().getDistance() + "km");
        getBinding().tvMaxSpeed.setText(trajectoryDetail.getData().getMaxSpeed() + "km/h");
        getBinding().tvSpeed.setText(trajectoryDetail.getData().getSpeed() + "km/h");
        getBinding().tvTravelTime.setText(trajectoryDetail.getData().getTravelTime());
        getBinding().tvBeginDate.setText(trajectoryDetail.getData().getBeginDate());
        getBinding().tvEndDate.setText(trajectoryDetail.getData().getEndDate());
        getBinding().tvTotalRiseAltitude.setText(trajectoryDetail.getData().getTotalRiseAltitude() + "m");
        getBinding().tvTotalDescendAltitude.setText(trajectoryDetail.getData().getTotalDescendAltitude() + "m");
        getBinding().tvMaxAltitude.setText(trajectoryDetail.getData().getMaxAltitude() + "m");
        getBinding().tvMaxRiseAltitude.setText(trajectoryDetail.getData().getMaxRiseAltitude() + "m");

        // Registered during onCreate, since AndroidX requires result launchers to be registered
        // before the activity is started.
        ActivityResultLauncher launcher = registerForActivityResult(new TracksTitleContract(this), new ListenerDispatcher(11, this));

        // Tapping the title row starts the contract through this launcher.
        getBinding().llTitle.setOnClickListener(new LauncherClickListener(launcher, 1));
        getBinding().include.ivBack.setOnClickListener(new ViewClickListener2(15, this));
    }

    //按下返回键使双方的标题统一
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The title text as it stands when back is pressed is sent back under the "title"
            // extra, so the caller can match its own copy.
            setResult(RESULT_OK, new Intent().putExtra("title", getBinding().tvTitle.getText().toString()));
            finish();
            // The activity is already finishing, so false is returned rather than reporting the
            // key as handled; all other keys go to the default handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
