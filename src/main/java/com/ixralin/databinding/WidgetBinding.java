/*
 * Binds the views of the widget layout to typed fields so callers can reach them without repeated
 * id lookups. Either inflate overload inflates R.layout.widget and passes the root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves each required child
 * id in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws with the first missing id's resource name.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class WidgetBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind passes the same object here and as
   * dailyActivity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circularView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it and getRoot() refer
   * to one object.
   */
  @NonNull
  public final LinearLayout dailyActivity;

  @NonNull
  public final ListView notifList;

  @NonNull
  public final ProgressBar pbRunning;

  @NonNull
  public final ProgressBar pbSlowRunning;

  @NonNull
  public final ProgressBar pbStopping;

  @NonNull
  public final TextView runningtext;

  @NonNull
  public final TextView slowrunningtext;

  @NonNull
  public final TextView stoppingtexthead;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvSlowRunning;

  @NonNull
  public final TextView tvStopping;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout circularView,
      @NonNull LinearLayout dailyActivity, @NonNull ListView notifList,
      @NonNull ProgressBar pbRunning, @NonNull ProgressBar pbSlowRunning,
      @NonNull ProgressBar pbStopping, @NonNull TextView runningtext,
      @NonNull TextView slowrunningtext, @NonNull TextView stoppingtexthead,
      @NonNull TextView tvRunning, @NonNull TextView tvSlowRunning, @NonNull TextView tvStopping) {
    this.rootView = rootView;
    this.circularView = circularView;
    this.dailyActivity = dailyActivity;
    this.notifList = notifList;
    this.pbRunning = pbRunning;
    this.pbSlowRunning = pbSlowRunning;
    this.pbStopping = pbStopping;
    this.runningtext = runningtext;
    this.slowrunningtext = slowrunningtext;
    this.stoppingtexthead = stoppingtexthead;
    this.tvRunning = tvRunning;
    this.tvSlowRunning = tvSlowRunning;
    this.tvStopping = tvStopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it, but attaching
    // is always done by hand below; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id in
    // lookup order; e.g. with notifList and tvStopping both absent, only notifList is reported.
    missingId: {
      id = R.id.circularView;
      LinearLayout circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException before the remaining lookups run.
      LinearLayout dailyActivity = (LinearLayout) rootView;

      id = R.id.notifList;
      ListView notifList = ViewBindings.findChildViewById(rootView, id);
      if (notifList == null) {
        break missingId;
      }

      id = R.id.pbRunning;
      ProgressBar pbRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbRunning == null) {
        break missingId;
      }

      id = R.id.pbSlowRunning;
      ProgressBar pbSlowRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbSlowRunning == null) {
        break missingId;
      }

      id = R.id.pbStopping;
      ProgressBar pbStopping = ViewBindings.findChildViewById(rootView, id);
      if (pbStopping == null) {
        break missingId;
      }

      id = R.id.runningtext;
      TextView runningtext = ViewBindings.findChildViewById(rootView, id);
      if (runningtext == null) {
        break missingId;
      }

      id = R.id.slowrunningtext;
      TextView slowrunningtext = ViewBindings.findChildViewById(rootView, id);
      if (slowrunningtext == null) {
        break missingId;
      }

      id = R.id.stoppingtexthead;
      TextView stoppingtexthead = ViewBindings.findChildViewById(rootView, id);
      if (stoppingtexthead == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSlowRunning;
      TextView tvSlowRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowRunning == null) {
        break missingId;
      }

      id = R.id.tvStopping;
      TextView tvStopping = ViewBindings.findChildViewById(rootView, id);
      if (tvStopping == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; rootView is cast again here as the
      // root, alongside the earlier cast for dailyActivity.
      return new WidgetBinding((LinearLayout) rootView, circularView, dailyActivity, notifList,
          pbRunning, pbSlowRunning, pbStopping, runningtext, slowrunningtext, stoppingtexthead,
          tvRunning, tvSlowRunning, tvStopping);
    }
    // Converts the numeric id left by the break into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
