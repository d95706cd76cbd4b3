/*
 * Privacy-consent dialog, centered and not dismissed by touches outside. Its accept and refuse
 * text views get app.async click handlers with codes 19 and 24. The message is a
 * SpannableStringBuilder in which two ranges are colored and made clickable by UserAgreementSpan
 * and PrivacyPolicySpan, each opening a WebViewActivity. The message view's LinkMovementMethod
 * routes taps to those spans.
 */
package ui;

import app.async.ViewClickListener;
import app.async.ViewClickListener2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.dorsano.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PrivacyComplianceDialog extends Dialog {
    public static final int ZERO_VALUE = 0x00000000;
    public TextView messageView;
    public TextView refuseView;
    public TextView acceptView;
    /**
     * Null until a caller assigns them after construction.
     */
    public AcceptListener acceptListener;
    public RefuseListener refuseListener;

    public PrivacyComplianceDialog(final Context context) {
        super(Objects.requireNonNull(context), R.style.MyDialog);

        setContentView(R.layout.dialog_privacy_compliance);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        this.messageView = findViewById(R.id.tv_message);
        this.refuseView = findViewById(R.id.tv_refuse);
        this.acceptView = findViewById(R.id.tv_accept);
        // Only outside touches are blocked; cancelability is not changed here, so the back key can
        // still dismiss the dialog.
        this.setCanceledOnTouchOutside(false);

        TextView textView = this.acceptView;
        // Throws UninitializedPropertyAccessException naming the view if the layout has no such
        // id.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvAccept");
        }

        textView.setOnClickListener(new ViewClickListener(this, 19));
        TextView textView2 = this.refuseView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRefuse");
        }

        textView2.setOnClickListener(new ViewClickListener2(24, this));

        // The span offsets below are UTF-16 indexes into this exact text, so any change to the
        // wording means recomputing them.
        SpannableStringBuilder sb = new SpannableStringBuilder("感谢您信任并使用云和位置！\n在您使用云和位置服务前，在使用前您请务必阅读并同意《用户注册协议》和《隐私权政策》的全部内容，我们将按照政策和协议内容为为您提供服务。点击同意即表示您已知悉并同意政策的全部条款。");

        int color = androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue_008AFF);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the
        // span. The end is exclusive, so 39..47 covers 8 chars and 48..55 covers 7, leaving index
        // 47 uncolored.
        sb.setSpan(span, 39, 47, 33);


        int color2 = androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue_008AFF);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
        sb.setSpan(span2, 48, 55, 33);

        // Each clickable span covers the same range as a color span. Their updateDrawState only
        // removes the underline, so the blue comes from the ForegroundColorSpan.
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);

        sb.setSpan(userAgreementSpan, 39, 47, 33);
        sb.setSpan(privacyPolicySpan, 48, 55, 33);
        SpannableStringBuilder spannableStringBuilder = sb;

        TextView textView3 = this.messageView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvMessage");
        }

        // Without a movement method, taps on ClickableSpan text are never dispatched to onClick.
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView4 = this.messageView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvMessage");
        }

        textView4.setText(spannableStringBuilder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public interface AcceptListener {
        void onSelected();
    }

    public interface RefuseListener {
        void onSelected();
    }
}
