/*
 * Wraps the chat layout by inflating it, or by taking a root that is already inflated, and then
 * looking up each required child view by id once so callers can use the final public fields. Both
 * inflate overloads end in bind, which does all of the lookups. Because the constructor is
 * private, bind is the only way to get an instance. The root must be a RelativeLayout, and all
 * twelve child ids must resolve, or bind throws before any binding exists.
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
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class ChatBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final RelativeLayout btnNewMessage;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final ImageView horizantal2;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final ListView messagelist;

  @NonNull
  public final ImageView send;

  @NonNull
  public final Button sendbutton;

  @NonNull
  public final CustomEditTextNormal write;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so none of the public
   * fields can hold null.
   */
  private ChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull RelativeLayout btnNewMessage,
      @NonNull ImageView camera, @NonNull ImageView horizantal1, @NonNull ImageView horizantal2,
      @NonNull Button leftbutton, @NonNull RelativeLayout menubar, @NonNull ListView messagelist,
      @NonNull ImageView send, @NonNull Button sendbutton, @NonNull CustomEditTextNormal write) {
    this.rootView = rootView;
    this.back = back;
    this.backtv = backtv;
    this.btnNewMessage = btnNewMessage;
    this.camera = camera;
    this.horizantal1 = horizantal1;
    this.horizantal2 = horizantal2;
    this.leftbutton = leftbutton;
    this.menubar = menubar;
    this.messagelist = messagelist;
    this.send = send;
    this.sendbutton = sendbutton;
    this.write = write;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the layout's top element, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type. Attaching
    // is still done by hand below, so that inflate returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.chat, parent, false);
    // Passing attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is reassigned before each lookup, so at any break it names exactly the view that failed.
    // For example, if back is found and backtv is not, the break happens with id equal to
    // R.id.backtv.
    missingId: {
      id = R.id.back;
      // The result type is inferred from the assignment. A view with this id but of another class
      // therefore fails here with ClassCastException, not with the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtv;
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

      id = R.id.btnNewMessage;
      RelativeLayout btnNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessage == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.horizantal2;
      ImageView horizantal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal2 == null) {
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

      id = R.id.messagelist;
      ListView messagelist = ViewBindings.findChildViewById(rootView, id);
      if (messagelist == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendbutton;
      Button sendbutton = ViewBindings.findChildViewById(rootView, id);
      if (sendbutton == null) {
        break missingId;
      }

      id = R.id.write;
      CustomEditTextNormal write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ChatBinding((RelativeLayout) rootView, back, backtv, btnNewMessage, camera,
          horizantal1, horizantal2, leftbutton, menubar, messagelist, send, sendbutton, write);
    }
    // Reached only by a break. getResourceName turns the int id into text of the form
    // package:id/entry, such as one ending in id/backtv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, keeps bind's @NonNull result, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
