/*
 * Binds the dialog_privacy_compliance layout, whose root is a ScrollView, to three TextViews.
 * inflate passes the inflated root to bind. bind looks up tv_accept, tv_message and tv_refuse in
 * that order and either builds the binding or throws naming the first missing id.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class DialogPrivacyComplianceBinding implements ViewBinding {
  /**
   * The root is a ScrollView here rather than a LinearLayout, so bind's cast and getRoot both use
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Only bind calls this, after all three TextViews were found.
   */
  private DialogPrivacyComplianceBinding(@NonNull ScrollView rootView, @NonNull TextView tvAccept,
      @NonNull TextView tvMessage, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvMessage = tvMessage;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with false returns the ScrollView itself; attaching happens only when requested, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyComplianceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Example: if tv_accept is missing, id is R.id.tv_accept when the block exits, so the
      // message names tv_accept even if the other two would also be missing.
      id = R.id.tv_accept;
      TextView tvAccept = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvRefuse == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if the layout root is another type.
      return new DialogPrivacyComplianceBinding((ScrollView) rootView, tvAccept, tvMessage,
          tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
