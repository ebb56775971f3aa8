/*
 * Gives typed access to the views of one animationlistrow layout: text fields, a container, a
 * notification icon and the root row. inflate builds the layout and forwards the root to bind;
 * bind can also be applied to a view already inflated from that layout. bind fetches seven
 * children by id in a fixed order, binds tabs to the root itself, and throws on the first child
 * that is absent. Only bind calls the private constructor, so a returned binding has every field
 * set.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class AnimationlistrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final LinearLayout dateTimeCont;

  @NonNull
  public final CustomTextView ellipse;

  @NonNull
  public final ImageView ivViolationsNotification;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView speed;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final CustomTextView time;

  private AnimationlistrowBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView date,
      @NonNull LinearLayout dateTimeCont, @NonNull CustomTextView ellipse,
      @NonNull ImageView ivViolationsNotification, @NonNull CustomTextView name,
      @NonNull CustomTextView speed, @NonNull RelativeLayout tabs, @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.date = date;
    this.dateTimeCont = dateTimeCont;
    this.ellipse = ellipse;
    this.ivViolationsNotification = ivViolationsNotification;
    this.name = name;
    this.speed = speed;
    this.tabs = tabs;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationlistrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationlistrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params; addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.animationlistrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationlistrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // On a break, id still holds the id of the lookup that returned null; for example, if date and
    // dateTimeCont are found but ellipse is not, the exception names ellipse.
    missingId: {
      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTimeCont;
      LinearLayout dateTimeCont = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeCont == null) {
        break missingId;
      }

      id = R.id.ellipse;
      CustomTextView ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.ivViolationsNotification;
      ImageView ivViolationsNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationsNotification == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.speed;
      CustomTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The root is cast after six successful lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before time is checked.
      RelativeLayout tabs = (RelativeLayout) rootView;

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new AnimationlistrowBinding((RelativeLayout) rootView, date, dateTimeCont, ellipse,
          ivViolationsNotification, name, speed, tabs, time);
    }
    // The id is mapped to its resource name only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
