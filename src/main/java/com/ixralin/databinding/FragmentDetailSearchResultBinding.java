/*
 * Binds the fragment_detail_search_result layout, whose root is itself a ListView, so both getRoot
 * and searchDataList refer to that one view and bind performs no child lookups.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralin.R;

public final class FragmentDetailSearchResultBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView searchDataList;

  private FragmentDetailSearchResultBinding(@NonNull ListView rootView,
      @NonNull ListView searchDataList) {
    this.rootView = rootView;
    this.searchDataList = searchDataList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSearchResultBinding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation, so a null root fails here with the message "rootView"
    // rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself; a root of another type fails this cast with a
    // ClassCastException.
    ListView searchDataList = (ListView) rootView;

    return new FragmentDetailSearchResultBinding((ListView) rootView, searchDataList);
  }
}
