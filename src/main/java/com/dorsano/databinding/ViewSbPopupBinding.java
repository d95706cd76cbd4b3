/*
 * Binds the view_sb_popup layout. inflate builds it from R.layout.view_sb_popup, and bind looks up
 * a Button, a SelectorView and a TextView by ID under the LinearLayout root, in that order. The
 * first null lookup throws a NullPointerException naming the missing ID; otherwise the private
 * constructor receives the root and all three views.
 */
package com.dorsano.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;
import com.dorsano.widget.SelectorView;

public final class ViewSbPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectorButton;

  @NonNull
  public final SelectorView selectorView;

  @NonNull
  public final TextView textview;

  /**
   * Reached only from bind, after each of the three views was found.
   */
  private ViewSbPopupBinding(@NonNull LinearLayout rootView, @NonNull Button selectorButton,
      @NonNull SelectorView selectorView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.selectorButton = selectorButton;
    this.selectorView = selectorView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSbPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSbPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_sb_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSbPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id holding the failing ID. For example, if
    // selectorView is absent, the message names selectorView, and textview is never looked up.
    missingId: {
      id = R.id.selectorButton;
      Button selectorButton = (Button) ViewFinder.findChildView(id, rootView);
      if (selectorButton == null) {
        break missingId;
      }

      id = R.id.selectorView;
      SelectorView selectorView = (SelectorView) ViewFinder.findChildView(id, rootView);
      if (selectorView == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView fails the cast with ClassCastException, not
      // with the missing-ID message.
      id = R.id.textview;
      TextView textview = (TextView) ViewFinder.findChildView(id, rootView);
      if (textview == null) {
        break missingId;
      }

      return new ViewSbPopupBinding((LinearLayout) rootView, selectorButton, selectorView, textview);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
