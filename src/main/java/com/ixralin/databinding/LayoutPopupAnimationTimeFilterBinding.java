/*
 * Binds the layout_popup_animation_time_filter layout. It exposes eleven child views (a start
 * button, four date and time rows with their four text views, a ScrollView and one more text view)
 * over a RelativeLayout root. Both inflate overloads end in bind, and bind can also be called on a
 * view that is already inflated. bind resolves the children in field order and throws on the first
 * id it cannot find, so a constructed binding never holds a null view. The instance keeps no state
 * beyond these final references.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;

public final class LayoutPopupAnimationTimeFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so the layout's outermost
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnAnimationStart;

  @NonNull
  public final LinearLayout loEndDate;

  @NonNull
  public final LinearLayout loEndTime;

  @NonNull
  public final LinearLayout loStartDate;

  @NonNull
  public final LinearLayout loStartTime;

  @NonNull
  public final TextView spinnerStreetSearch;

  /**
   * A ScrollView found by id below the root. Despite its name, it is not what getRoot returns.
   */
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

  private LayoutPopupAnimationTimeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnAnimationStart, @NonNull LinearLayout loEndDate,
      @NonNull LinearLayout loEndTime, @NonNull LinearLayout loStartDate,
      @NonNull LinearLayout loStartTime, @NonNull TextView spinnerStreetSearch,
      @NonNull ScrollView svRoot, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnAnimationStart = btnAnimationStart;
    this.loEndDate = loEndDate;
    this.loEndTime = loEndTime;
    this.loStartDate = loStartDate;
    this.loStartTime = loStartTime;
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
  public static LayoutPopupAnimationTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. It inflates with no parent and no attachment, so the caller has to
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAnimationTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. parent is used only for layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_popup_animation_time_filter, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAnimationTimeFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // All eleven lookups share the single id variable. A break leaves it set to the id whose
    // lookup returned null, and the lookups after that one are skipped.
    missingId: {
      // Example: if btnAnimationStart resolves but loEndDate does not, the block exits with id
      // equal to R.id.loEndDate, and the exception names that view.
      id = R.id.btnAnimationStart;
      CustomTextView btnAnimationStart = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimationStart == null) {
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

      id = R.id.spinnerStreetSearch;
      TextView spinnerStreetSearch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStreetSearch == null) {
        break missingId;
      }

      id = R.id.svRoot;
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

      // The cast fails with ClassCastException when the root is some other type of view, even
      // though every child was found.
      return new LayoutPopupAnimationTimeFilterBinding((RelativeLayout) rootView, btnAnimationStart,
          loEndDate, loEndTime, loStartDate, loStartTime, spinnerStreetSearch, svRoot, tvEndDate,
          tvEndTime, tvStartDate, tvStartTime);
    }
    // Converts the failed id to its resource name so that the NullPointerException message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
