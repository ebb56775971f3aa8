/*
 * Wraps the inflated address book details layout, whose root is a SwipeRefreshLayout, and exposes
 * its map, text and panel views as typed fields so callers need no id lookups of their own.
 * inflate builds the tree from R.layout.fragment_address_book_details and passes it to bind, and
 * callers that already hold the tree can call bind directly. bind resolves each child by id, casts
 * the root for refresher, and calls the private constructor only when every lookup succeeded, so
 * an instance never holds a null view. getRoot and refresher return the same object.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;

public final class FragmentAddressBookDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final RelativeLayout infoPanel;

  @NonNull
  public final View mapInterceptor;

  /**
   * Same object as rootView and getRoot(); bind fills both from a single cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameOnMap;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null.
   */
  private FragmentAddressBookDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView btnEdit, @NonNull MapView googleMapView, @NonNull RelativeLayout infoPanel,
      @NonNull View mapInterceptor, @NonNull SwipeRefreshLayout refresher,
      @NonNull ScrollView scrollView, @NonNull TextView tvDescription,
      @NonNull TextView tvNameOnMap) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.googleMapView = googleMapView;
    this.infoPanel = infoPanel;
    this.mapInterceptor = mapInterceptor;
    this.refresher = refresher;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvNameOnMap = tvNameOnMap;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attach is always
    // false here and attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_address_book_details, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById is generic, so a view with this id but another type throws
      // ClassCastException on this assignment instead of taking the missing-id path.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.info_panel;
      RelativeLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.mapInterceptor;
      View mapInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (mapInterceptor == null) {
        break missingId;
      }

      // The refresher is the root itself, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here, but only after the four lookups above succeed, so an
      // earlier miss still reports as NullPointerException.
      SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNameOnMap;
      TextView tvNameOnMap = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOnMap == null) {
        break missingId;
      }

      return new FragmentAddressBookDetailsBinding((SwipeRefreshLayout) rootView, btnEdit,
          googleMapView, infoPanel, mapInterceptor, refresher, scrollView, tvDescription,
          tvNameOnMap);
    }
    // Only the first missing id in lookup order is reported, in getResourceName form, e.g.
    // "com.ixralin:id/btnEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
