/*
 * Binds the view_permissions_location layout. bind treats the ConstraintLayout root as
 * clPermissions and looks up one ImageView and two TextViews by ID under it. Any null lookup
 * throws a NullPointerException naming that ID, so a returned binding holds every view.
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

public final class ViewPermissionsLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private rootView; the public name gives callers access to the
   * root container.
   */
  @NonNull
  public final ConstraintLayout clPermissions;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  private ViewPermissionsLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPermissions, @NonNull ImageView imageView6,
      @NonNull TextView textView4, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.clPermissions = clPermissions;
    this.imageView6 = imageView6;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. Attaching happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_permissions_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionsLocationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, with id still set to the ID that was
    // missing. A root that is not a ConstraintLayout fails the cast first, with
    // ClassCastException.
    missingId: {
      // The root layout doubles as the permissions container
      ConstraintLayout clPermissions = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageView6 == null) {
        break missingId;
      }

      // textView4 is checked before textView8, so if both are missing only textView4 is reported.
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

      // The root is passed both as rootView and as clPermissions.
      return new ViewPermissionsLocationBinding((ConstraintLayout) rootView, clPermissions,
          imageView6, textView4, textView8);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
