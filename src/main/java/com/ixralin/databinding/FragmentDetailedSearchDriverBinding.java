/*
 * Binds the fragment_detailed_search_driver layout: a RelativeLayout root holding a
 * CustomEditText, an ImageView, a nested RelativeLayout and a CustomAutoCompleteTextView. Both
 * inflate overloads route to bind, which looks up the four children by id. It either builds the
 * binding or throws an exception that names the first missing view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomAutoCompleteTextView;
import com.ixralin.common.filoturk.CustomEditText;

public final class FragmentDetailedSearchDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText aracara;

  @NonNull
  public final ImageView btnSearchDriver;

  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final CustomAutoCompleteTextView tvDriver;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentDetailedSearchDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText aracara, @NonNull ImageView btnSearchDriver,
      @NonNull RelativeLayout scroll, @NonNull CustomAutoCompleteTextView tvDriver) {
    this.rootView = rootView;
    this.aracara = aracara;
    this.btnSearchDriver = btnSearchDriver;
    this.scroll = scroll;
    this.tvDriver = tvDriver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches below by hand, so the returned binding
    // wraps the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_detailed_search_driver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedSearchDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order aracara, btnSearchDriver, scroll, tvDriver, and id is set before
    // each one. At a break, id therefore names the missing view, and the later views are not
    // checked. If only tvDriver is absent, all three earlier lookups succeed and the message names
    // tvDriver.
    missingId: {
      id = R.id.aracara;
      CustomEditText aracara = ViewBindings.findChildViewById(rootView, id);
      if (aracara == null) {
        break missingId;
      }

      id = R.id.btnSearchDriver;
      ImageView btnSearchDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDriver == null) {
        break missingId;
      }

      id = R.id.scroll;
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      CustomAutoCompleteTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new FragmentDetailedSearchDriverBinding((RelativeLayout) rootView, aracara,
          btnSearchDriver, scroll, tvDriver);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
