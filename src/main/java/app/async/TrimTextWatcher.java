/*
 * Trims the new text on every change, stores it as TaskListActivity's taskTitle and reloads the
 * task list, so the list filters as the user types. Only onTextChanged does anything; the other
 * two callbacks are empty.
 */
package app.async;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsano.activity.TaskListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrimTextWatcher implements TextWatcher {
    public final TaskListActivity activity;

    public TrimTextWatcher(TaskListActivity taskListActivity) {
        activity = taskListActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null" instead of throwing.
        final String text = String.valueOf(charSequence);
        // Strip leading and trailing characters up to the space code.
        int end = text.length() - 1;
        int begin = 0;
        boolean startFound = false;
        // The loop first moves begin past leading blanks, then moves end back past trailing ones,
        // stopping at a non-blank or when the indexes cross. For "  ab ", begin stops at 2 and end
        // at 3, giving "ab"; empty or all-blank text leaves begin past end and yields "".
        while (begin <= end) {
            boolean isBlank;
            // This is the same blank rule String.trim uses, so control characters count as blank
            // as well as spaces.
            if (Intrinsics.compare(text.charAt(!startFound ? begin : end), 32) <= 0) {
                isBlank = true;
            } else {
                isBlank = false;
            }
            if (startFound) {
                if (!isBlank) {
                    break;
                }
                end--;
            } else if (isBlank) {
                begin++;
            } else {
                startFound = true;
            }
        }
        final String trimmed = text.subSequence(begin, end + 1).toString();
        TaskListActivity taskListActivity = this.activity;
        taskListActivity.taskTitle = trimmed;
        // The list reloads on every keystroke, not once typing stops.
        taskListActivity.getMyTaskList();
    }
}
