/*
 * Wraps the map animation panel: a RelativeLayout root holding the list, speed spinner, play/pause
 * toggle, slide handle buttons, close icon, time filter and nested containers. Both inflate
 * overloads end in bind, which looks up ten children below the root, takes the root itself as
 * animationLayoutCont, and passes them all to the private constructor. Binding fails with a
 * NullPointerException naming the first child id it cannot find.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.views.NDSpinner;

public final class MapAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animationLayout;

  /**
   * Not a child: bind fills it with the root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout animationLayoutCont;

  @NonNull
  public final ListView animationListView;

  @NonNull
  public final Spinner animationSpeed;

  @NonNull
  public final RelativeLayout animationpanel;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivAnimationClose;

  @NonNull
  public final ToggleButton playPauseBtn;

  @NonNull
  public final ImageButton slideHandleButton;

  @NonNull
  public final ImageView slideHandleButtonOpen;

  /**
   * Typed as NDSpinner, unlike animationSpeed, which is a plain Spinner. The view found for this
   * id must be an NDSpinner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NDSpinner timeFilter;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private MapAnimationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animationLayout, @NonNull RelativeLayout animationLayoutCont,
      @NonNull ListView animationListView, @NonNull Spinner animationSpeed,
      @NonNull RelativeLayout animationpanel, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView ivAnimationClose, @NonNull ToggleButton playPauseBtn,
      @NonNull ImageButton slideHandleButton, @NonNull ImageView slideHandleButtonOpen,
      @NonNull NDSpinner timeFilter) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.animationLayoutCont = animationLayoutCont;
    this.animationListView = animationListView;
    this.animationSpeed = animationSpeed;
    this.animationpanel = animationpanel;
    this.contentLayout = contentLayout;
    this.ivAnimationClose = ivAnimationClose;
    this.playPauseBtn = playPauseBtn;
    this.slideHandleButton = slideHandleButton;
    this.slideHandleButtonOpen = slideHandleButtonOpen;
    this.timeFilter = timeFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToRoot is false, so the result is
    // the panel root. addView below attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.map_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAnimationLayoutBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so the error after the block names the view that was
    // missing.
    int id;
    missingId: {
      // animationLayout is searched for below the root; an id on the root itself would not match,
      // since only its children are searched.
      id = R.id.animationLayout;
      RelativeLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, after the animationLayout check. A missing
      // animationLayout is therefore reported before a wrong root type could throw
      // ClassCastException.
      RelativeLayout animationLayoutCont = (RelativeLayout) rootView;

      id = R.id.animationListView;
      ListView animationListView = ViewBindings.findChildViewById(rootView, id);
      if (animationListView == null) {
        break missingId;
      }

      id = R.id.animationSpeed;
      Spinner animationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (animationSpeed == null) {
        break missingId;
      }

      id = R.id.animationpanel;
      RelativeLayout animationpanel = ViewBindings.findChildViewById(rootView, id);
      if (animationpanel == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivAnimationClose;
      ImageView ivAnimationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimationClose == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ToggleButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.slideHandleButton;
      ImageButton slideHandleButton = ViewBindings.findChildViewById(rootView, id);
      if (slideHandleButton == null) {
        break missingId;
      }

      id = R.id.slideHandleButtonOpen;
      ImageView slideHandleButtonOpen = ViewBindings.findChildViewById(rootView, id);
      if (slideHandleButtonOpen == null) {
        break missingId;
      }

      id = R.id.timeFilter;
      NDSpinner timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      return new MapAnimationLayoutBinding((RelativeLayout) rootView, animationLayout,
          animationLayoutCont, animationListView, animationSpeed, animationpanel, contentLayout,
          ivAnimationClose, playPauseBtn, slideHandleButton, slideHandleButtonOpen, timeFilter);
    }
    // Only reached by a break. With animationSpeed missing, the lookups for animationLayout and
    // animationListView succeed, the third breaks, and the message names the animationSpeed id in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
