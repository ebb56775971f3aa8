/*
 * Wires DashboardFragment into its lifecycle and view layer. It registers for view callbacks in
 * onCreate and inflates the dashboard layout if the parent supplies no view. After onViewCreated
 * it binds the dashboard's text views, progress bars, layouts, scroll views and refresher into the
 * parent's fields, then attaches click handlers. Eco and safe texts, the notification counter, the
 * emergency image and three status progress bars each call a parent handler. afterViews runs after
 * everything is bound, and onDestroyView clears every stored view field. The builder creates this
 * subclass with an argument bundle but offers no argument setters.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashboardFragment_
        extends DashboardFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Collects listeners registered during onCreate and notifies them from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily makes this fragment's notifier the current one so init_ registers here; the
        // previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Only registers for view callbacks; no arguments are read into fields for this screen.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // With no view, every lookup in onViewChanged yields null and the click-listener blocks
        // below are skipped.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dashboard layout is inflated only when the parent's onCreateView returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_dashboard, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the same fields that onViewChanged binds; the notification counter is never
        // stored in a field, so it needs no clearing.
        contentView_ = null;
        svRoot = null;
        newsInterceptor = null;
        refresher = null;
        tvTotalKm = null;
        tvRunning = null;
        tvSlowRunning = null;
        tvStopping = null;
        tvActivitySummaryState = null;
        pbRunning = null;
        pbSlowRunning = null;
        pbStopping = null;
        loDailyActivityAlert = null;
        tvMoving = null;
        tvIdle = null;
        tvStopped = null;
        tvVehiclesState = null;
        tvEco = null;
        tvSafe = null;
        tvDriverMeterScore = null;
        tvDriverMeterSafe = null;
        tvDriverMeterEco = null;
        pbMoving = null;
        pbIdle = null;
        pbStopped = null;
        pbEco = null;
        pbSafe = null;
        loVehiclesStateAlert = null;
        tvViolationsCount = null;
        tvTotalBalanceAmount = null;
        tvBalanceInfoMsg = null;
        tvExpBalanceInfoMsg = null;
        tvSystemCloseTimeMsg = null;
        emptyView = null;
        svNews = null;
        tlNews = null;
        llCircularView = null;
        llBalanceInfoView = null;
        tvMedlineAmbulans = null;
        btnEmergencyMedline = null;
        rlDriverMeter = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the base class has finished onViewCreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All lookups complete before any listener is attached, so every handler can rely on the
        // other fields being bound.
        svRoot = (ScrollView) hasViews.internalFindViewById(R.id.svRoot);
        newsInterceptor = (View) hasViews.internalFindViewById(R.id.newsInterceptor);
        refresher = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.refresher);
        tvTotalKm = (TextView) hasViews.internalFindViewById(R.id.tvTotalKm);
        tvRunning = (TextView) hasViews.internalFindViewById(R.id.tvRunning);
        tvSlowRunning = (TextView) hasViews.internalFindViewById(R.id.tvSlowRunning);
        tvStopping = (TextView) hasViews.internalFindViewById(R.id.tvStopping);
        tvActivitySummaryState = (TextView) hasViews.internalFindViewById(R.id.tvActivitySummaryState);
        pbRunning = (ProgressBar) hasViews.internalFindViewById(R.id.pbRunning);
        pbSlowRunning = (ProgressBar) hasViews.internalFindViewById(R.id.pbSlowRunning);
        pbStopping = (ProgressBar) hasViews.internalFindViewById(R.id.pbStopping);
        loDailyActivityAlert = (View) hasViews.internalFindViewById(R.id.loDailyActivityAlert);
        tvMoving = (TextView) hasViews.internalFindViewById(R.id.tvMoving);
        tvIdle = (TextView) hasViews.internalFindViewById(R.id.tvIdle);
        tvStopped = (TextView) hasViews.internalFindViewById(R.id.tvStopped);
        tvVehiclesState = (TextView) hasViews.internalFindViewById(R.id.tvVehiclesState);
        tvEco = (TextView) hasViews.internalFindViewById(R.id.tvEco);
        tvSafe = (TextView) hasViews.internalFindViewById(R.id.tvSafe);
        tvDriverMeterScore = (TextView) hasViews.internalFindViewById(R.id.tvDriverMeterScore);
        tvDriverMeterSafe = (TextView) hasViews.internalFindViewById(R.id.tvDriverMeterSafe);
        tvDriverMeterEco = (TextView) hasViews.internalFindViewById(R.id.tvDriverMeterEco);
        pbMoving = (ProgressBar) hasViews.internalFindViewById(R.id.pbMoving);
        pbIdle = (ProgressBar) hasViews.internalFindViewById(R.id.pbIdle);
        pbStopped = (ProgressBar) hasViews.internalFindViewById(R.id.pbStopped);
        pbEco = (ProgressBar) hasViews.internalFindViewById(R.id.pbEco);
        pbSafe = (ProgressBar) hasViews.internalFindViewById(R.id.pbSafe);
        loVehiclesStateAlert = (View) hasViews.internalFindViewById(R.id.loVehiclesStateAlert);
        tvViolationsCount = (TextView) hasViews.internalFindViewById(R.id.tvViolationsCount);
        tvTotalBalanceAmount = (TextView) hasViews.internalFindViewById(R.id.tvTotalBalanceAmount);
        tvBalanceInfoMsg = (TextView) hasViews.internalFindViewById(R.id.tvBalanceInfoMsg);
        tvExpBalanceInfoMsg = (TextView) hasViews.internalFindViewById(R.id.tvExpBalanceInfoMsg);
        tvSystemCloseTimeMsg = (TextView) hasViews.internalFindViewById(R.id.tvSystemCloseTimeMsg);
        emptyView = (View) hasViews.internalFindViewById(R.id.emptyView);
        svNews = (ScrollView) hasViews.internalFindViewById(R.id.svNews);
        tlNews = (TableLayout) hasViews.internalFindViewById(R.id.tlNews);
        llCircularView = (LinearLayout) hasViews.internalFindViewById(R.id.llCircularView);
        llBalanceInfoView = (LinearLayout) hasViews.internalFindViewById(R.id.llBalanceInfoView);
        tvMedlineAmbulans = (TextView) hasViews.internalFindViewById(R.id.tvMedlineAmbulans);
        btnEmergencyMedline = (ImageView) hasViews.internalFindViewById(R.id.btnEmergencyMedline);
        rlDriverMeter = (RelativeLayout) hasViews.internalFindViewById(R.id.rlDriverMeter);
        // The notification counter is only needed to attach its click handler, so it is kept in a
        // local variable rather than a field.
        View view_cont_notif_counter = hasViews.internalFindViewById(R.id.cont_notif_counter);
        // Each listener is attached only if its view exists in the inflated layout; a missing id
        // means that tap does nothing.
        if (btnEmergencyMedline!= null) {
            btnEmergencyMedline.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.onCircleImageClick();
                }
            });
        }
        // These text views double as buttons, opening the eco and safe handlers respectively.
        if (tvEco!= null) {
            tvEco.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.clickDriverEco();
                }
            });
        }
        if (tvSafe!= null) {
            tvSafe.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.clickDriverSafe();
                }
            });
        }
        if (view_cont_notif_counter!= null) {
            view_cont_notif_counter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.clickNotifications();
                }
            });
        }
        // The three status bars share clickFilter and pass the tapped bar as its argument, which
        // is the only way the handler learns which bar was tapped.
        if (pbMoving!= null) {
            pbMoving.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.clickFilter(view);
                }
            });
        }
        if (pbIdle!= null) {
            pbIdle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.clickFilter(view);
                }
            });
        }
        if (pbStopped!= null) {
            pbStopped.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DashboardFragment_.this.clickFilter(view);
                }
            });
        }
        // Runs after all fields are bound and all listeners are attached, including when some
        // lookups returned null.
        afterViews();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, DashboardFragment>
    {


        @Override
        public DashboardFragment build() {
            // Returns the wiring subclass typed as the parent so the lifecycle steps above run for
            // every built instance.
            DashboardFragment_ fragment_ = new DashboardFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
