/*
 * Binds the messages tab screen layout: a RelativeLayout root holding two image views, two
 * buttons, a text view, the RelativeLayout menubar, a ViewPager and a PagerSlidingTabStrip.
 * inflate creates the tree and hands it to bind. bind resolves all eight ids in sequence inside a
 * labeled block. A missing view ends the block and raises a NullPointerException naming its id;
 * otherwise every field is filled.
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

public final class MesssagestabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final Button leftbutton;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Private, so construction goes through bind, which guarantees each argument is non-null.
   */
  private MesssagestabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CustomTextViewAvenirRoman backtv, @NonNull Button btnRight,
      @NonNull ImageView ivRightMenu, @NonNull Button leftbutton, @NonNull RelativeLayout menubar,
      @NonNull ViewPager pager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.back = back;
    this.backtv = backtv;
    this.btnRight = btnRight;
    this.ivRightMenu = ivRightMenu;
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
  public static MesssagestabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesssagestabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while false leaves attaching to the branch
    // below.
    View root = inflater.inflate(R.layout.messsagestab, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesssagestabBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the throw after the block reports whichever id failed.
    int id;
    // A break skips the return and jumps to the throw. Lookups run in field order. For example, if
    // both pager and tabs are missing, the break happens at pager, and only pager appears in the
    // message.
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

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivRightMenu;
      ImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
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

      id = R.id.pager;
      // The ViewPager type comes from this variable; a view with this id of another class throws
      // ClassCastException during lookup rather than being reported as missing.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The same holds for the tab strip: its class must match the variable type, or the lookup
      // throws ClassCastException.
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a RelativeLayout makes the
      // cast throw.
      return new MesssagestabBinding((RelativeLayout) rootView, back, backtv, btnRight, ivRightMenu,
          leftbutton, menubar, pager, tabs);
    }
    // getResourceName yields the full name, for example "<package>:id/pager", so the message
    // identifies the failed view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
