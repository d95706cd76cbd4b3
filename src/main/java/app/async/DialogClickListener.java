package app.async;

import android.content.DialogInterface;


/**
 * Dialog click handler in which every clickType branch exits without doing anything, so a click
 * has only the effect the dialog itself applies.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction and compared in onClick; no value leads to any action.
     */
    public final int clickType;

    public DialogClickListener(int i) {
        this.clickType = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.clickType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }
}
