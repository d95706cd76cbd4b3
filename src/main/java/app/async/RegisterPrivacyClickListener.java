/*
 * Handles two clicks on the register/login screen, chosen by kind. Kind 0 starts
 * TempLoginCoroutine in the lifecycle scope when the stored privacyCompliance flag is set, and
 * shows the privacy dialog otherwise. Any other kind syncs the agreement checkbox with the
 * activity's privacyAgreed field.
 */
package app.async;

import android.view.View;


import com.tencent.mmkv.MMKV;
import com.dorsano.activity.RegisterLoginActivity;
import com.dorsano.databinding.ActivityRegisterBinding;

import app.storage.AppGlobals;

public final class RegisterPrivacyClickListener implements View.OnClickListener {

    public final int kind;
    public final RegisterLoginActivity activity;

    public RegisterPrivacyClickListener(RegisterLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RegisterLoginActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                MMKV mmkv = AppGlobals.mv;
                if (mmkv.decodeBool("privacyCompliance")) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new TempLoginCoroutine(activity, null));
                } else {
                    activity.showPrivacyDialog();
                }
                return;
            }
            // Writes the current privacyAgreed value into the checkbox first and then inverts the
            // field. The next click therefore applies the inverted value: false leaves the box
            // unchecked and sets the field to true.
            default: {
                ((ActivityRegisterBinding) activity.getBinding()).rb.setChecked(activity.privacyAgreed);
                activity.privacyAgreed = !activity.privacyAgreed;
                return;
            }
        }
    }

}
