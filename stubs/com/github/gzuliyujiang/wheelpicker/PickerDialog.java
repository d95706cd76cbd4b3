// Part of the AndroidPicker stand-in (com.github.gzuliyujiang.wheelpicker), not a class the app names:
// the plain AlertDialog the pickers share. It shows a title, the picker's wheels, and Cancel/OK
// buttons; OK hands the current selection to the picker's listener (onOk) and closes the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PickerDialog extends AlertDialog {
    protected final TextView titleView;
    private final LinearLayout bodyView;

    protected PickerDialog(Activity activity) {
        super(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        bodyView = new LinearLayout(activity);
        bodyView.setOrientation(LinearLayout.VERTICAL);
        bodyView.setGravity(Gravity.CENTER_HORIZONTAL);
        bodyView.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setView(bodyView);
        setButton(BUTTON_NEGATIVE, activity.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, activity.getText(android.R.string.ok), (dialog, which) -> onOk());
    }

    protected void addBody(View view) {
        bodyView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** The OK button: hands the selection to the listener the caller set. */
    protected abstract void onOk();
}
