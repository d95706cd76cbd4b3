/*
 * Binds a small item layout rooted at a RelativeLayout that holds two text views and an image
 * button. inflate creates the tree, bind finds each child by id in a fixed order, and the private
 * constructor runs only when all three children are present.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import viewlookup.ChildViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

public final class PoikeywordsearchUriBinding implements BindingRoot {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final ImageButton startAmapApp;

  @NonNull
  public final TextView title;

  private PoikeywordsearchUriBinding(@NonNull RelativeLayout rootView, @NonNull TextView snippet,
      @NonNull ImageButton startAmapApp, @NonNull TextView title) {
    this.rootView = rootView;
    this.snippet = snippet;
    this.startAmapApp = startAmapApp;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoikeywordsearchUriBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build layout parameters for the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoikeywordsearchUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is done separately below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.poikeywordsearch_uri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoikeywordsearchUriBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is snippet, start_amap_app, title, and the first absent one ends the block with id
    // pointing at it. For example, if snippet and title are both missing, only snippet is
    // reported.
    missingId: {
      id = R.id.snippet;
      TextView snippet = (TextView) ChildViews.findChildViewById(id, rootView);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.start_amap_app;
      ImageButton startAmapApp = (ImageButton) ChildViews.findChildViewById(id, rootView);
      if (startAmapApp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ChildViews.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new PoikeywordsearchUriBinding((RelativeLayout) rootView, snippet, startAmapApp,
          title);
    }
    // Reached only through a break; the failing id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
