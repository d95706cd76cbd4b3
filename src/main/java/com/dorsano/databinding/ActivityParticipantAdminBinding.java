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

public final class ActivityParticipantAdminBinding implements ToastHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  private ActivityParticipantAdminBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityParticipantAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipantAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately. This means
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_participant_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipantAdminBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported below.
    int id;
    // id tracks the ID under test. If include is null, the block ends with id still R.id.include.
    // If rv is null, the break leaves id as R.id.rv, and the message reports that ID.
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

        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ActivityParticipantAdminBinding((ConstraintLayout) rootView, binding_include,
            rv);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
