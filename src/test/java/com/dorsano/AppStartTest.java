/*
 * Launches the app from its manifest launcher after setting or clearing the consent flag and the
 * token in AppGlobals, then checks which dialog or screen follows. The stored-login case also
 * builds the home screen from the launcher's intent and checks where its main views sit on screen.
 */
package com.dorsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.dorsano.activity.HomeActivity;
import com.dorsano.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.storage.AppGlobals;
import ui.PrivacyComplianceDialog;

/** The app starts at its launcher: consent on a clean install, the home screen for a stored login, shown whole. */
public class AppStartTest extends AppTestBase {

    @Test
    public void cleanInstallAsksForPrivacyConsent() throws Exception {
        AppGlobals.mv.removeValueForKey("privacyCompliance");
        AppGlobals.mv.removeValueForKey("tk");
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyComplianceDialog);
        assertTrue(dialog.isShowing());
        // Without consent the launcher waits on the dialog and starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedLoginGoesToTheHomeScreen() throws Exception {
        AppGlobals.save(true, "privacyCompliance");
        AppGlobals.save("stored-token", "tk");
        Activity activity = launch();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A logged-in start hands over to the home screen and finishes the launcher.
        assertTrue(activity.isFinishing());

        // the home screen's controls and its map lie inside the phone's screen
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        View root = home.getWindow().getDecorView();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        ActivityHomeBinding binding = home.getBinding();
        for (View view : new View[] {binding.ivMy, binding.tvNotice, binding.rlSearch, binding.clRecord, binding.mapView}) {
            Rect shown = new Rect();
            // Each view needs a non-empty visible rectangle that lies wholly inside the decor
            // view's bounds, so a view of zero size, or one clipped or pushed off screen, fails.
            assertTrue(view.getGlobalVisibleRect(shown) && screen.contains(shown) && !shown.isEmpty());
        }
        // Drops the token so that later tests start logged out; it runs only if every assertion
        // above passed.
        AppGlobals.mv.removeValueForKey("tk");
    }
}
