/*
 * Binds R.layout.fragment_sent_inbox_messages, whose RelativeLayout root holds an ImageView, a
 * ViewPager, a PagerSlidingTabStrip and a Toolbar, each found by ID. inflate creates the tree and
 * passes its root to bind. bind looks the four views up in a fixed order and builds the instance
 * through the private constructor. If one is missing, it throws a NullPointerException naming the
 * first absent view. The root is exposed twice, through getRoot() and through drawerLayout.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;

public final class FragmentSentInboxMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNewMessage;

  /**
   * Not looked up by ID: bind assigns the root itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSentInboxMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNewMessage, @NonNull RelativeLayout drawerLayout,
      @NonNull ViewPager pager, @NonNull PagerSlidingTabStrip tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNewMessage = btnNewMessage;
    this.drawerLayout = drawerLayout;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentInboxMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentInboxMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sent_inbox_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentInboxMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it holding the ID that failed.
      id = R.id.btnNewMessage;
      ImageView btnNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessage == null) {
        break missingId;
      }

      // Taking the root here needs no lookup, so it has no null check. The cast fails with
      // ClassCastException if the root is another layout type.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The generic lookup is cast to the declared type, so a view under this ID that is not a
      // PagerSlidingTabStrip throws ClassCastException rather than breaking.
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentSentInboxMessagesBinding((RelativeLayout) rootView, btnNewMessage,
          drawerLayout, pager, tabs, toolbar);
    }
    // Runs only after a break, with id holding the missing view's ID, which getResourceName turns
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
