/*
 * Gives typed access to the views of the activity_logoff_conditions layout, including a nested
 * ViewTitleBinding for the included title bar. inflate builds the tree and hands it to bind, which
 * checks five child ids in order. bind constructs the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorsano.databinding;

import binding.RootViewProvider;
import util.ToastHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

@SuppressWarnings("all")
public final class ActivityLogoffConditionsBinding implements RootViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvLogoffAgreement;

  @NonNull
  public final TextView tvReadAgreement;

  private ActivityLogoffConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ViewTitleBinding include, @NonNull RadioButton rb,
      @NonNull TextView tvLogoffAgreement, @NonNull TextView tvReadAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.include = include;
    this.rb = rb;
    this.tvLogoffAgreement = tvLogoffAgreement;
    this.tvReadAgreement = tvReadAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // after inflating.
    View root = inflater.inflate(R.layout.activity_logoff_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run btn_next, include, rb, tv_logoffAgreement, tv_readAgreement. A break skips the
    // return and leaves id on the lookup that failed.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ToastHolder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // The included view is not cast; ViewTitleBinding.bind resolves the title bar's own
      // children.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.rb;
      RadioButton rb = (RadioButton) ToastHolder.findChildViewById(id, rootView);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_logoffAgreement;
      TextView tvLogoffAgreement = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvLogoffAgreement == null) {
        break missingId;
      }

      id = R.id.tv_readAgreement;
      TextView tvReadAgreement = (TextView) ToastHolder.findChildViewById(id, rootView);
      if (tvReadAgreement == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityLogoffConditionsBinding((LinearLayout) rootView, btnNext,
          binding_include, rb, tvLogoffAgreement, tvReadAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_readAgreement absent, the first four lookups pass and the message names
    // tv_readAgreement's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
