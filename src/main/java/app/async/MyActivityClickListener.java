/*
 * Click handler for MyActivity chosen by a type code fixed at construction: type 0 launches a
 * coroutine in the activity's lifecycle scope, types 1 and 2 open the vehicle list and the member
 * list, and any other value logs out and closes the screen.
 */
package app.async;

import android.content.Intent;
import android.view.View;

import com.dorsano.activity.MemberListActivity;
import com.dorsano.activity.MyActivity;
import com.dorsano.activity.VehicleListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityClickListener implements View.OnClickListener {
    public final MyActivity activity;
    public final int type;

    public MyActivityClickListener(MyActivity myActivity, int type) {
        this.type = type;
        this.activity = myActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyActivity myActivity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(myActivity, "this$0");
                // The coroutine body is a UserOrganizationBody with a null completion;
                // lifecycleScope cancels it when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(myActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserOrganizationBody(myActivity, null));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(myActivity, "this$0");
                myActivity.startActivity(new Intent(myActivity, (Class<?>) VehicleListActivity.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(myActivity, "this$0");
                myActivity.startActivity(new Intent(myActivity, (Class<?>) MemberListActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(myActivity, "this$0");
                // logout runs with the activity's host before finish(), while the screen still
                // exists.
                myActivity.logout(myActivity.host);
                myActivity.finish();
                return;
            }
        }
    }
}
