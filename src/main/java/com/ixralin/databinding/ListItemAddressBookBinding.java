/*
 * Binds list_item_address_book, a layout with a RelativeLayout root and one text view,
 * tvDriverName. Inflating through either inflate method ends in bind, which finds the text view by
 * id and throws if it is absent.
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

public final class ListItemAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDriverName;

  private ListItemAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the addView below
    // attaches it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.list_item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBookBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.tvDriverName;
    TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
    // A missing tvDriverName is reported by resource name in a NullPointerException, so no binding
    // with a null field is ever built.
    if (tvDriverName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds. A non-RelativeLayout root fails here with
    // ClassCastException.
    return new ListItemAddressBookBinding((RelativeLayout) rootView, tvDriverName);
  }
}
