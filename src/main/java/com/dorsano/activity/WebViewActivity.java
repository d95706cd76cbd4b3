/*
 * Shows a web page in a WebView with JavaScript enabled. The title bar text and the address to
 * load come from the "title" and "url" intent extras, and both are required.
 */
package com.dorsano.activity;

import android.os.Bundle;

import app.ui.BaseBindingActivity;

import com.dorsano.databinding.ActivityWebviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseBindingActivity<ActivityWebviewBinding> {

    public WebViewActivity() {
        super(WebViewInflater.INSTANCE);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra throws here, before the title bar is set up; a missing "url"
        // extra throws at the matching check further down.
        Intrinsics.checkNotNull(title);
        BaseBindingActivity.setTitleBar(this, title, null, 118);
    
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
    
        String url = getIntent().getStringExtra("url");
        Intrinsics.checkNotNull(url);
        getBinding().webView.loadUrl(url);
    }
}
