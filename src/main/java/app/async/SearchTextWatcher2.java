/*
 * Watches the search field on the track-selection screen. On every text change it trims the text,
 * clears the activity's track list and calls loadTracks with the trimmed query. The before and
 * after callbacks do nothing.
 */
package app.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsano.activity.SelectTracksActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher2 implements TextWatcher {

    public final SelectTracksActivity activity;

    public SearchTextWatcher2(SelectTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        CharSequence text = String.valueOf(s);
        SelectTracksActivity activity = this.activity;
        // Trim characters up to and including the space from both ends
        int startIndex = 0;
        int endIndex = text.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            // A character with code 32 or lower counts as blank. Once the start scan finds a
            // non-blank character, the flag switches to scanning from the end. For "  ab "
            // startIndex stops at 2 and endIndex at 3, giving "ab". All-blank text pushes
            // startIndex past endIndex and yields an empty query.
            boolean blank = Intrinsics.compare(text.charAt(startFound ? endIndex : startIndex), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else if (!blank) {
                break;
            } else {
                endIndex--;
            }
        }
        // The list is cleared before every load, even when the query is empty.
        activity.tracks.clear();
        activity.loadTracks(text.subSequence(startIndex, endIndex + 1).toString());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

}
