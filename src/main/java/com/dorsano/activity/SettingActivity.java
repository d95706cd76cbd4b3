/*
 * Settings screen. onCreate sets the title and attaches click listeners to the clear-cache,
 * agreement, privacy, exit, and logoff rows. Two shared listener classes are each used twice with
 * 0 or 1 to tell their rows apart. Finally, the exit and logoff rows are hidden when the stored
 * "isTemp" flag is true.
 */
package com.dorsano.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.async.SettingClickListener;
import app.async.SettingItemClickListener;
import app.async.ViewClickListener2;
import app.ui.BaseBindingActivity;

import com.tencent.mmkv.MMKV;
import com.dorsano.databinding.ActivitySettingBinding;

import app.storage.AppGlobals;

public final class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {
    public static final int requestCode = 0;
    public static final int defaultValue = 0;
    public AlertDialog.Builder dialogBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar$default(this, "\u8bbe\u7f6e", null, 118);

        getBinding().llClearCache.setOnClickListener(new SettingClickListener(0, this));

        getBinding().llUserRegistrationAgreement.setOnClickListener(new SettingItemClickListener(0, this));

        getBinding().llPrivacyPolicy.setOnClickListener(new ViewClickListener2(13, this));

        getBinding().llExit.setOnClickListener(new SettingClickListener(1, this));

        getBinding().llLogoff.setOnClickListener(new SettingItemClickListener(1, this));

        // 临时账号不显示退出和注销
        MMKV mv = AppGlobals.mv;
        // decodeBool returns false for a missing key, so both rows stay visible unless the flag
        // was saved as true. The listeners are attached before this check, so hidden rows still
        // carry them.
        if (mv.decodeBool("isTemp")) {
            getBinding().llExit.setVisibility(View.GONE);
            getBinding().llLogoff.setVisibility(View.GONE);
        }
    }

    public SettingActivity() {
        super(SettingActivity$BindingInflater.INSTANCE);
    }
}
