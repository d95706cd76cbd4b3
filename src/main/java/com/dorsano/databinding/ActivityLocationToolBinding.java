/*
 * Holds typed references to the views of the activity_location_tool layout: an included title
 * section wrapped in its own binding, a TabLayout and a ViewPager2. The inflate overloads build
 * the tree and pass it to bind. bind checks the three children in order and throws on the first
 * absent id; otherwise it builds the binding around the root cast to ConstraintLayout.
 */
package com.dorsano.databinding;

import viewbase.BindingRoot;
import viewlookup.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorsano.R;

public final class ActivityLocationToolBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested ViewTitleBinding, not the included view itself; the title's inner views are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  private ActivityLocationToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBinding include, @NonNull TabLayout tl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.include = include;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Control falls past this block only through a break, with id holding R.id.include, R.id.tl or
    // R.id.vp, whichever lookup came back null first.
    missingId: {
      id = R.id.include;
      View include = ViewLookup.findChildViewById(R.id.include, rootView);
      if (include == null) {
        break missingId;
      }
      // Built before tl and vp are looked up, so an exception from the nested bind ends this
      // method before those lookups run.
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.tl;
      TabLayout tl = (TabLayout) ViewLookup.findChildViewById(R.id.tl, rootView);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewLookup.findChildViewById(R.id.vp, rootView);
      if (vp == null) {
        break missingId;
      }

      return new ActivityLocationToolBinding((ConstraintLayout) rootView, binding_include, tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
