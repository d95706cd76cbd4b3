package com.dorsano.databinding;

import holder.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsano.R;

import lookup.ViewLookup;

public final class ActivityParticipantDeleteBinding implements ToastHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  private ActivityParticipantDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.include = include;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipantDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipantDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation, and attaching is done by hand
    // afterwards. A null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_participant_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipantDeleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    // id always holds the ID being looked up, so the throw after this block names the missing one.
    // A null include skips the if and falls through with R.id.include; a null rv breaks out with
    // R.id.rv.
    missingId: {
      id = R.id.include;
      View include = ViewLookup.findChildViewById(id, rootView);
      if (include != null) {
        ViewTitleBinding binding_include = ViewTitleBinding.bind(include);
        id = R.id.rv;
        RecyclerView rv = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
        if (rv == null) {
          break missingId;
        }

        return new ActivityParticipantDeleteBinding((ConstraintLayout) rootView, binding_include,
            rv);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
