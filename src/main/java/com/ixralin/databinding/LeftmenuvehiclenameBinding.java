/*
 * Binds the leftmenuvehiclename layout. It exposes a RelativeLayout root, also published as
 * linearLayout1, and a single text view found by id. The inflate methods create the view and hand
 * it to bind. With only one lookup, bind checks that view directly and needs no labeled block.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class LeftmenuvehiclenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same reference as rootView. bind takes it from the root with a cast, and no id lookup is
   * involved.
   */
  @NonNull
  public final RelativeLayout linearLayout1;

  @NonNull
  public final CustomTextView textView1;

  private LeftmenuvehiclenameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout1, @NonNull CustomTextView textView1) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftmenuvehiclenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftmenuvehiclenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets attachToParent decide placement
    // separately. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.leftmenuvehiclename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftmenuvehiclenameBinding bind(@NonNull View rootView) {
    int id;
    // The cast happens before the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any view is searched.
    RelativeLayout linearLayout1 = (RelativeLayout) rootView;

    id = R.id.textView1;
    CustomTextView textView1 = ViewBindings.findChildViewById(rootView, id);
    // The only required child. When it is absent, its resource name goes into the
    // NullPointerException message.
    if (textView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LeftmenuvehiclenameBinding((RelativeLayout) rootView, linearLayout1, textView1);
  }
}
