/*
 * Binds the layout_footer_trip layout, giving typed access to its root and the tv_add text view.
 * The inflate overloads build the layout and pass the root to bind. bind throws a
 * NullPointerException naming tv_add when that view is absent; otherwise it returns the binding.
 */
package com.dorsano.databinding;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;

import views.ViewLookup;

public final class LayoutFooterTripBinding implements RootBinding {
  /**
   * Root of the footer, returned by getRoot; bind casts the bound view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so a binding is created only after bind has found tv_add.
   */
  private LayoutFooterTripBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off, so the parent only shapes layout parameters and the returned view is
    // the footer's root.
    View root = inflater.inflate(R.layout.layout_footer_trip, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterTripBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_add;
      // The found view must be a TextView or a subclass, otherwise this cast throws
      // ClassCastException.
      TextView tvAdd = (TextView) ViewLookup.findChild(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      // The root cast happens only after tv_add is found, so a wrong root class fails here rather
      // than earlier.
      return new LayoutFooterTripBinding((ConstraintLayout) rootView, tvAdd);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
