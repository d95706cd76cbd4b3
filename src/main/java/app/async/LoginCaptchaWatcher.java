/*
 * Keeps the login button's enabled state and background in step with the captcha field, checked
 * after every edit. It reads the password and phone fields through LoginActivity.getBinding.
 * LoginPhoneWatcher runs the same check from the phone side, so whichever field changes last
 * decides the button state.
 */
package app.async;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.noober.background.drawable.DrawableCreator;
import com.dorsano.activity.LoginActivity;

import kotlin.text.StringsKt;

public final class LoginCaptchaWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginCaptchaWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Enables only when the trimmed captcha is exactly 5 characters, the password has at least
        // 6 and the untrimmed phone text is exactly 13. A trimmed captcha longer than 5 matches
        // neither branch and leaves the button as it was.
        if (StringsKt.trim(String.valueOf(editable)).toString().length() == 5 && LoginActivity.getBinding(activity).edtPassword.getText().toString().length() > 5 && String.valueOf(LoginActivity.getBinding(activity).edtPhone.getText()).length() == 13) {
            LoginActivity.getBinding(activity).btnLogin.setEnabled(true);
            // The corner radius is 2dp converted to pixels: a densityDpi of 480 gives 480 / 160 *
            // 2 = 6.0.
            LoginActivity.getBinding(activity).btnLogin.setBackground(new DrawableCreator.Builder().setCornersRadius((float) activity.getResources().getDisplayMetrics().densityDpi / 160 * 2.0F).setPressedSolidColor(Color.parseColor("#59B3FF"), Color.parseColor("#008AFF")).build());
        }
        if (StringsKt.trim(String.valueOf(editable)).toString().length() < 5) {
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
