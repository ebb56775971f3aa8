/*
 * Binds the animation time range layout, a RelativeLayout root with fifteen children ranging from
 * text views and linear layouts to a radio group, a progress bar and a scroll view, to typed
 * fields. inflate creates the tree from R.layout.fragment_animation_time_range and passes it to
 * bind. bind resolves the fifteen children one by one in alphabetical order of their field names
 * and builds the binding only when each is present. The first miss in that order stops the lookups
 * and becomes the reported id. getRoot returns the RelativeLayout root.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class FragmentAnimationTimeRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnAnimationStart;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final LinearLayout loEndDate;

  @NonNull
  public final LinearLayout loEndTime;

  @NonNull
  public final LinearLayout loStartDate;

  @NonNull
  public final LinearLayout loStartTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioGroup rgTimeFilters;

  @NonNull
  public final TextView spinnerStreetSearch;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private: bind is its only caller and runs it only after all fifteen lookups returned non-null,
   * so no public field is ever null.
   */
  private FragmentAnimationTimeRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnAnimationStart, @NonNull ImageView horizantal1,
      @NonNull LinearLayout loEndDate, @NonNull LinearLayout loEndTime,
      @NonNull LinearLayout loStartDate, @NonNull LinearLayout loStartTime,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbToday,
      @NonNull RadioGroup rgTimeFilters, @NonNull TextView spinnerStreetSearch,
      @NonNull ScrollView svRoot, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnAnimationStart = btnAnimationStart;
    this.horizantal1 = horizantal1;
    this.loEndDate = loEndDate;
    this.loEndTime = loEndTime;
    this.loStartDate = loStartDate;
    this.loStartTime = loStartTime;
    this.progressBar = progressBar;
    this.rbToday = rbToday;
    this.rgTimeFilters = rgTimeFilters;
    this.spinnerStreetSearch = spinnerStreetSearch;
    this.svRoot = svRoot;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's LayoutParams; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_animation_time_range, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these ids, not only one made by inflate, provided the root is a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentAnimationTimeRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnAnimationStart;
      // The generic lookup casts to the declared type on assignment, so an id that matches a view
      // of another type throws ClassCastException rather than breaking out.
      CustomTextView btnAnimationStart = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimationStart == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.loEndDate;
      LinearLayout loEndDate = ViewBindings.findChildViewById(rootView, id);
      if (loEndDate == null) {
        break missingId;
      }

      id = R.id.loEndTime;
      LinearLayout loEndTime = ViewBindings.findChildViewById(rootView, id);
      if (loEndTime == null) {
        break missingId;
      }

      id = R.id.loStartDate;
      LinearLayout loStartDate = ViewBindings.findChildViewById(rootView, id);
      if (loStartDate == null) {
        break missingId;
      }

      id = R.id.loStartTime;
      LinearLayout loStartTime = ViewBindings.findChildViewById(rootView, id);
      if (loStartTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbToday;
      // rbToday is fetched from the root on its own, not through rgTimeFilters, so it is found
      // wherever it sits below the root.
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rgTimeFilters;
      RadioGroup rgTimeFilters = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFilters == null) {
        break missingId;
      }

      id = R.id.spinnerStreetSearch;
      // Declared as TextView, so any TextView subclass in the layout passes the cast.
      TextView spinnerStreetSearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStreetSearch == null) {
        break missingId;
      }

      id = R.id.svRoot;
      // svRoot is a child ScrollView, distinct from the RelativeLayout root that getRoot returns.
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentAnimationTimeRangeBinding((RelativeLayout) rootView, btnAnimationStart,
          horizantal1, loEndDate, loEndTime, loStartDate, loStartTime, progressBar, rbToday,
          rgTimeFilters, spinnerStreetSearch, svRoot, tvEndDate, tvEndTime, tvStartDate,
          tvStartTime);
    }
    // getResourceName turns the int id into a "package:id/name" string, e.g.
    // "com.ixralin:id/tvStartTime" when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
