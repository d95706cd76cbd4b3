package app.async;

import com.dorsano.activity.RegisterVerCodeActivity;
import com.dorsano.widget.VerCodeInputView;

import androidx.activity.n_2;

/**
 * Submits the verification code as soon as input is complete.
 */
public final class VerCodeInputListener implements VerCodeInputView.CompleteListener {

    public final RegisterVerCodeActivity activity;

    public VerCodeInputListener(RegisterVerCodeActivity registerVerCodeActivity) {
        this.activity = registerVerCodeActivity;
    }

    @Override
    public final void onComplete(String code) {
        RegisterVerCodeActivity registerVerCodeActivity = this.activity;
        // The loading indicator is shown before the request starts, so it covers the whole wait.
        registerVerCodeActivity.showLoading();
        n_2.y(n_2.w(registerVerCodeActivity), null, new RegisterPostLoginCoroutine(registerVerCodeActivity, code, null), 3);
    }
}
