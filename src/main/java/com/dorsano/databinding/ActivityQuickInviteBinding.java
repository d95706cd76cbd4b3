/*
 * Wraps the activity_quick_invite layout in a typed holder for a custom ChangeTextViewSpace view,
 * a back icon, a linear container and three text views. inflate builds the tree and passes it to
 * bind. bind checks the six ids in declaration order and returns a binding only when all of them
 * are found. Otherwise it throws with the resource name of the first absent id.
 */
package com.dorsano.databinding;

import util.ToastHolder;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;
import com.dorsano.widget.ChangeTextViewSpace;

public final class ActivityQuickInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's ChangeTextViewSpace widget, so the view under ctv must be that class.
   */
  @NonNull
  public final ChangeTextViewSpace ctv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuickInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeTextViewSpace ctv, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout12, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctv = ctv;
    this.ivBack = ivBack;
    this.linearLayout12 = linearLayout12;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the layout's own root. It is added to
    // parent next only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickInviteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // ctv is checked first, so when several views are missing it is reported ahead of the rest.
      id = R.id.ctv;
      ChangeTextViewSpace ctv = ToastHolder.findChildView(id, rootView);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ToastHolder.findChildView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ToastHolder.findChildView(id, rootView);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ToastHolder.findChildView(id, rootView);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ToastHolder.findChildView(id, rootView);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ToastHolder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found. The cast to ConstraintLayout then fails for any other kind of
      // root.
      return new ActivityQuickInviteBinding((ConstraintLayout) rootView, ctv, ivBack,
          linearLayout12, textView6, textView7, tvTitle);
    }
    // For example, if ctv, iv_back and linearLayout12 resolve but textView6 does not, id is
    // R.id.textView6 and textView7 and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
