/*
 * Phone-number entry screen for registering or logging in. onCreate wires the click listeners,
 * attaches two text watchers to the phone field, and launches a delayed coroutine. It then shows
 * the privacy dialog if consent was never saved, and jumps straight to HomeActivity when a stored
 * "tk" token exists. The static helpers give listener and watcher classes access to the binding
 * and let them write a formatted number back into the field.
 */
package com.dorsano.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import app.async.LoginButtonWatcher;
import app.async.PhoneNumberFormatWatcher;
import app.async.RegisterClickListener;
import app.async.RegisterLoginClickListener;
import app.async.RegisterLoginDelayCoroutine;
import app.async.RegisterPrivacyClickListener;
import app.ui.BaseBindingActivity;

import com.amap.api.maps.MapsInitializer;
import com.tencent.mmkv.MMKV;
import com.dorsano.databinding.ActivityRegisterBinding;

import app.storage.AppGlobals;

import ui.PrivacyComplianceDialog;

public final class RegisterLoginActivity extends BaseBindingActivity<ActivityRegisterBinding> {
    public static final int requestCode = 0;
    public static final int defaultValue = 0;
    public boolean privacyAgreed = true;

    /**
     * Static accessor returning the activity's binding, the same result as bindingOf.
     */
    public static final ActivityRegisterBinding getBinding(RegisterLoginActivity activity) {
        return activity.getBinding();
    }

    public static final ActivityRegisterBinding bindingOf(RegisterLoginActivity activity) {
        return activity.getBinding();
    }

    // 将格式化后的号码写回输入框，并把光标移到末尾
    public static final void fillPhone(RegisterLoginActivity activity, StringBuffer buffer) {
        activity.getBinding().edtPhone.setText(buffer.toString());
        activity.getBinding().edtPhone.setSelection(buffer.length());
    }

    /**
     * The map SDK is told the privacy notice is shown before the dialog appears. Both listeners
     * hold the dialog and this activity, and they are attached right after show(), before any
     * choice is made.
     */
    public final void showPrivacyDialog() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        PrivacyComplianceDialog privacyComplianceDialog = new PrivacyComplianceDialog(this);
        privacyComplianceDialog.show();
        privacyComplianceDialog.acceptListener = new RegisterLoginActivity$PrivacyAgreeListener(privacyComplianceDialog, this);
        privacyComplianceDialog.refuseListener = new RegisterLoginActivity$PrivacyRejectListener(privacyComplianceDialog, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View tvRight = getBinding().tvRight;
        // The same listener classes are reused below with a different integer (0 here, 1 later) to
        // tell the bound views apart.
        tvRight.setOnClickListener(new RegisterLoginClickListener(this, 0));
        getBinding().btnLogin.setOnClickListener(new RegisterClickListener(this, 0));
        getBinding().ivSkipLogin.setOnClickListener(new RegisterPrivacyClickListener(this, 0));

        // 号码输入框
        TextView edtPhone = getBinding().edtPhone;
        // Both watchers receive every change to the phone field, in the order they are registered.
        edtPhone.addTextChangedListener(new PhoneNumberFormatWatcher(this));
        TextView edtPhoneForButton = getBinding().edtPhone;
        edtPhoneForButton.addTextChangedListener(new LoginButtonWatcher(this));

        // 初始获取焦点
        getBinding().edtPhone.requestFocus();

        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterLoginDelayCoroutine(this, null));

        // 用户注册协议
        getBinding().tvUserRegistrationAgreement.setOnClickListener(new RegisterLoginClickListener(this, 1));

        // 隐私政策协议
        getBinding().tvPrivacyPolicy.setOnClickListener(new RegisterClickListener(this, 1));

        getBinding().rb.setOnClickListener(new RegisterPrivacyClickListener(this, 1));

        MMKV mv = AppGlobals.mv;
        // decodeBool returns false for a missing key, so a fresh install always shows the dialog.
        if (!mv.decodeBool("privacyCompliance")) {
            showPrivacyDialog();
        }

        // 已经登录
        MMKV tokenStore = AppGlobals.mv;
        String tk = tokenStore.decodeString("tk");
        // A null or empty token counts as logged out. This check runs after the privacy check, so
        // the dialog may be shown just before this activity finishes.
        if (!(tk == null || tk.length() == 0)) {
            // 跳转至home页面
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public RegisterLoginActivity() {
        super(RegisterLoginActivity$BindingInflater.INSTANCE);
    }
}
