/*
 * Handles the "agree" choice of the privacy compliance dialog shown by the register/login screen.
 * It closes the dialog, reports consent to the map SDK, and saves the consent flag that the screen
 * checks at startup.
 */
package com.dorsano.activity;

import com.amap.api.maps.MapsInitializer;

import app.storage.AppGlobals;

import ui.PrivacyComplianceDialog;

public final class RegisterLoginActivity$PrivacyAgreeListener implements PrivacyComplianceDialog.AcceptListener {
    public final PrivacyComplianceDialog dialog;
    public final RegisterLoginActivity activity;

    public RegisterLoginActivity$PrivacyAgreeListener(PrivacyComplianceDialog dialog, RegisterLoginActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    // 选择同意
    @Override
    public final void onSelected() {
        dialog.dismiss();
        // Consent is reported with the activity as the context.
        MapsInitializer.updatePrivacyAgree(activity, true);
        // This stores the same "privacyCompliance" key that RegisterLoginActivity.onCreate reads,
        // so once it is saved the dialog is no longer shown on later launches.
        AppGlobals.save(Boolean.TRUE, "privacyCompliance");
    }
}
