/*
 * Runs when the verification code view reports a complete code. It hides the keyboard and launches
 * a coroutine in the registration screen's lifecycle scope that receives the entered code.
 */
package app.async;

import com.dorsano.activity.RegisterVerCodeActivity;
import com.dorsano.widget.VerCodeInputView;


public final class VerCodeInputListener implements VerCodeInputView.CompleteListener {

    public final RegisterVerCodeActivity activity;

    public VerCodeInputListener(RegisterVerCodeActivity registerVerCodeActivity) {
        this.activity = registerVerCodeActivity;
    }

    @Override
    public final void onComplete(String code) {
        RegisterVerCodeActivity registerVerCodeActivity = this.activity;
        registerVerCodeActivity.hideKeyboard();
        // The coroutine is tied to the screen's lifecycle scope, so leaving the screen cancels it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(registerVerCodeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterPostLoginCoroutine(registerVerCodeActivity, code, null));
    }
}
