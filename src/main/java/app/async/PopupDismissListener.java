/*
 * Popup dismiss listener for the home screen that sets the window alpha back to 1.0.
 */
package app.async;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorsano.activity.HomeActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final HomeActivity activity;

    public PopupDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDismiss() {
        HomeActivity homeActivity = this.activity;
        // Restore the window brightness dimmed while the popup was shown.
        WindowManager.LayoutParams attributes = homeActivity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        // Changing the returned attributes has no visible effect until they are set back on the
        // window.
        homeActivity.getWindow().setAttributes(attributes);
    }
}
