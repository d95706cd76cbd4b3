/*
 * One click listener for several rows of the "my" screen, chosen by the type given at
 * construction. Type 0 launches the UserOrganizationBody coroutine in the activity's lifecycle
 * scope, types 1 and 2 open the task list and SIM list, and any other value opens personal data.
 */
package app.async;

import android.content.Intent;
import android.view.View;

import com.dorsano.activity.MyActivity;
import com.dorsano.activity.PersonalDataActivity;
import com.dorsano.activity.SIMListActivity;
import com.dorsano.activity.TaskListActivity;

public final class MyActivityClickListener2 implements View.OnClickListener {

    public final int type;
    public final MyActivity activity;

    public MyActivityClickListener2(MyActivity myActivity, int type) {
        this.type = type;
        this.activity = myActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        MyActivity myActivity = this.activity;
        switch (type) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(myActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserOrganizationBody(myActivity, null));
                return;
            case 1:
                myActivity.startActivity(new Intent(myActivity, TaskListActivity.class));
                return;
            case 2:
                myActivity.startActivity(new Intent(myActivity, SIMListActivity.class));
                return;
            // Every type other than 0, 1 or 2 lands here, so a new entry needs its own case above
            // this default.
            default:
                myActivity.startActivity(new Intent(myActivity, PersonalDataActivity.class));
                return;
        }
    }
}
