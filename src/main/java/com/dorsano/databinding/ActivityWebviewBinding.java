/*
 * Binds the activity_webview layout to a nested title binding and a WebView under a LinearLayout
 * root. inflate and bind follow the same order: bind looks up include, then webView, and throws
 * naming the first missing id.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  /**
   * The framework WebView found under id webView; this class only stores the reference.
   */
  @NonNull
  public final WebView webView;

  /**
   * Called from bind only after both lookups succeeded.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding include,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // include is checked first, so if both ids were missing the exception would name include.
      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.webView;
      WebView webView = (WebView) ToastHolder.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_include, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
