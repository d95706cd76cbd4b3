/*
 * Handles two kinds of clicks on the login screen, chosen by the action code. For action 0 it
 * checks the phone field: an empty field only shakes, a malformed number shows a toast and then
 * shakes, a valid number with the agreement unchecked shows a toast, and a valid number with the
 * agreement checked starts the login request in a coroutine. Any other code sets the rb button
 * from passwordLogin and then flips that flag. Toasts go through the one shared ToastHolder.toast,
 * whose text is replaced rather than a new toast being made.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.dorsano.MyApplication;
import com.dorsano.activity.LoginActivity;
import com.dorsano.databinding.ActivityLoginBinding;

import java.util.regex.Pattern;

import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginClickListener2 implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener2(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;

        final LoginActivity activity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CharSequence input = ((ActivityLoginBinding) activity.getBinding()).edtPhone.getText();
                Intrinsics.checkNotNull(input);
                // checkNotNull throws if the field returns no text. An empty field skips all
                // checks and goes straight to the shake below.
                boolean bool = input.length() == 0;

                boolean check = bool;

                // phone number not empty
                if (!check) {
                    String phone = String.valueOf(((ActivityLoginBinding) activity.getBinding()).edtPhone.getText());
                    // All spaces are removed, so "138 0013 8000" is checked as "13800138000".
                    phone = StringsKt.replace(phone, " ", "", false);
                    // check phone
                    boolean isPhoneNumber = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(phone).matches();
                    if (isPhoneNumber) {
                        // 协议未选中
                        if (!((ActivityLoginBinding) activity.getBinding()).rb.isChecked()) {
                            String content = "请先阅读并同意相关协议";
                            Context appContext = MyApplication.instance;
                            Intrinsics.checkNotNull(appContext);
                            Context context = appContext.getApplicationContext();
                            // With no application context no toast appears, but the branch still
                            // returns without a shake.
                            if (context != null) {
                                Toast toast = ToastHolder.toast;
                                if (toast == null) {
                                    ToastHolder.toast = Toast.makeText(MyApplication.instance, content, Toast.LENGTH_SHORT);
                                } else {
                                    toast.setText(content);
                                }

                                Toast current = ToastHolder.toast;
                                Intrinsics.checkNotNull(current);
                                current.show();
                            }
                            return;

                        } else {
                            // 电话号码正确，开始请求
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginRequestCoroutine(activity, null));
                            return;
                        }
                    } else {
                        String message = "电话号码格式错误";
                        Context context = MyApplication.instance;
                        Intrinsics.checkNotNull(context);
                        context = context.getApplicationContext();
                        if (context != null) {
                            Toast toast = ToastHolder.toast;
                            if (toast == null) {
                                ToastHolder.toast = Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT);
                            } else {
                                toast.setText(message);
                            }

                            Toast current = ToastHolder.toast;
                            Intrinsics.checkNotNull(current);
                            current.show();
                        }
                    }
                }

                // Reached for an empty or malformed number. Moving 10 px right and back, repeated
                // for three cycles over 500 ms, makes the field shake.
                View edtPhone = ((ActivityLoginBinding) activity.getBinding()).edtPhone;
                Animation anim = new TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F);
                anim.setInterpolator(new CycleInterpolator(3.0F));
                anim.setDuration(500L);
                edtPhone.startAnimation(anim);
                return;

            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityLoginBinding) activity.getBinding()).rb.setChecked(activity.passwordLogin);
                activity.passwordLogin ^= true;
                return;

            }
        }

    }
}
