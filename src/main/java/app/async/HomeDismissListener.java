/*
 * Restores the home window to full opacity when a popup window is dismissed, by editing and
 * writing back the window's layout attributes.
 */
package app.async;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dorsano.activity.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDismissListener implements PopupWindow.OnDismissListener {
    public final HomeActivity activity;

    public HomeDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // The attributes object has to be passed back through setAttributes; changing its alpha
        // field on its own does not update the window.
        Window window = homeActivity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 1.0 is fully opaque, so the window is no longer drawn translucent.
        attributes.alpha = 1.0f;
        window.setAttributes(attributes);
    }
}
