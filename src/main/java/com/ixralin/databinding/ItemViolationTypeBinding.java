/*
 * Binds a violation type row that pairs a CheckBox with its label inside a LinearLayout root. bind
 * finds checkViolation and then tvViolation, throwing with the first missing id's resource name,
 * and only after that casts the root. The inflate variants inflate, optionally attach, and call
 * bind.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class ItemViolationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns to CheckBox, so a view of another type under this id causes a
   * ClassCastException in bind.
   */
  @NonNull
  public final CheckBox checkViolation;

  @NonNull
  public final TextView tvViolation;

  private ItemViolationTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkViolation, @NonNull TextView tvViolation) {
    this.rootView = rootView;
    this.checkViolation = checkViolation;
    this.tvViolation = tvViolation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViolationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViolationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching by addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_violation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViolationTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // Example: without checkViolation, id stays R.id.checkViolation, the label is never
      // searched, and that name is reported.
      id = R.id.checkViolation;
      CheckBox checkViolation = ViewBindings.findChildViewById(rootView, id);
      if (checkViolation == null) {
        break missingId;
      }

      id = R.id.tvViolation;
      TextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemViolationTypeBinding((LinearLayout) rootView, checkViolation, tvViolation);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
