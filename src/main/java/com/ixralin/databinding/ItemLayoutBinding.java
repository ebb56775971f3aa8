/*
 * Binds the item_layout layout, which has one TextView inside a RelativeLayout root that is also
 * published as resourceId. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds list_data1 and casts the root before calling the constructor; an absent TextView
 * raises a NullPointerException naming list_data1.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listData1;

  /**
   * Refers to the root view itself, not a child, so it equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout resourceId;

  private ItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView listData1,
      @NonNull RelativeLayout resourceId) {
    this.rootView = rootView;
    this.listData1 = listData1;
    this.resourceId = resourceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, which receives the root only after inflation.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The resource is list_data1 while the field is listData1, so the underscored name is what a
      // failure message shows.
      id = R.id.list_data1;
      TextView listData1 = ViewBindings.findChildViewById(rootView, id);
      if (listData1 == null) {
        break missingId;
      }

      // Reached only after list_data1 was found; casting the root cannot report a missing view but
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout resourceId = (RelativeLayout) rootView;

      return new ItemLayoutBinding((RelativeLayout) rootView, listData1, resourceId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
