/*
 * Gives typed references to the views of the item_notice layout: an ExpandTextView etvContent, an
 * ImageView imageView7 and text views tvTitle, tvDate, tvInvite and tvIsRead, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds and casts each child in turn and throws at the first absent id; bind can also be used on
 * an already inflated tree.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;
import com.dorsano.widget.ExpandTextView;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ExpandTextView, so bind fails with ClassCastException if the layout puts a different
   * view class under etv_content.
   */
  @NonNull
  public final ExpandTextView etvContent;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvIsRead;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandTextView etvContent, @NonNull ImageView imageView7, @NonNull TextView tvDate,
      @NonNull TextView tvInvite, @NonNull TextView tvIsRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.imageView7 = imageView7;
    this.tvDate = tvDate;
    this.tvInvite = tvInvite;
    this.tvIsRead = tvIsRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attachment, if requested, follows
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup.
    missingId: {
      id = R.id.etv_content;
      ExpandTextView etvContent = (ExpandTextView) ToastHolder.findChildViewById(id, rootView);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ToastHolder.findChildViewById(id, rootView);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_isRead;
      TextView tvIsRead = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvIsRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found.
      return new ItemNoticeBinding((ConstraintLayout) rootView, etvContent, imageView7, tvDate,
          tvInvite, tvIsRead, tvTitle);
    }
    // For example, a missing tv_invite stops the lookups there, so tv_isRead and tv_title are
    // never checked and the message names tv_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
