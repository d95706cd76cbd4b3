/*
 * Gives typed access to the views of the activity_logoff_vercode layout: a nested
 * ViewTitleBinding, two TextViews and a VerCodeInputView. inflate builds the tree and passes it to
 * bind, which checks four ids in order. A binding is built only after all four views were found;
 * otherwise bind throws a NullPointerException naming the first one missing.
 */
package com.dorsano.databinding;

import binding.RootViewProvider;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsano.R;
import com.dorsano.widget.VerCodeInputView;

@SuppressWarnings("all")
public final class ActivityLogoffVercodeBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final VerCodeInputView verCode;

  private ActivityLogoffVercodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull TextView tvCountdown,
      @NonNull TextView tvSubheading, @NonNull VerCodeInputView verCode) {
    this.rootView = rootView;
    this.include = include;
    this.tvCountdown = tvCountdown;
    this.tvSubheading = tvSubheading;
    this.verCode = verCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffVercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given container layout params, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffVercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logoff_vercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffVercodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // include is looked up first, so if it is missing, that id is reported even when other views
    // are also absent.
    missingId: {
      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.verCode;
      // The cast to the custom VerCodeInputView fails with ClassCastException if the layout puts
      // another class under verCode.
      VerCodeInputView verCode = (VerCodeInputView) ToastHolder.findChildViewById(id, rootView);
      if (verCode == null) {
        break missingId;
      }

      // Constructing requires the root view to be a ConstraintLayout.
      return new ActivityLogoffVercodeBinding((ConstraintLayout) rootView, binding_include,
          tvCountdown, tvSubheading, verCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last lookup attempted, which is the one that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
