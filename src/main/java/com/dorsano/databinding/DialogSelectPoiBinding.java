/*
 * Binds the dialog_select_poi layout's two LinearLayout containers, ll_dest and ll_start, under a
 * LinearLayout root. inflate hands the inflated tree to bind. bind looks up ll_dest first and then
 * ll_start, and returns a binding only when both are found.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class DialogSelectPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDest;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Called from bind only after both containers were found, so neither field is null.
   */
  private DialogSelectPoiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDest,
      @NonNull LinearLayout llStart) {
    this.rootView = rootView;
    this.llDest = llDest;
    this.llStart = llStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the return value; a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // ll_dest is looked up before ll_start, so when both are absent the exception names ll_dest.
      id = R.id.ll_dest;
      LinearLayout llDest = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llDest == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = (LinearLayout) ToastHolder.findChildViewById(id, rootView);
      if (llStart == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DialogSelectPoiBinding((LinearLayout) rootView, llDest, llStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
