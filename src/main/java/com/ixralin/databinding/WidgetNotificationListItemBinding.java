/*
 * Binds the views of one notification list row to typed fields. inflate inflates
 * R.layout.widget_notification_list_item and passes the root to bind. bind looks up the bell image
 * and the three text views, then builds the binding only when every one is found. A missing view
 * ends in a NullPointerException naming its resource id, and a root that is not a LinearLayout
 * fails its cast.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class WidgetNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBell1;

  @NonNull
  public final LinearLayout notifItemCont;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so instances come only from bind with all four child lookups already non-null.
   */
  private WidgetNotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBell1, @NonNull LinearLayout notifItemCont,
      @NonNull TextView tvDescription1, @NonNull TextView tvTime1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivBell1 = ivBell1;
    this.notifItemCont = notifItemCont;
    this.tvDescription1 = tvDescription1;
    this.tvTime1 = tvTime1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are resolved against parent but attaching happens by hand; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNotificationListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id names the first missing view in the
    // order ivBell1, tvDescription1, tvTime1, tvTitle1.
    missingId: {
      id = R.id.ivBell1;
      ImageView ivBell1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBell1 == null) {
        break missingId;
      }

      // notifItemCont is the row's root itself, cast rather than looked up, so it and getRoot()
      // are one object.
      LinearLayout notifItemCont = (LinearLayout) rootView;

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new WidgetNotificationListItemBinding((LinearLayout) rootView, ivBell1, notifItemCont,
          tvDescription1, tvTime1, tvTitle1);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
