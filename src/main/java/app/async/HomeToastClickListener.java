/*
 * Click listener switched on type. Type 0 shows the prompt 请长按停止 through the single Toast kept in
 * ToastHolder; every other type does nothing.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dorsano.MyApplication;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HomeToastClickListener implements View.OnClickListener {
    public final int type;

    public HomeToastClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Context context = MyApplication.instance;
                Intrinsics.checkNotNull(context);
                // The toast is shown only when the application context exists; the check before it
                // throws if MyApplication.instance is unset.
                if (context.getApplicationContext() != null) {
                    Toast toast = ToastHolder.toast;
                    // The shared Toast is created on the first click and afterwards only has its
                    // text replaced, so repeated clicks reuse the same object.
                    if (toast == null) {
                        // The duration argument 0 is Toast.LENGTH_SHORT.
                        ToastHolder.toast = Toast.makeText(MyApplication.instance, "请长按停止", 0);
                    } else {
                        toast.setText("请长按停止");
                    }
                    Toast toast2 = ToastHolder.toast;
                    Intrinsics.checkNotNull(toast2);
                    toast2.show();
                }
                break;
            default:
                break;
        }
    }
}
