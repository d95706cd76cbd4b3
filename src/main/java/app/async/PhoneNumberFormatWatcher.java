package app.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsano.activity.RegisterLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberFormatWatcher implements TextWatcher {

    public final RegisterLoginActivity activity;

    public PhoneNumberFormatWatcher(RegisterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 啥也不干
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 啥也不干
    }

    /**
     * Existing spaces are dropped first and the checks read the buffer, so the second insert lands
     * after the first one.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        StringBuffer stringBuffer = new StringBuffer(String.valueOf(s).replace(" ", ""));

        // 确保 Editable 不为 null
        Intrinsics.checkNotNull(s);

        // 第4位不是空格时插入空格
        if (stringBuffer.length() >= 4) {
            char[] chars = stringBuffer.toString().toCharArray();
            // For "13812345678", index 3 is '8', so the result is "138 12345678".
            if (chars[3] != ' ') {
                stringBuffer.insert(3, ' ');
            }
        }

        // 第9位不是空格时插入空格
        if (stringBuffer.length() >= 9) {
            char[] chars = stringBuffer.toString().toCharArray();
            // Index 8 of "138 12345678" is '5', so the buffer becomes "138 1234 5678", which is 13
            // characters.
            if (chars[8] != ' ') {
                stringBuffer.insert(8, ' ');
            }
        }
        if (!stringBuffer.toString().equals(s.toString())) {
            RegisterLoginActivity.fillPhone(activity, stringBuffer);
        }
    }
}
