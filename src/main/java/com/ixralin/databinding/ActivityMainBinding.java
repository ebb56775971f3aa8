/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, in an object that holds typed
 * references to 27 of its views so callers need no findViewById calls. Either inflate method
 * builds the view tree and hands its root to bind, which looks up each required child by ID and
 * only then calls the private constructor. If any lookup comes back empty, bind throws instead of
 * returning a partly filled binding. Every field is final and non-null, so a binding reflects the
 * tree that existed when bind ran.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;
import com.ixralin.common.font.CustomRadioButton;
import com.ixralin.views.NonSwipeableViewPager;

import pl.openrnd.multilevellistview.MultiLevelListView;

/**
 * Instances come only from bind, which reaches the constructor after every lookup has succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The tree's root, also exposed as drawerLayout; getRoot returns this reference.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout01;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnRightAction;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MultiLevelListView dList;

  @NonNull
  public final ExpandableListView dList2;

  /**
   * The same object as rootView, not a child view, because bind takes it from the root cast and
   * not from an ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftMenu;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final TextView mainLabel;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final TextView organization;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final ProgressBar pbLeftMenuProgress;

  @NonNull
  public final RadioGroup radioGroupShowTag;

  @NonNull
  public final CustomRadioButton rbShowDriverTag;

  @NonNull
  public final CustomRadioButton rbShowPlateTag;

  @NonNull
  public final CustomRadioButton rbShowVehicleLabel;

  @NonNull
  public final RelativeLayout rlLeftDrawerGroup;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout searchbar;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Declared as a plain View, so the view with this ID may be of any View subclass.
   */
  @NonNull
  public final View transparency;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvSearchLeftMenu;

  /**
   * Stores the given references unchanged; bind passes only references it has already found to be
   * non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout LinearLayout01, @NonNull Button btnRight,
      @NonNull Button btnRightAction, @NonNull FrameLayout contentFrame,
      @NonNull MultiLevelListView dList, @NonNull ExpandableListView dList2,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivIcon, @NonNull ImageView ivLeftMenu,
      @NonNull ImageView ivRightMenu, @NonNull RelativeLayout leftDrawer,
      @NonNull TextView mainLabel, @NonNull RelativeLayout menubar, @NonNull TextView organization,
      @NonNull NonSwipeableViewPager pager, @NonNull ProgressBar pbLeftMenuProgress,
      @NonNull RadioGroup radioGroupShowTag, @NonNull CustomRadioButton rbShowDriverTag,
      @NonNull CustomRadioButton rbShowPlateTag, @NonNull CustomRadioButton rbShowVehicleLabel,
      @NonNull RelativeLayout rlLeftDrawerGroup, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout searchbar, @NonNull PagerSlidingTabStrip tabs,
      @NonNull View transparency, @NonNull TextView tvNotifications,
      @NonNull TextView tvSearchLeftMenu) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.btnRight = btnRight;
    this.btnRightAction = btnRightAction;
    this.contentFrame = contentFrame;
    this.dList = dList;
    this.dList2 = dList2;
    this.drawerLayout = drawerLayout;
    this.ivIcon = ivIcon;
    this.ivLeftMenu = ivLeftMenu;
    this.ivRightMenu = ivRightMenu;
    this.leftDrawer = leftDrawer;
    this.mainLabel = mainLabel;
    this.menubar = menubar;
    this.organization = organization;
    this.pager = pager;
    this.pbLeftMenuProgress = pbLeftMenuProgress;
    this.radioGroupShowTag = radioGroupShowTag;
    this.rbShowDriverTag = rbShowDriverTag;
    this.rbShowPlateTag = rbShowPlateTag;
    this.rbShowVehicleLabel = rbShowVehicleLabel;
    this.rlLeftDrawerGroup = rlLeftDrawerGroup;
    this.rlNotification = rlNotification;
    this.searchbar = searchbar;
    this.tabs = tabs;
    this.transparency = transparency;
    this.tvNotifications = tvNotifications;
    this.tvSearchLeftMenu = tvSearchLeftMenu;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to DrawerLayout, so callers can use drawer
   * methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent; the caller must add getRoot() to a container or pass
   * it to setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. With a null parent and
   * attachToParent true, the addView call below fails.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent without adding the view yet. Inflate's own return value is therefore the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attachment happens before bind, so the view is already in the parent even if bind then
    // throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a DrawerLayout that contains every required ID, or bind
   * throws.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is reported below.
    int id;
    // Each lookup writes its ID into id before searching, so when the block is left early, id
    // names the view that failed. Lookups run in a fixed order, so if both btnRight and mainLabel
    // are missing, only btnRight is reported.
    missingId: {
      id = R.id.LinearLayout01;
      // findChildViewById is generic and returns whatever type the assignment expects. A view with
      // this ID but of another class throws ClassCastException here rather than returning null.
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

      // The layout ID content_frame differs in spelling from the field name contentFrame; changing
      // the ID in the layout requires changing this constant as well.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dList;
      MultiLevelListView dList = ViewBindings.findChildViewById(rootView, id);
      if (dList == null) {
        break missingId;
      }

      id = R.id.dList2;
      ExpandableListView dList2 = ViewBindings.findChildViewById(rootView, id);
      if (dList2 == null) {
        break missingId;
      }

      // No lookup is done here. A root that is not a DrawerLayout throws ClassCastException at
      // this point, but only when the six lookups above have all succeeded; otherwise the
      // missing-view error comes first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      // The layout ID left_drawer maps to the field leftDrawer, another spot where the ID and the
      // field name differ.
      id = R.id.left_drawer;
      RelativeLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mainLabel;
      TextView mainLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainLabel == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pbLeftMenuProgress;
      ProgressBar pbLeftMenuProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLeftMenuProgress == null) {
        break missingId;
      }

      id = R.id.radioGroupShowTag;
      RadioGroup radioGroupShowTag = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShowTag == null) {
        break missingId;
      }

      id = R.id.rbShowDriverTag;
      CustomRadioButton rbShowDriverTag = ViewBindings.findChildViewById(rootView, id);
      if (rbShowDriverTag == null) {
        break missingId;
      }

      id = R.id.rbShowPlateTag;
      CustomRadioButton rbShowPlateTag = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPlateTag == null) {
        break missingId;
      }

      id = R.id.rbShowVehicleLabel;
      CustomRadioButton rbShowVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rbShowVehicleLabel == null) {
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

      id = R.id.searchbar;
      RelativeLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.transparency;
      View transparency = ViewBindings.findChildViewById(rootView, id);
      if (transparency == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvSearchLeftMenu;
      TextView tvSearchLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLeftMenu == null) {
        break missingId;
      }

      // Reached only after all 26 ID lookups and the root cast have succeeded. rootView is cast a
      // second time to fill the private root field.
      return new ActivityMainBinding((DrawerLayout) rootView, LinearLayout01, btnRight,
          btnRightAction, contentFrame, dList, dList2, drawerLayout, ivIcon, ivLeftMenu,
          ivRightMenu, leftDrawer, mainLabel, menubar, organization, pager, pbLeftMenuProgress,
          radioGroupShowTag, rbShowDriverTag, rbShowPlateTag, rbShowVehicleLabel, rlLeftDrawerGroup,
          rlNotification, searchbar, tabs, transparency, tvNotifications, tvSearchLeftMenu);
    }
    // getResourceName gives the full package:type/entry form, not just the short ID name. It
    // always resolves here because id was taken from the R class.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not as an inflation error, so a catch
    // block must target that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
