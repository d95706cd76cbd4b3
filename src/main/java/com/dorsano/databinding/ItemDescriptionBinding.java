/*
 * Gives typed references to the two text views of the item_description layout, textView16 and
 * tvDescription, inside a ConstraintLayout root. The inflate overloads build the tree and delegate
 * to bind, which resolves both children in order and throws on the first one absent.
 */
package com.dorsano.databinding;

import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsano.R;

public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvDescription;

  private ItemDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView16,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.textView16;
      TextView textView16 = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root of another type fails with
      // ClassCastException only after both children are found.
      return new ItemDescriptionBinding((ConstraintLayout) rootView, textView16, tvDescription);
    }
    // If textView16 is missing, id still holds R.id.textView16 and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
