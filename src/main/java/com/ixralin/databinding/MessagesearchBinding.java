/*
 * Binds the message search screen layout: six child views found by id, plus the root
 * RelativeLayout, which is exposed both through getRoot and as vehiclesearchrelative. inflate
 * creates the tree and calls bind. bind looks up the children in order inside a labeled block and
 * throws a NullPointerException naming the first id it cannot find. The root needs no lookup, so
 * it can never be the reported missing view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomEditTextNormal;

public final class MessagesearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final ListView recentsearchitemlist;

  @NonNull
  public final CustomEditTextNormal vehiclesearch;

  @NonNull
  public final ImageView vehiclesearchicon;

  /**
   * The same object as rootView; it is never searched for by id.
   */
  @NonNull
  public final RelativeLayout vehiclesearchrelative;

  private MessagesearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView horizantal1,
      @NonNull Button leftbutton, @NonNull RelativeLayout menubar,
      @NonNull ListView recentsearchitemlist, @NonNull CustomEditTextNormal vehiclesearch,
      @NonNull ImageView vehiclesearchicon, @NonNull RelativeLayout vehiclesearchrelative) {
    this.rootView = rootView;
    this.horizantal1 = horizantal1;
    this.leftbutton = leftbutton;
    this.menubar = menubar;
    this.recentsearchitemlist = recentsearchitemlist;
    this.vehiclesearch = vehiclesearch;
    this.vehiclesearchicon = vehiclesearchicon;
    this.vehiclesearchrelative = vehiclesearchrelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.messagesearch, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesearchBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so that after a break the message can name it.
    int id;
    // Breaking out of this block skips the return and reaches the throw. For example, if
    // leftbutton and vehiclesearch are both missing, the break happens at leftbutton, and only
    // leftbutton is named.
    missingId: {
      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      Button leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.recentsearchitemlist;
      ListView recentsearchitemlist = ViewBindings.findChildViewById(rootView, id);
      if (recentsearchitemlist == null) {
        break missingId;
      }

      id = R.id.vehiclesearch;
      // The custom edit-text type is taken from this variable, so a view with this id of a
      // different class throws ClassCastException instead of counting as missing.
      CustomEditTextNormal vehiclesearch = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesearch == null) {
        break missingId;
      }

      id = R.id.vehiclesearchicon;
      ImageView vehiclesearchicon = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesearchicon == null) {
        break missingId;
      }

      // Taken from the root itself after all six child lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout vehiclesearchrelative = (RelativeLayout) rootView;

      // Every field is non-null at this point, and the root is passed twice: as rootView and as
      // vehiclesearchrelative.
      return new MessagesearchBinding((RelativeLayout) rootView, horizantal1, leftbutton, menubar,
          recentsearchitemlist, vehiclesearch, vehiclesearchicon, vehiclesearchrelative);
    }
    // Expands the failed id into its full resource name, for example "<package>:id/leftbutton",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
