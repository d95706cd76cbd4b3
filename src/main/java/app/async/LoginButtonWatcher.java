/*
 * Keeps the login button's enabled state and background in step with the phone field. After each
 * edit the text is trimmed and counted. The button is enabled with a pressed-state blue background
 * only at exactly 13 characters; at any other count it is disabled with a flat light blue one. The
 * other two callbacks are empty.
 */
package app.async;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.noober.background.drawable.DrawableCreator;
import com.dorsano.activity.RegisterLoginActivity;
import kotlin.text.StringsKt;

/**
 * 登录按钮状态监听器
 */
public final class LoginButtonWatcher implements TextWatcher {
    public final RegisterLoginActivity activity;

    public LoginButtonWatcher(RegisterLoginActivity activity) {
        this.activity = activity;
    }


    /**
     * 文本内容变化后的处理
     *
     * @param editable 可编辑文本对象
     */
    @Override
    public final void afterTextChanged(Editable editable) {

        // 检查手机号长度，决定按钮状态
        int length = StringsKt.trim(String.valueOf(editable)).toString().length();
        // For example, "138 1234 5678" has 13 characters and enables the button, while "138 1234
        // 567" has 12 and disables it. Leading and trailing spaces are trimmed before counting.
        if (length == 13) {
            // 手机号（含两个空格共13位）完整时启用按钮并设置蓝色背景
            RegisterLoginActivity.getBinding(activity).btnLogin.setEnabled(true);
            // The corner radius is densityDpi / 160 * 2, which is 2dp in pixels; at 480 dpi that
            // is 3.0 * 2 = 6 px. A new drawable is built on every edit.
            RegisterLoginActivity.getBinding(activity).btnLogin.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius((float) activity.getResources().getDisplayMetrics().densityDpi / 160 * 2.0F)
                    .setPressedSolidColor(Color.parseColor("#59B3FF"), Color.parseColor("#008AFF"))
                    .build()
            );
        } else {
            // 其他情况禁用按钮并设置浅蓝色背景
            RegisterLoginActivity.getBinding(activity).btnLogin.setEnabled(false);
            RegisterLoginActivity.getBinding(activity).btnLogin.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius((float) activity.getResources().getDisplayMetrics().densityDpi / 160 * 2.0F)
                    .setSolidColor(Color.parseColor("#A5D5FE"))
                    .build()
            );
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
