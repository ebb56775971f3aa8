/*
 * Binds a screen layout with a top menu bar (back image, back label, left button) above a tab
 * strip and a view pager. The RelativeLayout root is exposed as getRoot() and as contentFrame.
 * bind looks up six children in field order, placing the root cast after backtv, and throws naming
 * the first id with no view. Every inflate path goes through bind, so each public field is
 * non-null on return.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class KisikurumtabviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  /**
   * The layout root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final RelativeLayout menubar;

  /**
   * Held alongside tabs; bind only finds the two views and does not link the strip to the pager.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * A third-party tab strip type; the generic lookup casts to it, so another view class under this
   * id fails with ClassCastException.
   */
  @NonNull
  public final PagerSlidingTabStrip tabs;

  private KisikurumtabviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull RelativeLayout contentFrame,
      @NonNull Button leftbutton, @NonNull RelativeLayout menubar, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.back = back;
    this.backtv = backtv;
    this.contentFrame = contentFrame;
    this.leftbutton = leftbutton;
    this.menubar = menubar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KisikurumtabviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KisikurumtabviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; the flag is applied below through addView.
    View root = inflater.inflate(R.layout.kisikurumtabview, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KisikurumtabviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backtv;
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

      // The cast runs after back and backtv are found, so a missing back or backtv is reported
      // even when the root has the wrong type, while later children are reached only once this
      // cast passes.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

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

      // Example: with menubar present but pager absent, id equals R.id.pager at the break, and the
      // message names that resource.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new KisikurumtabviewBinding((RelativeLayout) rootView, back, backtv, contentFrame,
          leftbutton, menubar, pager, tabs);
    }
    // Resolves the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
