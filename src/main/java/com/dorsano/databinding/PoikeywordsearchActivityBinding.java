/*
 * Wraps one inflated screen layout and holds typed, final references to its views, so callers read
 * fields instead of looking views up. The inflate overloads create the view tree and hand it to
 * bind. bind finds each required child by id, binds the nested title layout through
 * ViewTitleBinding, and only then calls the private constructor. A binding therefore exists only
 * when every listed view was found; otherwise bind throws before any object is built. getRoot
 * returns the same top-level view that bind received.
 */
package com.dorsano.databinding;

import binding.BindingRoot;
import viewlookup.ChildViews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.MapView;
import com.dorsano.R;

public final class PoikeywordsearchActivityBinding implements BindingRoot {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText edtDescription;

  /**
   * Holds a nested binding rather than a view. bind finds the included view by id and wraps it
   * with ViewTitleBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding include;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed RelativeLayout to match the cast in bind; a view of an unrelated class under this id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout6;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so instances come only from bind after all lookups succeed; it stores each argument
   * in the matching final field.
   */
  private PoikeywordsearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText city, @NonNull ConstraintLayout clBottom, @NonNull EditText edtDescription,
      @NonNull ViewTitleBinding include, @NonNull AutoCompleteTextView keyWord,
      @NonNull LinearLayout linearLayout5, @NonNull RelativeLayout linearLayout6,
      @NonNull MapView mapView, @NonNull Button nextButton, @NonNull TextView searchButton,
      @NonNull TextView tvAddress, @NonNull TextView tvConfirm, @NonNull TextView tvLat,
      @NonNull TextView tvLon, @NonNull TextView tvName, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.city = city;
    this.clBottom = clBottom;
    this.edtDescription = edtDescription;
    this.include = include;
    this.keyWord = keyWord;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.mapView = mapView;
    this.nextButton = nextButton;
    this.searchButton = searchButton;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvLat = tvLat;
    this.tvLon = tvLon;
    this.tvName = tvName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Returns the view that was passed to bind, narrowed to ConstraintLayout by this covariant
   * override of BindingRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PoikeywordsearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoikeywordsearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attach is always false here, so the parent can
    // supply layout parameters for the root while the add, when requested, happens just below. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.poikeywordsearch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PoikeywordsearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the view that failed,
    // which skips the remaining lookups and the constructor. The code after the block runs only on
    // that path, because success returns from inside it.
    missingId: {
      id = R.id.city;
      EditText city = (EditText) ChildViews.findChildViewById(id, rootView);
      if (city == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ChildViews.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = (EditText) ChildViews.findChildViewById(id, rootView);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because it is the root of an included layout; ViewTitleBinding.bind
      // then resolves that layout's own children, and any exception it throws passes out of this
      // bind unchanged.
      View include = ChildViews.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      ViewTitleBinding binding_include = ViewTitleBinding.bind(include);

      id = R.id.keyWord;
      AutoCompleteTextView keyWord = (AutoCompleteTextView) ChildViews.findChildViewById(id, rootView);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ChildViews.findChildViewById(id, rootView);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      RelativeLayout linearLayout6 = (RelativeLayout) ChildViews.findChildViewById(id, rootView);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ChildViews.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) ChildViews.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = (TextView) ChildViews.findChildViewById(id, rootView);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lon;
      TextView tvLon = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = (TextView) ChildViews.findChildViewById(id, rootView);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast throws
      // ClassCastException if the given view is not a ConstraintLayout, so a wrong root type is
      // detected only here, after all children were found.
      return new PoikeywordsearchActivityBinding((ConstraintLayout) rootView, city, clBottom,
          edtDescription, binding_include, keyWord, linearLayout5, linearLayout6, mapView,
          nextButton, searchButton, tvAddress, tvConfirm, tvLat, tvLon, tvName, tvTimeEnd,
          tvTimeStart);
    }
    // The lookups run in field order, so the first missing one is the one reported: if both tv_lat
    // and tv_name are absent, the break happens at tv_lat and only that name appears.
    // getResourceName turns the id into its package:type/entry form; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException carrying the resource name, so callers that
    // catch it can see which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
