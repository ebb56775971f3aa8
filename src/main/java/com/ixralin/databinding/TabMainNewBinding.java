/*
 * Binds the views of the tab_main_new layout, whose root is a DrawerLayout and whose descendants
 * include a FrameLayout, an ExpandableListView, a ViewPager, a PagerSlidingTabStrip and several
 * buttons, images and text views. Both inflate methods inflate that layout and pass its root to
 * bind, which can also be called directly. bind looks up twenty views by id and uses the root
 * itself as the twenty-first field, so drawerLayout and getRoot return the same object. When any
 * id is absent, bind throws with the name of the first one it failed to find.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.font.CustomTextViewAvenirHeavy;
import com.ixralin.common.font.CustomTextViewAvenirMedium;

/**
 * Only bind creates instances, and it never passes a null view to the private constructor.
 */
public final class TabMainNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout LinearLayout01;

  @NonNull
  public final ExpandableListView ParentLevel;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Refers to the same DrawerLayout object as rootView; it is not looked up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final CustomTextViewAvenirMedium leftmenttv;

  @NonNull
  public final ImageView leftmenu;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final CustomTextView notification;

  @NonNull
  public final CustomTextViewAvenirHeavy organization;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button rightbutton;

  @NonNull
  public final Button rightbuttonaction;

  @NonNull
  public final ImageView rightmenu;

  @NonNull
  public final RelativeLayout rlLeftDrawerGroup;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout searchbar;

  @NonNull
  public final CustomTextView searchleftmenu;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final RelativeLayout transparency;

  private TabMainNewBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout LinearLayout01, @NonNull ExpandableListView ParentLevel,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView icon, @NonNull RelativeLayout leftDrawer,
      @NonNull CustomTextViewAvenirMedium leftmenttv, @NonNull ImageView leftmenu,
      @NonNull RelativeLayout menubar, @NonNull CustomTextView notification,
      @NonNull CustomTextViewAvenirHeavy organization, @NonNull ViewPager pager,
      @NonNull Button rightbutton, @NonNull Button rightbuttonaction, @NonNull ImageView rightmenu,
      @NonNull RelativeLayout rlLeftDrawerGroup, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout searchbar, @NonNull CustomTextView searchleftmenu,
      @NonNull PagerSlidingTabStrip tabs, @NonNull RelativeLayout transparency) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.ParentLevel = ParentLevel;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.icon = icon;
    this.leftDrawer = leftDrawer;
    this.leftmenttv = leftmenttv;
    this.leftmenu = leftmenu;
    this.menubar = menubar;
    this.notification = notification;
    this.organization = organization;
    this.pager = pager;
    this.rightbutton = rightbutton;
    this.rightbuttonaction = rightbuttonaction;
    this.rightmenu = rightmenu;
    this.rlLeftDrawerGroup = rlLeftDrawerGroup;
    this.rlNotification = rlNotification;
    this.searchbar = searchbar;
    this.searchleftmenu = searchleftmenu;
    this.tabs = tabs;
    this.transparency = transparency;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes are not turned into layout params, since no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next lines so that the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.tab_main_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; if, for instance, LinearLayout01 and ParentLevel are found but
    // content_frame is not, id holds R.id.content_frame when the block is left.
    missingId: {
      id = R.id.LinearLayout01;
      RelativeLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.ParentLevel;
      ExpandableListView ParentLevel = ViewBindings.findChildViewById(rootView, id);
      if (ParentLevel == null) {
        break missingId;
      }

      // The id is content_frame while the field is contentFrame, so searching the layout by field
      // name will not find it; the same holds for left_drawer and leftDrawer.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root itself serves as this field, so no id is checked; this cast runs after the first
      // three lookups, so a root of another type throws ClassCastException here even when later
      // views are missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.leftmenttv;
      CustomTextViewAvenirMedium leftmenttv = ViewBindings.findChildViewById(rootView, id);
      if (leftmenttv == null) {
        break missingId;
      }

      id = R.id.leftmenu;
      ImageView leftmenu = ViewBindings.findChildViewById(rootView, id);
      if (leftmenu == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.notification;
      CustomTextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.organization;
      CustomTextViewAvenirHeavy organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      // pager and tabs are looked up separately, and nothing in this class connects them or sets
      // an adapter.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rightbutton;
      Button rightbutton = ViewBindings.findChildViewById(rootView, id);
      if (rightbutton == null) {
        break missingId;
      }

      id = R.id.rightbuttonaction;
      Button rightbuttonaction = ViewBindings.findChildViewById(rootView, id);
      if (rightbuttonaction == null) {
        break missingId;
      }

      id = R.id.rightmenu;
      ImageView rightmenu = ViewBindings.findChildViewById(rootView, id);
      if (rightmenu == null) {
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

      id = R.id.searchleftmenu;
      CustomTextView searchleftmenu = ViewBindings.findChildViewById(rootView, id);
      if (searchleftmenu == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.transparency;
      RelativeLayout transparency = ViewBindings.findChildViewById(rootView, id);
      if (transparency == null) {
        break missingId;
      }

      // Every lookup succeeded, so the instance holds twenty-one non-null views; casting rootView
      // again cannot fail once the earlier cast to drawerLayout succeeded.
      return new TabMainNewBinding((DrawerLayout) rootView, LinearLayout01, ParentLevel,
          contentFrame, drawerLayout, icon, leftDrawer, leftmenttv, leftmenu, menubar, notification,
          organization, pager, rightbutton, rightbuttonaction, rightmenu, rlLeftDrawerGroup,
          rlNotification, searchbar, searchleftmenu, tabs, transparency);
    }
    // The name comes from the id that failed, so a missing transparency view, the last check, is
    // reported only after all nineteen earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
