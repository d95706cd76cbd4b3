/*
 * Holds typed references to the views of the activity_join_task layout, including a BLButton and
 * the app's own MobileVerifyView. The inflate overloads build the tree and pass it to bind. bind
 * looks up the seven required children in order and throws on the first absent one, naming its id;
 * otherwise it hands them to the private constructor with the root cast to ConstraintLayout.
 */
package com.dorsano.databinding;

import viewbase.BindingRoot;
import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLButton;
import com.dorsano.R;
import com.dorsano.widget.MobileVerifyView;

/**
 * Only bind creates instances, after every view was found, so no public field is null.
 */
public final class ActivityJoinTaskBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton btnJoin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final MobileVerifyView mvv;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the single call in bind; the three TextView parameters share a
   * type, so a swap would compile but bind the wrong views.
   */
  private ActivityJoinTaskBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton btnJoin,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout12, @NonNull MobileVerifyView mvv,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivBack = ivBack;
    this.linearLayout12 = linearLayout12;
    this.mvv = mvv;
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
  public static ActivityJoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_join_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break skips the return, so the lines after this block run only on a null lookup, with id
    // set to that lookup's id, for example R.id.mvv if btn_join, iv_back and linearLayout12 were
    // found but mvv was not.
    missingId: {
      id = R.id.btn_join;
      BLButton btnJoin = (BLButton) ViewLookup.findChildViewById(R.id.btn_join, rootView);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewLookup.findChildViewById(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) ViewLookup.findChildViewById(R.id.linearLayout12, rootView);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.mvv;
      MobileVerifyView mvv = (MobileVerifyView) ViewLookup.findChildViewById(R.id.mvv, rootView);
      if (mvv == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewLookup.findChildViewById(R.id.textView6, rootView);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewLookup.findChildViewById(R.id.textView7, rootView);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewLookup.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all seven
      // children were found.
      return new ActivityJoinTaskBinding((ConstraintLayout) rootView, btnJoin, ivBack,
          linearLayout12, mvv, textView6, textView7, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
