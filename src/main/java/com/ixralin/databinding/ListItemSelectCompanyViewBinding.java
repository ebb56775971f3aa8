/*
 * Binds the list_item_select_company_view layout, a RelativeLayout with a company-name text view
 * and a chevron image. inflate creates the layout and calls bind. bind finds ivChevron and then
 * tvCompanyName, throws naming the first absent id, and otherwise builds a holder whose fields
 * stay fixed for its lifetime.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ListItemSelectCompanyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvCompanyName;

  private ListItemSelectCompanyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChevron, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectCompanyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row rather than parent because attachToRoot is false. parent supplies
    // LayoutParams only, and it must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_select_company_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCompanyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChevron;
      // A null result here produces a message with ivChevron's name, even if tvCompanyName is also
      // absent.
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups. A wrong root type is reported, as
      // ClassCastException, only when both ids are present.
      return new ListItemSelectCompanyViewBinding((RelativeLayout) rootView, ivChevron,
          tvCompanyName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
