/*
 * Binds the fragment_driver_meter_list layout, a RelativeLayout root containing the ListView
 * lvDrivers. bind, reached directly or through either inflate overload, fetches that single child
 * by id and throws naming it if it is absent.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentDriverMeterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns, since bind throws rather than leave it unset.
   */
  @NonNull
  public final ListView lvDrivers;

  private FragmentDriverMeterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvDrivers) {
    this.rootView = rootView;
    this.lvDrivers = lvDrivers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent is handled below by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_meter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverMeterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only id that can reach the exception is R.id.lvDrivers.
    missingId: {
      id = R.id.lvDrivers;
      ListView lvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (lvDrivers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentDriverMeterListBinding((RelativeLayout) rootView, lvDrivers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
