/*
 * Binds the activity_select_people layout, rooted in a LinearLayout, to a ClearWriteEditText, a
 * RecyclerView and a nested ViewTitleBinding for the view with id include. inflate creates the
 * layout and passes the root to bind. bind looks up the three ids in order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorsano.databinding;

import a1.ViewBinding;

import a.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;
import com.dorsano.widget.ClearWriteEditText;

public final class ActivitySelectPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ClearWriteEditText, so callers get that class's members without
   * casting.
   */
  @NonNull
  public final ClearWriteEditText edt;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  private ActivitySelectPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText edt, @NonNull ViewTitleBinding include,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.edt = edt;
    this.include = include;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt;
      // A view with id edt of another class throws ClassCastException here instead of the
      // missing-view error.
      ClearWriteEditText edt = (ClearWriteEditText) ToastHolder.findChildView(R.id.edt, rootView);
      if (edt == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildView(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // Built before rv is looked up, so a missing rv discards this nested binding.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ToastHolder.findChildView(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivitySelectPeopleBinding((LinearLayout) rootView, edt, binding_include, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
