/*
 * Gives typed access to the thirteen id-bearing views of the tab_main layout, among them a
 * ViewPager and a PagerSlidingTabStrip, under a RelativeLayout root. Both inflate methods end in
 * bind, and bind also works on a root inflated elsewhere. bind checks each id in declaration
 * order, stops at the first one that is absent and throws with its resource name, so an instance
 * exists only when every view was found. No listeners, adapters or other state are set here; the
 * class only stores the references.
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
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.font.CustomTextViewAvenirMedium;

/**
 * Instances are immutable: each public field is final and assigned once in the private
 * constructor.
 */
public final class TabMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout01;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnRightAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftMenu;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final CustomTextViewAvenirMedium mainLabel;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlLeftDrawerGroup;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final CustomTextView tvNotifications;

  private TabMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LinearLayout01,
      @NonNull Button btnRight, @NonNull Button btnRightAction, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLeftMenu, @NonNull ImageView ivRightMenu,
      @NonNull CustomTextViewAvenirMedium mainLabel, @NonNull RelativeLayout menubar,
      @NonNull ViewPager pager, @NonNull RelativeLayout rlLeftDrawerGroup,
      @NonNull RelativeLayout rlNotification, @NonNull PagerSlidingTabStrip tabs,
      @NonNull CustomTextView tvNotifications) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.btnRight = btnRight;
    this.btnRightAction = btnRightAction;
    this.ivIcon = ivIcon;
    this.ivLeftMenu = ivLeftMenu;
    this.ivRightMenu = ivRightMenu;
    this.mainLabel = mainLabel;
    this.menubar = menubar;
    this.pager = pager;
    this.rlLeftDrawerGroup = rlLeftDrawerGroup;
    this.rlNotification = rlNotification;
    this.tabs = tabs;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the three-argument form
    // sizes it for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards, so the inflater returns the tab_main root itself and
    // bind always receives that root, never the parent.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, the first eight views are found and pager is not, id is R.id.pager when the block
    // is left.
    missingId: {
      id = R.id.LinearLayout01;
      // findChildViewById is generic, so the declared type is checked at this assignment; a view
      // of another class under this id throws ClassCastException instead of being reported as
      // missing.
      RelativeLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRightAction;
      Button btnRightAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRightAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLeftMenu;
      ImageView ivLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMenu == null) {
        break missingId;
      }

      id = R.id.ivRightMenu;
      ImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      id = R.id.mainLabel;
      CustomTextViewAvenirMedium mainLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rlLeftDrawerGroup;
      RelativeLayout rlLeftDrawerGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftDrawerGroup == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      CustomTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Reached only with all thirteen views non-null; casting rootView throws ClassCastException
      // if the root is not a RelativeLayout.
      return new TabMainBinding((RelativeLayout) rootView, LinearLayout01, btnRight, btnRightAction,
          ivIcon, ivLeftMenu, ivRightMenu, mainLabel, menubar, pager, rlLeftDrawerGroup,
          rlNotification, tabs, tvNotifications);
    }
    // The resource name gives the id's package, type and entry, which points straight at the
    // failing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
