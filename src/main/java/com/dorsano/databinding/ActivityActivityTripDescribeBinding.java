/*
 * Binds the activity_activity_trip_describe layout, which has a description EditText and an
 * included title bar. The included title bar gets its own nested ViewTitleBinding. inflate hands
 * the new root to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;

public final class ActivityActivityTripDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtDescription;

  /**
   * Nested binding for the included title layout, so its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ViewTitleBinding include;

  private ActivityActivityTripDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtDescription, @NonNull ViewTitleBinding include) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityTripDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityTripDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; attachment is done below
    // only when requested.
    View root = inflater.inflate(R.layout.activity_activity_trip_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityTripDescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_description;
      EditText edtDescription = (EditText) ToastHolder.findChildViewById(R.id.edt_description, rootView);
      if (edtDescription == null) {
        break missingId;
      }

      // The include tag's id is looked up on the outer root; the found view is then treated as the
      // root of the title layout.
      id = R.id.include;
      View include = ToastHolder.findChildViewById(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // ViewTitleBinding.bind does its own lookups on the included view, so a view missing inside
      // the title layout is reported there, not by this method.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityActivityTripDescribeBinding((ConstraintLayout) rootView, edtDescription,
          binding_include);
    }
    // Names the id that was being looked up when the break happened, for example
    // R.id.edt_description if the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
