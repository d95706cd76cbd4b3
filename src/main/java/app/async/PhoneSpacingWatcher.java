package app.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsano.activity.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 手机输入框内的空格输入事件监听
 */
public final class PhoneSpacingWatcher implements TextWatcher {
    public final LoginActivity activity; // 所属 LoginActivity

    public PhoneSpacingWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Inserts spaces at indexes 3 and 8, e.g. "13812345678" becomes "138 1234 5678". Existing
     * spaces are dropped first and the checks read the buffer, so after the first insert, index 8
     * lands before the last four digits.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        StringBuffer stringBuffer = new StringBuffer(String.valueOf(editable).replace(" ", ""));
        Intrinsics.checkNotNull(editable);
        // 三位数后四位数中间加个空格
        if (stringBuffer.length() >= 4) {
            char[] chars = stringBuffer.toString().toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
            if (chars[3] != ' ') {
                stringBuffer.insert(3, ' ');
            }
        }
        // 手机号超过 8 位数，最后四位数前边加个空格
        if (stringBuffer.length() >= 9) {
            char[] chars2 = stringBuffer.toString().toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars2, "this as java.lang.String).toCharArray()");
            if (chars2[8] != ' ') {
                stringBuffer.insert(8, ' ');
            }
        }
        if (!stringBuffer.toString().equals(editable.toString())) {
            LoginActivity.setPhoneText(activity, stringBuffer); // 调用 LoginActivity 的静态方法更新
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
