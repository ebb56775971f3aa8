/*
 * Binds the row layout: a RelativeLayout root holding collapse and expand icons and a custom text
 * view, each exposed as a final public field. The inflate overloads create the tree and delegate
 * to bind, which resolves each child in a fixed order and throws on the first one that is absent.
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
import com.ixralin.common.filoturk.CustomTextView;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconcollapse;

  @NonNull
  public final ImageView iconexpand;

  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final CustomTextView textView1;

  private RowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconcollapse,
      @NonNull ImageView iconexpand, @NonNull RelativeLayout linearLayout1,
      @NonNull CustomTextView textView1) {
    this.rootView = rootView;
    this.iconcollapse = iconcollapse;
    this.iconexpand = iconexpand;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconcollapse;
      ImageView iconcollapse = ViewBindings.findChildViewById(rootView, id);
      if (iconcollapse == null) {
        break missingId;
      }

      id = R.id.iconexpand;
      ImageView iconexpand = ViewBindings.findChildViewById(rootView, id);
      if (iconexpand == null) {
        break missingId;
      }

      // Not a lookup: linearLayout1 is the root itself, so it is the same object getRoot returns.
      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      RelativeLayout linearLayout1 = (RelativeLayout) rootView;

      id = R.id.textView1;
      CustomTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new RowBinding((RelativeLayout) rootView, iconcollapse, iconexpand, linearLayout1,
          textView1);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
