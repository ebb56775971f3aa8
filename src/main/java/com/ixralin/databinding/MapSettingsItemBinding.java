/*
 * Binds the map settings item layout and exposes its RelativeLayout root twice, once through
 * getRoot and once as ihlaller, next to the ToggleButton ihlallertoggle. inflate builds the view
 * and hands it to bind. bind checks the single child lookup and throws a NullPointerException
 * naming the id if that lookup fails.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class MapSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout ihlaller;

  @NonNull
  public final ToggleButton ihlallertoggle;

  private MapSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ihlaller, @NonNull ToggleButton ihlallertoggle) {
    this.rootView = rootView;
    this.ihlaller = ihlaller;
    this.ihlallertoggle = ihlallertoggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately afterwards.
    View root = inflater.inflate(R.layout.map_settings_item, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSettingsItemBinding bind(@NonNull View rootView) {
    // This cast runs before the toggle lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any missing-view check happens.
    RelativeLayout ihlaller = (RelativeLayout) rootView;

    ToggleButton ihlallertoggle = ViewBindings.findChildViewById(rootView, R.id.ihlallertoggle);
    if (ihlallertoggle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ihlallertoggle);
      // getResourceName gives the full name, for example "<package>:id/ihlallertoggle", so the
      // message names the exact id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MapSettingsItemBinding((RelativeLayout) rootView, ihlaller, ihlallertoggle);
  }
}
