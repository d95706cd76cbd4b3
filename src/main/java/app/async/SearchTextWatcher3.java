/*
 * Re-runs the trajectory search on each text change in the track list screen. It trims the typed
 * text, clears the current trajectories and asks the activity to load matches for the trimmed
 * keyword.
 */
package app.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsano.activity.TracksLoadAddListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher3 implements TextWatcher {
    public final TracksLoadAddListActivity activity;

    public SearchTextWatcher3(TracksLoadAddListActivity activityLog) {
        this.activity = activityLog;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String text = String.valueOf(charSequence);
        // start and end move inward until each reaches a non-blank character. For " ab ", start
        // becomes 1 and end becomes 2, giving "ab". For "  ", start moves to 2 and passes end 1,
        // so subSequence(2, 2) gives an empty keyword.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;

        // trims characters up to and including the space from both ends
        while (start <= end) {
            boolean blank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    ++start;
                }
            } else {
                if (!blank) {
                    break;
                }

                --end;
            }
        }

        String keyword = text.subSequence(start, end + 1).toString();
        TracksLoadAddListActivity listActivity = activity;
        // The list is cleared before every load, including when the keyword is empty.
        listActivity.trajectories.clear();
        listActivity.loadTrajectoriesWithIntentIds(keyword);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
