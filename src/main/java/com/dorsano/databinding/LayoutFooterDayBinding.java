/*
 * Binds the layout_footer_day layout, exposing its root and a single BLTextView. The inflate
 * overloads create the layout, optionally add it to a parent, and call bind. bind looks up
 * tv_addOne and throws a NullPointerException naming that id if the view is absent.
 */
package com.dorsano.databinding;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.dorsano.R;

import views.ViewLookup;

public final class LayoutFooterDayBinding implements RootBinding {
  /**
   * Root of the footer, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvAddOne;

  private LayoutFooterDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvAddOne) {
    this.rootView = rootView;
    this.tvAddOne = tvAddOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so placing the root in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is disabled here so the returned view is the footer's own root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_footer_day, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterDayBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_addOne;
      // The cast requires the view under tv_addOne to be a BLTextView; a view of another class
      // throws ClassCastException rather than the missing-view error.
      BLTextView tvAddOne = (BLTextView) ViewLookup.findChild(id, rootView);
      if (tvAddOne == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-ConstraintLayout root fails here.
      return new LayoutFooterDayBinding((ConstraintLayout) rootView, tvAddOne);
    }
    // Reached only when the lookup returned null, with id still set to tv_addOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
