/*
 * Binds the main tab layout, a LinearLayout root with one required FrameLayout child,
 * listcontainer. inflate produces the tree and bind looks that child up; if it is absent, bind
 * throws a NullPointerException naming its resource id.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listcontainer;

  private FragmentMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listcontainer) {
    this.rootView = rootView;
    this.listcontainer = listcontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listcontainer;
      FrameLayout listcontainer = ViewBindings.findChildViewById(rootView, id);
      if (listcontainer == null) {
        break missingId;
      }

      // The root is cast without a type test, so a root that is not a LinearLayout throws
      // ClassCastException here, after the listcontainer lookup has succeeded.
      return new FragmentMainTabBinding((LinearLayout) rootView, listcontainer);
    }
    // Only reached by the break, so id is always listcontainer's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
