/*
 * Click handler shared by two LoginActivity views and selected by type: 0 asks the activity for a
 * new image validation code, and any other value opens WebViewActivity on the privacy policy page.
 */
package app.async;

import android.content.Intent;
import android.view.View;

import com.dorsano.activity.LoginActivity;
import com.dorsano.activity.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getImageValidCode();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) WebViewActivity.class);
                // The page address is ServerAddresses.pages plus a fixed path, passed under the
                // "url" extra, with a fixed title under "title".
                intent.putExtra("url", com.amap.api.col._3nsl.ServerAddresses.pages + "/file/source/privacy.html");
                intent.putExtra("title", "青石导航隐私权政策");
                activity.startActivity(intent);
                break;
        }
    }
}
