/*
 * Binds the view_register_popup layout. inflate builds it and bind looks up the single BLButton
 * btn_login under the LinearLayout root, throwing a NullPointerException with that ID's resource
 * name if it is absent.
 */
package com.dorsano.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLButton;
import com.dorsano.R;

public final class ViewRegisterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BLButton, so the view with btn_login must be that class or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLButton btnLogin;

  private ViewRegisterPopupBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_register_popup, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterPopupBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, reaching the throw always means btn_login was not found.
    missingId: {
      id = R.id.btn_login;
      BLButton btnLogin = (BLButton) ViewFinder.findChildView(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button lookup succeeds.
      return new ViewRegisterPopupBinding((LinearLayout) rootView, btnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
