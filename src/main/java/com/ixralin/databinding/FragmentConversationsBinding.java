/*
 * Binds the conversations layout, whose SwipeRefreshLayout root wraps a ListView, to two typed
 * fields. inflate builds the tree from R.layout.fragment_conversations and passes it to bind,
 * which needs only the list to be present and takes the refresher from the root itself.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView lvConversations;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * bind passes the same root object as both rootView and refresher.
   */
  private FragmentConversationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView lvConversations, @NonNull SwipeRefreshLayout refresher) {
    this.rootView = rootView;
    this.lvConversations = lvConversations;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; a true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.lvConversations;
      // A ListView or any subclass with this id passes; another view type throws
      // ClassCastException on this assignment.
      ListView lvConversations = ViewBindings.findChildViewById(rootView, id);
      if (lvConversations == null) {
        break missingId;
      }

      // No lookup: the refresher is the root, and a root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

      return new FragmentConversationsBinding((SwipeRefreshLayout) rootView, lvConversations,
          refresher);
    }
    // Only lvConversations can be reported here, e.g. "com.ixralin:id/lvConversations".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
