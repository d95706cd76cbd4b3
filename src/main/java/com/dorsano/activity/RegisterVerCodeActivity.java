/*
 * Verification-code screen of registration. onCreate prepares the code input, wires its listeners,
 * reads the phone number from the launching intent into the subtitle, and then starts a 60-second
 * resend countdown. startCountDown builds three callbacks and passes them to
 * RegisterCountDownBody. The start callback stores the running coroutine scope in a shared
 * ObjectRef and disables the resend label. The tick callback shows the remaining seconds, and at
 * zero it re-enables the label and cancels that stored scope.
 */
package com.dorsano.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;


import app.async.ClickHandler;
import app.async.RegisterCountDownBody;
import app.async.VerCodeDelayTask;
import app.async.VerCodeInputListener;
import app.async.ViewClickListener;
import app.ui.BaseBindingActivity;

import kotlin.Unit;

import com.noober.background.drawable.DrawableCreator;
import com.dorsano.databinding.ActivityRegisterVercodeBinding;
import com.dorsano.widget.VerCodeInputView;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RegisterVerCodeActivity extends BaseBindingActivity<ActivityRegisterVercodeBinding> {
    public static final int requestCode = 0;
    public String phoneNum = "";

    public static final ActivityRegisterVercodeBinding bindingOf(RegisterVerCodeActivity activity) {
        return activity.getBinding();
    }

    public final void startCountDown() {
        // This holder is shared by the start and tick callbacks: the start callback fills it, and
        // the tick callback reads it to cancel.
        ObjectRef<CoroutineScope> disposable = new ObjectRef<>();
        final class StartCallback extends Lambda implements Function1 {
            public StartCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                CoroutineScope task = (CoroutineScope) o;
                disposable.element = task;
                RegisterVerCodeActivity activity = RegisterVerCodeActivity.this;
                Log.e(activity.tag, "startCountDown: \u5f00\u59cb");
                // The resend label stays disabled until the tick callback receives 0.
                RegisterVerCodeActivity.bindingOf(activity).tvCountdown.setEnabled(false);
                RegisterVerCodeActivity.bindingOf(activity).tvCountdown.setTextColor(Color.parseColor("#A5D5FE"));
                return Unit.INSTANCE;
            }
        }
        StartCallback onStart = new StartCallback();
        final class FinishCallback extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Only logs. Re-enabling the resend label happens in the tick callback at zero.
                Log.e(RegisterVerCodeActivity.this.tag, "startCountDown: \u7ed3\u675f\u5012\u8ba1\u65f6");
                return Unit.INSTANCE;
            }

            public FinishCallback() {
                super(0);
            }
        }
        FinishCallback onFinish = new FinishCallback();
        final class TickCallback extends Lambda implements Function1 {
            public TickCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int intValue = ((Number) o).intValue();
                RegisterVerCodeActivity activity = RegisterVerCodeActivity.this;
                Log.e(activity.tag, "startCountDown: \u5f53\u65f6\u8ba1\u6570" + intValue);
                activity.getBinding().tvCountdown
                        .setText("\u91cd\u65b0\u53d1\u9001(" + intValue + "s)");
                // At zero, the text just set with "(0s)" is overwritten by the plain label, and
                // the label becomes clickable again.
                if (intValue == 0) {
                    activity.getBinding().tvCountdown.setText("\u91cd\u65b0\u53d1\u9001");
                    activity.getBinding().tvCountdown.setEnabled(true);
                    activity.getBinding().tvCountdown.setClickable(true);
                    // The plain color from the start callback is replaced with a selector that
                    // gives different text colors for pressed and unpressed states.
                    ColorStateList colorSelector = new DrawableCreator.Builder().setPressedTextColor(Color.parseColor("#59B3FF"))
                            .setUnPressedTextColor(Color.parseColor("#008AFF")).buildTextColor();
                    activity.getBinding().tvCountdown.setTextColor(colorSelector);
                    CoroutineScope task = disposable.element;
                    // If the start callback never ran, the holder is still null and no cancel is
                    // attempted.
                    if (task != null) {
                        CoroutineScopeKt.cancel(task, null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        TickCallback onTick = new TickCallback();
        // 开始倒计时（60秒）
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterCountDownBody(60, onStart, onFinish, this, onTick, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingActivity.setTitleBar$default(this, null, null, 126);
        VerCodeInputView verCode = getBinding().verCode;
        // Setting needsMeasure before requestLayout makes the code input view measure itself again
        // on the next layout pass.
        verCode.needsMeasure = true;
        verCode.requestLayout();
        // 验证码输入框获取焦点
        getBinding().verCode.requestFocus();

        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VerCodeDelayTask(this, null));

        getBinding().verCode.setOnCompleteListener(new VerCodeInputListener(this));

        getBinding().tvChange.setOnClickListener(new ClickHandler(8, this));

        getBinding().tvCountdown.setOnClickListener(new ViewClickListener(this, 6));

        View clTitle = getBinding().include.clTitle;
        clTitle.setBackground(ContextCompat.getDrawable(this, com.dorsano.R.color.transparent));

        BaseBundle extras = getIntent().getExtras();
        // The launching intent must carry extras. If getExtras() returns null, this line throws
        // NullPointerException. A missing "phoneNum" key leaves phoneNum null.
        String string = extras.getString("phoneNum");
        phoneNum = string;

        getBinding().tvSubheading.setText("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u81f3 " + phoneNum);

        // The countdown starts only after phoneNum and the listeners are set, so the resend click
        // handler is already attached when the label is re-enabled.
        startCountDown();
    }

    public RegisterVerCodeActivity() {
        super(RegisterVerCodeActivity$BindingInflater.INSTANCE);
    }
}
