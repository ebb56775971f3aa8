/*
 * Wraps the list_item_messages_select_contacts layout, whose top view is itself the
 * CheckedTextView, so bind performs no id lookup. inflate and bind both produce a holder whose
 * root and text1 are that same single view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixralin.R;

public final class ListItemMessagesSelectContactsBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ListItemMessagesSelectContactsBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessagesSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessagesSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_messages_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessagesSelectContactsBinding bind(@NonNull View rootView) {
    // With no child lookups below, this explicit check is the only view-presence test bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself cast to CheckedTextView, so a root of any other type throws
    // ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListItemMessagesSelectContactsBinding((CheckedTextView) rootView, text1);
  }
}
