/*
 * Opens one of two screens from the settings list, chosen by kind. Kind 0 starts WebViewActivity
 * with the user registration agreement URL and a title. Any other kind starts
 * LogoffConditionsActivity. The activity serves as the Context for both intents.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.col._3nsl.ServerAddresses;
import com.dorsano.activity.LogoffConditionsActivity;
import com.dorsano.activity.SettingActivity;
import com.dorsano.activity.WebViewActivity;

public final class SettingItemClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingActivity activity;

    public SettingItemClickListener(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.activity;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The URL joins the shared pages base with a fixed path.
                intent.putExtra("url", ServerAddresses.pages + "/file/source/register.html");
                intent.putExtra("title", "星途导航用户注册协议");
                context.startActivity(intent);
                return;
            }
            default: {
                context.startActivity(new Intent(context, LogoffConditionsActivity.class));
                return;
            }
        }
    }

}
