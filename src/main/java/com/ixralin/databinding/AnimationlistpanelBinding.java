/*
 * Holds typed references to the views of the animationlistpanel layout: a list, nested relative
 * panels, image views, a button and a CustomTextView. inflate creates the view tree and passes its
 * root to bind; bind may also be called on a root that was inflated elsewhere. bind looks up seven
 * children by id in declaration order, takes fragmentpanel from the root itself, and throws a
 * NullPointerException naming the first id whose lookup returns null. Every field is final and set
 * once in the private constructor, so a returned binding keeps pointing at the same views.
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
import com.ixralin.common.filoturk.CustomTextView;

public final class AnimationlistpanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView animationlist;

  @NonNull
  public final RelativeLayout animationpanel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button closenavigation;

  @NonNull
  public final RelativeLayout fragmentpanel;

  @NonNull
  public final ImageView harita;

  @NonNull
  public final ImageView slideHandleButtonOpen;

  @NonNull
  public final CustomTextView timeFilter;

  private AnimationlistpanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView animationlist, @NonNull RelativeLayout animationpanel,
      @NonNull ImageView close, @NonNull Button closenavigation,
      @NonNull RelativeLayout fragmentpanel, @NonNull ImageView harita,
      @NonNull ImageView slideHandleButtonOpen, @NonNull CustomTextView timeFilter) {
    this.rootView = rootView;
    this.animationlist = animationlist;
    this.animationpanel = animationpanel;
    this.close = close;
    this.closenavigation = closenavigation;
    this.fragmentpanel = fragmentpanel;
    this.harita = harita;
    this.slideHandleButtonOpen = slideHandleButtonOpen;
    this.timeFilter = timeFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationlistpanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationlistpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.animationlistpanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationlistpanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup and read only after a break, so it always holds the
    // failing id; for example, if close and harita are both absent, the lookup stops at close and
    // only close is reported.
    missingId: {
      id = R.id.animationlist;
      ListView animationlist = ViewBindings.findChildViewById(rootView, id);
      if (animationlist == null) {
        break missingId;
      }

      id = R.id.animationpanel;
      RelativeLayout animationpanel = ViewBindings.findChildViewById(rootView, id);
      if (animationpanel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closenavigation;
      Button closenavigation = ViewBindings.findChildViewById(rootView, id);
      if (closenavigation == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four children were found.
      RelativeLayout fragmentpanel = (RelativeLayout) rootView;

      id = R.id.harita;
      ImageView harita = ViewBindings.findChildViewById(rootView, id);
      if (harita == null) {
        break missingId;
      }

      id = R.id.slideHandleButtonOpen;
      ImageView slideHandleButtonOpen = ViewBindings.findChildViewById(rootView, id);
      if (slideHandleButtonOpen == null) {
        break missingId;
      }

      id = R.id.timeFilter;
      CustomTextView timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }

      return new AnimationlistpanelBinding((RelativeLayout) rootView, animationlist, animationpanel,
          close, closenavigation, fragmentpanel, harita, slideHandleButtonOpen, timeFilter);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
