/*
 * Binds a header layout rooted at a LinearLayout that holds an image view, an auto-complete text
 * input and a progress bar. inflate builds the tree and passes it to bind, which looks each child
 * up by id. The private constructor is called only when all three are found, so every public field
 * of a returned binding is non-null.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import viewlookup.ChildViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsano.R;

public final class SearchHeaderLayoutBinding implements BindingRoot {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final ProgressBar searchLoading;

  private SearchHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull AutoCompleteTextView searchInput, @NonNull ProgressBar searchLoading) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.searchInput = searchInput;
    this.searchLoading = searchLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the root is added to it below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go iv_search, search_input, search_loading, and a break leaves id at the first
    // absent one. A layout lacking only search_loading passes the first two checks and fails on
    // the third.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The view under search_input must be an AutoCompleteTextView or a subclass; a plain
      // EditText there throws ClassCastException, not the missing-view exception.
      AutoCompleteTextView searchInput = (AutoCompleteTextView) ChildViews.findChildViewById(id, rootView);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_loading;
      ProgressBar searchLoading = (ProgressBar) ChildViews.findChildViewById(id, rootView);
      if (searchLoading == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even though all children
      // were found.
      return new SearchHeaderLayoutBinding((LinearLayout) rootView, ivSearch, searchInput,
          searchLoading);
    }
    // Only the break path reaches this; the message names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
