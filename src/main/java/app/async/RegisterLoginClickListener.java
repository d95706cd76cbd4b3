package app.async;

import android.content.Intent;
import android.view.View;

import com.dorsano.activity.LoginActivity;
import com.dorsano.activity.RegisterLoginActivity;
import com.dorsano.activity.WebViewActivity;

/**
 * Click listener for RegisterLoginActivity.
 * Each case implements a specific user interaction handler.
 */
public final class RegisterLoginClickListener implements View.OnClickListener {
    /** Host activity reference for operations. */
    public final RegisterLoginActivity host;
    /** Index code identifying which behavior to execute. */
    public final int index;

    /**
     * Constructor with index code parameter.
     *
     * @param host host activity
     * @param index index code
     */
    public RegisterLoginClickListener(RegisterLoginActivity host, int index) {
        // Code 0 opens the login screen; any other value opens the registration agreement page.
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                RegisterLoginActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            default: {
                RegisterLoginActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The page address is ServerAddresses.pages followed by a fixed path, passed with a title for
                // WebViewActivity to show.
                intent.putExtra("url", com.amap.api.col._3nsl.ServerAddresses.pages + "/file/source/register.html");
                intent.putExtra("title", "示例出行用户注册协议");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
