/*
 * Reloads the track list on each keystroke in the search box. onTextChanged trims the query,
 * empties trackList and then hands the query to TracksListActivity.loadTracks.
 */
package app.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsano.activity.TracksListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TracksSearchWatcher implements TextWatcher {
    public final TracksListActivity activity;

    public TracksSearchWatcher(TracksListActivity tracksListActivity) {
        this.activity = tracksListActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = String.valueOf(s);
        // Strip characters up to and including the space from both ends of the query
        int length = text.length() - 1;
        int i = 0;
        boolean startFound = false;
        // Any char with code 32 or below counts as blank. i walks forward to the first non-blank
        // char, then length walks back to the last one: "  ab " gives i 2 and length 3, so the
        // query is "ab". All-blank text leaves i past length: "  " ends with i 2 and length 1,
        // which gives "".
        while (i <= length) {
            boolean isBlank = Intrinsics.compare(text.charAt(startFound ? length : i), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    i++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                length--;
            }
        }
        String substring = text.subSequence(i, length + 1).toString();
        TracksListActivity tracksListActivity = TracksSearchWatcher.this.activity;
        // The list is cleared before loading, so loadTracks always starts from empty, also when
        // the query is "".
        tracksListActivity.trackList.clear();
        tracksListActivity.loadTracks(substring);
    }
}
