/*
 * Handles two clicks on the register/login screen, chosen by kind. Kind 0 validates the phone
 * field, requires the agreement checkbox, and then checks the stored privacyCompliance flag. If
 * the flag is set it launches PhoneCodeRequester; otherwise it shows the privacy dialog. An empty
 * or malformed number ends with a shake of the phone field. Any other kind opens WebViewActivity
 * on the privacy policy page.
 */
package app.async;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;


import com.amap.api.col._3nsl.ServerAddresses;
import com.tencent.mmkv.MMKV;
import com.dorsano.MyApplication;
import com.dorsano.activity.RegisterLoginActivity;
import com.dorsano.activity.WebViewActivity;
import com.dorsano.databinding.ActivityRegisterBinding;

import app.storage.AppGlobals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.toast.ToastHolder;

import java.util.regex.Pattern;

public final class RegisterClickListener implements View.OnClickListener {

    public final int kind;
    public final RegisterLoginActivity activity;

    public RegisterClickListener(RegisterLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RegisterLoginActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityRegisterBinding binding = (ActivityRegisterBinding) activity.getBinding();
                CharSequence text = binding.edtPhone.getText();
                // checkNotNull throws if the field's text is null, instead of treating null as
                // empty.
                Intrinsics.checkNotNull(text);
                if (text.length() != 0) {
                    // Spaces are removed before matching, so "138 0013 8000" becomes 13800138000
                    // and passes. Other separators, such as dashes, are kept and make the match
                    // fail.
                    String phoneNum = StringsKt.replace(String.valueOf(binding.edtPhone.getText()), " ", "", false);
                    // Whole-string match on two leading digits from 13 to 19 followed by exactly
                    // nine digits, eleven in all; 12345678901 fails on its prefix.
                    if (Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(phoneNum).matches()) {
                        // An unchecked agreement box shows a toast and returns without shaking the
                        // field.
                        if (!binding.rb.isChecked()) {
                            Context appContext = MyApplication.instance;
                            Intrinsics.checkNotNull(appContext);
                            if (appContext.getApplicationContext() != null) {
                                Toast toast = ToastHolder.toast;
                                if (toast == null) {
                                    ToastHolder.toast =
                                            Toast.makeText(MyApplication.instance, "请先阅读并同意相关协议", 0);
                                } else {
                                    toast.setText("请先阅读并同意相关协议");
                                }
                                Toast shown = ToastHolder.toast;
                                Intrinsics.checkNotNull(shown);
                                shown.show();
                            }
                            return;
                        }
                        // MMKV's decodeBool reads an unset key as false, so the privacy dialog
                        // appears until the flag has been stored.
                        MMKV mmkv = AppGlobals.mv;
                        if (mmkv.decodeBool("privacyCompliance")) {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new PhoneCodeRequester(activity, null));
                        } else {
                            activity.showPrivacyDialog();
                        }
                        return;
                    }
                    // Reached for a non-empty number that fails the pattern. After the toast,
                    // control continues to the shake below.
                    Context appContext = MyApplication.instance;
                    Intrinsics.checkNotNull(appContext);
                    if (appContext.getApplicationContext() != null) {
                        Toast toast = ToastHolder.toast;
                        if (toast == null) {
                            ToastHolder.toast =
                                    Toast.makeText(MyApplication.instance, "电话号码格式错误", 0);
                        } else {
                            toast.setText("电话号码格式错误");
                        }
                        Toast shown = ToastHolder.toast;
                        Intrinsics.checkNotNull(shown);
                        shown.show();
                    }
                }
                // Shake the phone field to flag missing or invalid input
                View edtPhone = binding.edtPhone;
                // The field oscillates horizontally by up to 10 px, three cycles over 500 ms.
                Animation animation = new TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F);
                animation.setInterpolator(new CycleInterpolator(3));
                animation.setDuration(500L);
                edtPhone.startAnimation(animation);
                return;
            }
            default: {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The URL is built from the shared pages base plus a fixed path.
                intent.putExtra("url", ServerAddresses.pages + "/file/source/privacy.html");
                intent.putExtra("title", "星途导航隐私权政策");
                activity.startActivity(intent);
                return;
            }
        }
    }

}
