/*
 * Edits an activity's description. onCreate sets a "描述" title bar whose "保存" button is handled by
 * ClickHandler(0, this), then loads the "text" extra into description and shows it in
 * edtDescription for editing.
 */
package com.dorsano.activity;

import app.async.ClickHandler;
import app.ui.BaseBindingActivity;

import android.os.Bundle;
import android.util.Log;

import com.dorsano.databinding.ActivityActivityTripDescribeBinding;

/*活动描述 */
public final class ActivityTripDescribeActivity extends BaseBindingActivity<ActivityActivityTripDescribeBinding> {
    public ActivityTripDescribeActivity() {
        super(ActivityTripDescribeInflater.INSTANCE);
    }

    public static final int DEFAULT_INT = 0;

    public String description = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(this, "描述", "保存", 86);


        getBinding().include.tvRight.setOnClickListener(new ClickHandler(0, this));
        // A missing "text" extra leaves the description empty, and that is what the editor shows.
        String text = getIntent().getStringExtra("text");
        description = text != null ? text : "";
        // Logs at error level under the base class's tag.
        Log.e(tag, new StringBuilder("initData-jieshou: ").append(description).toString());
        getBinding().edtDescription.setText(description);
    }
}
