package com.google.android.material.textfield;

import androidx.activity.result.ActivityResultCallback;

import com.dorsano.entity.ActivityInfo;
import com.dorsano.entity.TaskDetailBean;

/**
 * The app's result callback for contracts that already apply their result themselves (the
 * optimizer moved it into this package); it only takes the result as its type. Kind 1: the route
 * point of PublishTaskActivity; 2: the trajectory of TripAddActivity; 3: the route point of
 * UpdateTaskActivity.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 2:
                ActivityInfo.Data.Plan.Trip trip = (ActivityInfo.Data.Plan.Trip) result;
                break;
            default:
                TaskDetailBean.Data task = (TaskDetailBean.Data) result;
                break;
        }
    }
}
