/*
 * Binds the view_permissions_camera layout. inflate builds it, and bind takes the ConstraintLayout
 * root as clPermissions, then looks up one ImageView and four TextViews by ID under it. A null
 * lookup ends the labeled block and raises a NullPointerException naming the missing ID. Otherwise
 * the constructor receives the root twice, once as rootView and once as clPermissions.
 */
package com.dorsano.databinding;

import util.ViewFinder;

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

public final class ViewPermissionsCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under the container's own name while
   * rootView stays private.
   */
  @NonNull
  public final ConstraintLayout clPermissions;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Called only from bind once every child lookup has returned non-null.
   */
  private ViewPermissionsCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPermissions, @NonNull ImageView imageView6,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView4,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.clPermissions = clPermissions;
    this.imageView6 = imageView6;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below through addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_permissions_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionsCameraBinding bind(@NonNull View rootView) {
    int id;
    // The root cast at the top of this block cannot break out like the child lookups. A root that
    // is not a ConstraintLayout throws ClassCastException before any ID is checked.
    missingId: {
      // The root layout doubles as the permissions container
      ConstraintLayout clPermissions = (ConstraintLayout) rootView;

      // id is set before each lookup, so every break leaves it naming the view that was not found.
      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView14 == null) {
        break missingId;
      }

      // The lookups do not run in numeric order: textView4 and textView8 are checked after
      // textView13 and textView14. The first missing view in this sequence is the one reported.
      id = R.id.textView4;
      TextView textView4 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView8 == null) {
        break missingId;
      }

      return new ViewPermissionsCameraBinding((ConstraintLayout) rootView, clPermissions, imageView6,
          textView13, textView14, textView4, textView8);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
