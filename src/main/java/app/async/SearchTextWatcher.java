/*
 * Starts a participant search on every text change, using the input trimmed at both ends, while
 * the before and after callbacks only log. Each change launches a separate ParticipantListRequest
 * on the activity's lifecycle scope.
 */
package app.async;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;


import com.dorsano.activity.SelectPeopleActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 人员搜索 搜索框内的文本监听
 * 责任：在用户输入文本时，去除首尾空白后启动 ParticipantListRequest 进行搜索
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SelectPeopleActivity activity; // 所属 Activity

    public SearchTextWatcher(SelectPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Log.e(activity.tag, "afterTextChanged: ");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e(activity.tag, "beforeTextChanged: ");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trims by hand: characters at or below code 32 are skipped from the front, then, once a
        // non-blank is found, from the back. For "  ab " i stops at 2 and length falls from 4 to
        // 3, giving "ab"; all-blank input ends with i past length, giving an empty key.
        String text = String.valueOf(s);
        int length = text.length() - 1;
        int i = 0;
        boolean fromEnd = false;
        while (i <= length) {
            boolean isBlank = Intrinsics.compare(text.charAt(!fromEnd ? i : length), 32) <= 0;
            if (fromEnd) {
                if (!isBlank) {
                    break;
                } else {
                    length--;
                }
            } else if (!isBlank) {
                fromEnd = true;
            } else {
                i++;
            }
        }
        String key = text.subSequence(i, length + 1).toString();
        SelectPeopleActivity activity = this.activity;
        // An empty key is still sent, so clearing the box also launches a request.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ParticipantListRequest(key, activity, null));
    }
}
