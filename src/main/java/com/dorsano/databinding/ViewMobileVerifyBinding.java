/*
 * Binds the view_mobile_verify layout. inflate builds it, and bind resolves one EditText and four
 * MobileVerifyItemView children by ID under the RelativeLayout root. The lookups stop at the first
 * null result and throw a NullPointerException naming that ID, so a returned binding always holds
 * all five views.
 */
package com.dorsano.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;
import com.dorsano.widget.MobileVerifyItemView;

public final class ViewMobileVerifyBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts it to RelativeLayout only after all five lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final MobileVerifyItemView itemView1;

  @NonNull
  public final MobileVerifyItemView itemView2;

  @NonNull
  public final MobileVerifyItemView itemView3;

  @NonNull
  public final MobileVerifyItemView itemView4;

  /**
   * Reached only from bind, with every view already checked for null.
   */
  private ViewMobileVerifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull MobileVerifyItemView itemView1, @NonNull MobileVerifyItemView itemView2,
      @NonNull MobileVerifyItemView itemView3, @NonNull MobileVerifyItemView itemView4) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mobile_verify, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, and id still holds the ID that
    // failed. For example, a missing item_view3 reports item_view3 even though et_input,
    // item_view1 and item_view2 were found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) ViewFinder.findChildView(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.item_view1;
      // The four item views are checked in numeric order after et_input, so the earliest missing
      // one is the one reported.
      MobileVerifyItemView itemView1 = (MobileVerifyItemView) ViewFinder.findChildView(id, rootView);
      if (itemView1 == null) {
        break missingId;
      }

      id = R.id.item_view2;
      MobileVerifyItemView itemView2 = (MobileVerifyItemView) ViewFinder.findChildView(id, rootView);
      if (itemView2 == null) {
        break missingId;
      }

      id = R.id.item_view3;
      MobileVerifyItemView itemView3 = (MobileVerifyItemView) ViewFinder.findChildView(id, rootView);
      if (itemView3 == null) {
        break missingId;
      }

      id = R.id.item_view4;
      MobileVerifyItemView itemView4 = (MobileVerifyItemView) ViewFinder.findChildView(id, rootView);
      if (itemView4 == null) {
        break missingId;
      }

      return new ViewMobileVerifyBinding((RelativeLayout) rootView, etInput, itemView1, itemView2,
          itemView3, itemView4);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
