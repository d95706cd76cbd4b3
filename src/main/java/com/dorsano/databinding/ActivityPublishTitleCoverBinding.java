/*
 * Wraps the activity_publish_title_cover layout in a typed holder for its upload area, title
 * field, cover image and two included layouts. inflate builds the tree and passes it to bind. bind
 * checks the ids in declaration order, turns the two includes into nested bindings, and throws
 * with the resource name of the first id that is not found.
 */
package com.dorsano.databinding;

import util.ToastHolder;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorsano.R;

public final class ActivityPublishTitleCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final ViewPermissionsCameraBinding includePermissions;

  /**
   * Typed as Material's ShapeableImageView, so the view under iv must be that class.
   */
  @NonNull
  public final ShapeableImageView iv;

  private ActivityPublishTitleCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpload, @NonNull EditText edtTitle, @NonNull ViewTitleBinding include,
      @NonNull ViewPermissionsCameraBinding includePermissions, @NonNull ShapeableImageView iv) {
    this.rootView = rootView;
    this.clUpload = clUpload;
    this.edtTitle = edtTitle;
    this.include = include;
    this.includePermissions = includePermissions;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTitleCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTitleCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the following lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_title_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTitleCoverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the failing id.
    missingId: {
      id = R.id.cl_upload;
      ConstraintLayout clUpload = ToastHolder.findChildView(id, rootView);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ToastHolder.findChildView(id, rootView);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildView(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the title layout, ahead of the checks
      // for include_permissions and iv.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.include_permissions;
      View includePermissions = ToastHolder.findChildView(id, rootView);
      if (includePermissions == null) {
        break missingId;
      }
      ViewPermissionsCameraBinding binding_includePermissions = ViewPermissionsCameraBinding.bind(includePermissions);

      id = R.id.iv;
      ShapeableImageView iv = ToastHolder.findChildView(id, rootView);
      if (iv == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPublishTitleCoverBinding((ConstraintLayout) rootView, clUpload, edtTitle,
          binding_include, binding_includePermissions, iv);
    }
    // For example, with cl_upload and edt_title found but include absent, id is R.id.include and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
