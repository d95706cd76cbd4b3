/*
 * Password step of registration. onCreate attaches handlers to the skip icon, the password input,
 * and the login button, and launches a delayed coroutine in the lifecycle scope. The integer
 * passed to each shared handler class (7, 4, 8) selects its behaviour inside that class.
 */
package com.dorsano.activity;

import android.os.Bundle;


import app.async.ClickHandler;
import app.async.DelayedActionCoroutine;
import app.async.MultiListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import com.dorsano.databinding.ActivityRegisterPasswordBinding;

public final class RegisterPasswordActivity extends BaseBindingActivity<ActivityRegisterPasswordBinding> {
    public static final int requestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().ivSkip.setOnClickListener(new ClickHandler(7, this));
        getBinding().edtPassword.setOnEditInputListener(new MultiListener(4, this));

        // Because the coroutine is tied to the lifecycle scope, it is cancelled when the activity
        // is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedActionCoroutine(this, null));

        getBinding().btnLogin.setOnClickListener(new ViewClickListener2(8, this));
    }

    public RegisterPasswordActivity() {
        super(RegisterPasswordActivity$BindingInflater.INSTANCE);
    }
}
