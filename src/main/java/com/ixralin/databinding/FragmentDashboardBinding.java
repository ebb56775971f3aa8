/*
 * Holds direct references to the views of the fragment_dashboard layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves each required child id in a fixed order, stops at the first one it cannot find and
 * reports that id by name. Only when all are present does it call the private constructor, which
 * stores each reference in a final field. The root must be a SwipeRefreshLayout; getRoot returns
 * it, and refresher holds the same object.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.common.font.CustomTextViewAvenirMedium;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy; bind casts the passed view to SwipeRefreshLayout, so a
   * layout whose root has another type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnEmergencyMedline;

  @NonNull
  public final LinearLayout contNotifCounter;

  @NonNull
  public final LinearLayout llBalanceInfoView;

  @NonNull
  public final LinearLayout llCircularView;

  @NonNull
  public final LinearLayout loDailyActivityAlert;

  @NonNull
  public final LinearLayout loVehiclesStateAlert;

  /**
   * Typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View newsInterceptor;

  @NonNull
  public final ProgressBar pbEco;

  @NonNull
  public final ProgressBar pbIdle;

  @NonNull
  public final ProgressBar pbMoving;

  @NonNull
  public final ProgressBar pbRunning;

  @NonNull
  public final ProgressBar pbSafe;

  @NonNull
  public final ProgressBar pbSlowRunning;

  @NonNull
  public final ProgressBar pbStopped;

  @NonNull
  public final ProgressBar pbStopping;

  /**
   * Not looked up by id: bind assigns it the same root object as rootView, so refresher ==
   * getRoot() always holds for an instance built by bind.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RelativeLayout rlDriverMeter;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvActivitySummaryState;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvBalanceInfoMsg;

  @NonNull
  public final TextView tvBalancePaymentMsgInfo;

  @NonNull
  public final TextView tvDearCustomer;

  @NonNull
  public final TextView tvDriverMeterEco;

  @NonNull
  public final TextView tvDriverMeterSafe;

  @NonNull
  public final CustomTextViewAvenirMedium tvDriverMeterScore;

  @NonNull
  public final TextView tvEco;

  @NonNull
  public final TextView tvExpBalanceInfoMsg;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final CustomTextView tvMedlineAmbulans;

  @NonNull
  public final TextView tvMoving;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvRunning;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSlowRunning;

  @NonNull
  public final TextView tvStopped;

  @NonNull
  public final TextView tvStopping;

  @NonNull
  public final TextView tvSystemCloseTimeMsg;

  @NonNull
  public final CustomTextViewAvenirMedium tvTodayAggregate;

  @NonNull
  public final CustomTextViewAvenirMedium tvTodayModuleHeadline;

  @NonNull
  public final TextView tvTotalBalanceAmount;

  @NonNull
  public final CustomTextViewAvenirMedium tvTotalKm;

  @NonNull
  public final CustomTextViewAvenirMedium tvVehicleNumber;

  @NonNull
  public final TextView tvVehiclesState;

  @NonNull
  public final TextView tvViolationsCount;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null; the annotations therefore hold for each field once construction finishes.
   */
  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView btnEmergencyMedline, @NonNull LinearLayout contNotifCounter,
      @NonNull LinearLayout llBalanceInfoView, @NonNull LinearLayout llCircularView,
      @NonNull LinearLayout loDailyActivityAlert, @NonNull LinearLayout loVehiclesStateAlert,
      @NonNull View newsInterceptor, @NonNull ProgressBar pbEco, @NonNull ProgressBar pbIdle,
      @NonNull ProgressBar pbMoving, @NonNull ProgressBar pbRunning, @NonNull ProgressBar pbSafe,
      @NonNull ProgressBar pbSlowRunning, @NonNull ProgressBar pbStopped,
      @NonNull ProgressBar pbStopping, @NonNull SwipeRefreshLayout refresher,
      @NonNull RelativeLayout rlDriverMeter, @NonNull ScrollView svRoot,
      @NonNull TextView tvActivitySummaryState, @NonNull TextView tvBalanceInfo,
      @NonNull TextView tvBalanceInfoMsg, @NonNull TextView tvBalancePaymentMsgInfo,
      @NonNull TextView tvDearCustomer, @NonNull TextView tvDriverMeterEco,
      @NonNull TextView tvDriverMeterSafe, @NonNull CustomTextViewAvenirMedium tvDriverMeterScore,
      @NonNull TextView tvEco, @NonNull TextView tvExpBalanceInfoMsg, @NonNull TextView tvIdle,
      @NonNull CustomTextView tvMedlineAmbulans, @NonNull TextView tvMoving,
      @NonNull TextView tvPaymentInfo, @NonNull TextView tvRunning, @NonNull TextView tvSafe,
      @NonNull TextView tvSlowRunning, @NonNull TextView tvStopped, @NonNull TextView tvStopping,
      @NonNull TextView tvSystemCloseTimeMsg,
      @NonNull CustomTextViewAvenirMedium tvTodayAggregate,
      @NonNull CustomTextViewAvenirMedium tvTodayModuleHeadline, @NonNull TextView tvTotalBalanceAmount,
      @NonNull CustomTextViewAvenirMedium tvTotalKm,
      @NonNull CustomTextViewAvenirMedium tvVehicleNumber, @NonNull TextView tvVehiclesState,
      @NonNull TextView tvViolationsCount) {
    this.rootView = rootView;
    this.btnEmergencyMedline = btnEmergencyMedline;
    this.contNotifCounter = contNotifCounter;
    this.llBalanceInfoView = llBalanceInfoView;
    this.llCircularView = llCircularView;
    this.loDailyActivityAlert = loDailyActivityAlert;
    this.loVehiclesStateAlert = loVehiclesStateAlert;
    this.newsInterceptor = newsInterceptor;
    this.pbEco = pbEco;
    this.pbIdle = pbIdle;
    this.pbMoving = pbMoving;
    this.pbRunning = pbRunning;
    this.pbSafe = pbSafe;
    this.pbSlowRunning = pbSlowRunning;
    this.pbStopped = pbStopped;
    this.pbStopping = pbStopping;
    this.refresher = refresher;
    this.rlDriverMeter = rlDriverMeter;
    this.svRoot = svRoot;
    this.tvActivitySummaryState = tvActivitySummaryState;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvBalanceInfoMsg = tvBalanceInfoMsg;
    this.tvBalancePaymentMsgInfo = tvBalancePaymentMsgInfo;
    this.tvDearCustomer = tvDearCustomer;
    this.tvDriverMeterEco = tvDriverMeterEco;
    this.tvDriverMeterSafe = tvDriverMeterSafe;
    this.tvDriverMeterScore = tvDriverMeterScore;
    this.tvEco = tvEco;
    this.tvExpBalanceInfoMsg = tvExpBalanceInfoMsg;
    this.tvIdle = tvIdle;
    this.tvMedlineAmbulans = tvMedlineAmbulans;
    this.tvMoving = tvMoving;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvRunning = tvRunning;
    this.tvSafe = tvSafe;
    this.tvSlowRunning = tvSlowRunning;
    this.tvStopped = tvStopped;
    this.tvStopping = tvStopping;
    this.tvSystemCloseTimeMsg = tvSystemCloseTimeMsg;
    this.tvTodayAggregate = tvTodayAggregate;
    this.tvTodayModuleHeadline = tvTodayModuleHeadline;
    this.tvTotalBalanceAmount = tvTotalBalanceAmount;
    this.tvTotalKm = tvTotalKm;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehiclesState = tvVehiclesState;
    this.tvViolationsCount = tvViolationsCount;
  }

  /**
   * Returns the same object held in refresher, so a fragment can return this from its
   * view-creation callback and still configure pull-to-refresh through the named field.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere, so the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; with false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed as false here, so LayoutInflater returns the inflated root
    // itself instead of the parent; attaching is done by hand below so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching happens before bind, so when a required child is missing the root has already been
    // added to parent by the time the NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated from fragment_dashboard by any means; each child lookup must succeed,
   * and the first failure aborts the whole bind with no partial object returned.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that just failed;
    // the error message after the block depends on this order.
    int id;
    // Every break out of this labeled block skips the return at its end and falls through to the
    // error path, so the block either returns a complete binding or leaves id pointing at the
    // first absent view.
    missingId: {
      id = R.id.btnEmergencyMedline;
      // ViewBindings.findChildViewById looks the id up beneath rootView and yields null when no
      // such view exists; the result is assigned to the declared type without a check, so a view
      // of another class under this id fails with a ClassCastException, not the missing-view
      // error.
      ImageView btnEmergencyMedline = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyMedline == null) {
        break missingId;
      }

      id = R.id.cont_notif_counter;
      LinearLayout contNotifCounter = ViewBindings.findChildViewById(rootView, id);
      if (contNotifCounter == null) {
        break missingId;
      }

      id = R.id.llBalanceInfoView;
      LinearLayout llBalanceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceInfoView == null) {
        break missingId;
      }

      id = R.id.llCircularView;
      LinearLayout llCircularView = ViewBindings.findChildViewById(rootView, id);
      if (llCircularView == null) {
        break missingId;
      }

      id = R.id.loDailyActivityAlert;
      LinearLayout loDailyActivityAlert = ViewBindings.findChildViewById(rootView, id);
      if (loDailyActivityAlert == null) {
        break missingId;
      }

      id = R.id.loVehiclesStateAlert;
      LinearLayout loVehiclesStateAlert = ViewBindings.findChildViewById(rootView, id);
      if (loVehiclesStateAlert == null) {
        break missingId;
      }

      id = R.id.newsInterceptor;
      View newsInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (newsInterceptor == null) {
        break missingId;
      }

      id = R.id.pbEco;
      ProgressBar pbEco = ViewBindings.findChildViewById(rootView, id);
      if (pbEco == null) {
        break missingId;
      }

      id = R.id.pbIdle;
      ProgressBar pbIdle = ViewBindings.findChildViewById(rootView, id);
      if (pbIdle == null) {
        break missingId;
      }

      id = R.id.pbMoving;
      ProgressBar pbMoving = ViewBindings.findChildViewById(rootView, id);
      if (pbMoving == null) {
        break missingId;
      }

      id = R.id.pbRunning;
      ProgressBar pbRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbRunning == null) {
        break missingId;
      }

      id = R.id.pbSafe;
      ProgressBar pbSafe = ViewBindings.findChildViewById(rootView, id);
      if (pbSafe == null) {
        break missingId;
      }

      id = R.id.pbSlowRunning;
      ProgressBar pbSlowRunning = ViewBindings.findChildViewById(rootView, id);
      if (pbSlowRunning == null) {
        break missingId;
      }

      id = R.id.pbStopped;
      ProgressBar pbStopped = ViewBindings.findChildViewById(rootView, id);
      if (pbStopped == null) {
        break missingId;
      }

      id = R.id.pbStopping;
      ProgressBar pbStopping = ViewBindings.findChildViewById(rootView, id);
      if (pbStopping == null) {
        break missingId;
      }

      // The root itself is bound here instead of looked up; this cast sits after the first
      // fourteen lookups, so a missing child among those is reported before a wrong root type is
      // noticed.
      SwipeRefreshLayout refresher = (SwipeRefreshLayout) rootView;

      id = R.id.rlDriverMeter;
      RelativeLayout rlDriverMeter = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverMeter == null) {
        break missingId;
      }

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tvActivitySummaryState;
      TextView tvActivitySummaryState = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySummaryState == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfo;
      TextView tvBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfoMsg;
      TextView tvBalanceInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvBalancePaymentMsgInfo;
      TextView tvBalancePaymentMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePaymentMsgInfo == null) {
        break missingId;
      }

      id = R.id.tvDearCustomer;
      TextView tvDearCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvDearCustomer == null) {
        break missingId;
      }

      id = R.id.tvDriverMeterEco;
      TextView tvDriverMeterEco = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMeterEco == null) {
        break missingId;
      }

      id = R.id.tvDriverMeterSafe;
      TextView tvDriverMeterSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMeterSafe == null) {
        break missingId;
      }

      id = R.id.tvDriverMeterScore;
      CustomTextViewAvenirMedium tvDriverMeterScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMeterScore == null) {
        break missingId;
      }

      id = R.id.tvEco;
      TextView tvEco = ViewBindings.findChildViewById(rootView, id);
      if (tvEco == null) {
        break missingId;
      }

      id = R.id.tvExpBalanceInfoMsg;
      TextView tvExpBalanceInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpBalanceInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvIdle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tvMedlineAmbulans;
      CustomTextView tvMedlineAmbulans = ViewBindings.findChildViewById(rootView, id);
      if (tvMedlineAmbulans == null) {
        break missingId;
      }

      id = R.id.tvMoving;
      TextView tvMoving = ViewBindings.findChildViewById(rootView, id);
      if (tvMoving == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      TextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tvSlowRunning;
      TextView tvSlowRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowRunning == null) {
        break missingId;
      }

      id = R.id.tvStopped;
      TextView tvStopped = ViewBindings.findChildViewById(rootView, id);
      if (tvStopped == null) {
        break missingId;
      }

      id = R.id.tvStopping;
      TextView tvStopping = ViewBindings.findChildViewById(rootView, id);
      if (tvStopping == null) {
        break missingId;
      }

      id = R.id.tvSystemCloseTimeMsg;
      TextView tvSystemCloseTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCloseTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvTodayAggregate;
      CustomTextViewAvenirMedium tvTodayAggregate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAggregate == null) {
        break missingId;
      }

      id = R.id.tvTodayModuleHeadline;
      CustomTextViewAvenirMedium tvTodayModuleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayModuleHeadline == null) {
        break missingId;
      }

      id = R.id.tvTotalBalanceAmount;
      TextView tvTotalBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      CustomTextViewAvenirMedium tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      CustomTextViewAvenirMedium tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehiclesState;
      TextView tvVehiclesState = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclesState == null) {
        break missingId;
      }

      id = R.id.tvViolationsCount;
      TextView tvViolationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationsCount == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // private field, giving rootView and refresher the same reference.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, btnEmergencyMedline,
          contNotifCounter, llBalanceInfoView, llCircularView, loDailyActivityAlert,
          loVehiclesStateAlert, newsInterceptor, pbEco, pbIdle, pbMoving, pbRunning, pbSafe,
          pbSlowRunning, pbStopped, pbStopping, refresher, rlDriverMeter, svRoot,
          tvActivitySummaryState, tvBalanceInfo, tvBalanceInfoMsg, tvBalancePaymentMsgInfo,
          tvDearCustomer, tvDriverMeterEco, tvDriverMeterSafe, tvDriverMeterScore, tvEco,
          tvExpBalanceInfoMsg, tvIdle, tvMedlineAmbulans, tvMoving, tvPaymentInfo, tvRunning,
          tvSafe, tvSlowRunning, tvStopped, tvStopping, tvSystemCloseTimeMsg, tvTodayAggregate,
          tvTodayModuleHeadline, tvTotalBalanceAmount, tvTotalKm, tvVehicleNumber, tvVehiclesState,
          tvViolationsCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example the last
    // failed lookup in a layout without tvViolationsCount is reported by that entry name rather
    // than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is surfaced as a NullPointerException carrying the resource name, so
    // callers see which id the layout lacks instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
