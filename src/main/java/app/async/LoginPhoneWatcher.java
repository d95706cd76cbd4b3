/*
 * Runs the same check as the captcha watcher after each edit to the phone field. It enables the
 * login button with a pressed-state background once phone, password and captcha all have their
 * required lengths. While the phone is short, it disables the button with a single flat colour.
 */
package app.async;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.noober.background.drawable.DrawableCreator;
import com.dorsano.activity.LoginActivity;

import kotlin.text.StringsKt;

public final class LoginPhoneWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginPhoneWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Here the phone text is trimmed but the captcha text is not. The password needs more than
        // 5 characters, so 6 is the shortest that passes.
        if (StringsKt.trim(String.valueOf(editable)).toString().length() == 13 && LoginActivity.getBinding(activity).edtPassword.getText().toString().length() > 5 && String.valueOf(LoginActivity.getBinding(activity).edtCaptcha.getText()).length() == 5) {
            LoginActivity.getBinding(activity).btnLogin.setEnabled(true);
            LoginActivity.getBinding(activity).btnLogin.setBackground(new DrawableCreator.Builder().setCornersRadius((float) activity.getResources().getDisplayMetrics().densityDpi / 160 * 2.0F).setPressedSolidColor(Color.parseColor("#59B3FF"), Color.parseColor("#008AFF")).build());
        }
        // A trimmed phone of 14 or more characters skips both branches, so the button keeps its
        // last state.
        if (StringsKt.trim(String.valueOf(editable)).toString().length() < 13) {
            LoginActivity.getBinding(activity).btnLogin.setEnabled(false);
            LoginActivity.getBinding(activity).btnLogin.setBackground(new DrawableCreator.Builder().setCornersRadius((float) activity.getResources().getDisplayMetrics().densityDpi / 160 * 2.0F).setSolidColor(Color.parseColor("#A5D5FE")).build());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
