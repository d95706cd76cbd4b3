/*
 * Dialog click handler whose four named clickType cases and its default case all exit without
 * action, so the click only does what the dialog itself does.
 */
package app.async;

import android.content.DialogInterface;


public final class ListDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once at construction; every value leads to the same empty branch.
     */
    public final int clickType;

    public ListDialogClickListener(int i) {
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
            case 3:
                break;
            default:
                break;
        }
    }
}
