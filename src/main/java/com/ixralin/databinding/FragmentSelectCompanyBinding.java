/*
 * Binds R.layout.fragment_select_company: a ListView, a ProgressBar and a SwipeRefreshLayout found
 * by ID beneath a RelativeLayout root. inflate creates the tree and passes the root to bind. bind
 * requires all three views and otherwise throws a NullPointerException naming the first missing
 * one. A successful bind goes through the private constructor, so every field of a built instance
 * is non-null.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvCompanies;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresher;

  private FragmentSelectCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvCompanies, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.lvCompanies = lvCompanies;
    this.progressBar = progressBar;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added by hand
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order list, progress bar, refresher, so if several are missing only
      // the first in that order is reported.
      id = R.id.lvCompanies;
      ListView lvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanies == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresher;
      // findChildViewById is generic, so a view of another class under this ID throws
      // ClassCastException at this assignment instead of returning null.
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new FragmentSelectCompanyBinding((RelativeLayout) rootView, lvCompanies, progressBar,
          refresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
