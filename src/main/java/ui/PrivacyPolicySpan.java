/*
 * Clickable text span that opens WebViewActivity with a "url" extra built from
 * ServerAddresses.pages plus "/file/source/privacy.html" and a fixed "title" extra. It starts the
 * activity from the owning dialog's context.
 */
package ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.amap.api.col._3nsl.ServerAddresses;
import com.dorsano.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyComplianceDialog dialog;


    public PrivacyPolicySpan(PrivacyComplianceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intent intent = new Intent(this.dialog.getContext(), WebViewActivity.class);
        StringBuilder sb = new StringBuilder();
        sb.append(ServerAddresses.pages);
        sb.append("/file/source/privacy.html");
        intent.putExtra("url", sb.toString());
        intent.putExtra("title", "云和位置隐私权政策");
        // Uses whatever context the dialog was built with; nothing is added to the intent beyond
        // the two extras.
        this.dialog.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Only the underline is turned off; the color is left unset, so it comes from other spans
        // or the TextView's paint.
        textPaint.setUnderlineText(false);
    }
}
