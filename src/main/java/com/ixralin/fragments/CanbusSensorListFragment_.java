/*
 * Wires CanbusSensorListFragment into its lifecycle and view layer. During onCreate it copies
 * three fragment arguments into the parent's fields. It inflates the sensor-selection layout if
 * the parent supplies no view, then after onViewCreated binds the list, its container and the next
 * button, routes button clicks to clickNext and calls afterViews. FragmentBuilder_ writes the same
 * argument keys into a Bundle, so fragments built through builder() arrive with arguments ready
 * for injection. View fields are nulled in onDestroyView, so they stay null until the next
 * onViewChanged.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CanbusSensorListFragment_
        extends CanbusSensorListFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * The builder and injectFragmentArguments_ repeat these key strings as literals, so changing
     * one without the others silently stops that argument from arriving.
     */
    public static final String IS_FROM_VEHICLE_DETAIL_ARG = "isFromVehicleDetail";
    public static final String REPORT_TYPE_ARG = "reportType";
    public static final String VEHICLE_IDS_ARG = "vehicleIds";
    /**
     * Collects the listeners registered during onCreate and notifies them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public CanbusSensorListFragment_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the registration in init_ lands on it;
        // the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the parent's onCreate already sees the injected argument
        // values.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup returns
        // null and the matching field stays null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent takes precedence; the sensor-selection layout is
        // inflated only when the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_vehicle_cruise_computer_select_sensor, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be collected while the fragment
        // instance itself stays alive, for example on the back stack.
        contentView_ = null;
        lvCanbusSensorList = null;
        rlCanbusSensorList = null;
        fabNext = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the lookups in onViewChanged see the finished
        // hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvCanbusSensorList = (ListView) hasViews.internalFindViewById(R.id.lvCanbusSensorList);
        rlCanbusSensorList = (LinearLayout) hasViews.internalFindViewById(R.id.rlCanbusSensorList);
        fabNext = (FloatingActionButton) hasViews.internalFindViewById(R.id.fabNext);
        // The listener is attached only when the button exists in the inflated layout.
        if (fabNext!= null) {
            fabNext.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CanbusSensorListFragment_.this.clickNext();
                }
            });
        }
        // Called last, after all three view fields are bound and the click listener is set.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A field is overwritten only when its key is present; a missing key leaves the field's
        // current value in place.
        if (args_!= null) {
            if (args_.containsKey("reportType")) {
                reportType = args_.getInt("reportType");
            }
            if (args_.containsKey("vehicleIds")) {
                vehicleIds = args_.getLongArray("vehicleIds");
            }
            if (args_.containsKey("isFromVehicleDetail")) {
                isFromVehicleDetail = args_.getBoolean("isFromVehicleDetail");
            }
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, CanbusSensorListFragment>
    {


        @Override
        public CanbusSensorListFragment build() {
            CanbusSensorListFragment_ fragment_ = new CanbusSensorListFragment_();
            // This bundle becomes the fragment's arguments and is read back by
            // injectFragmentArguments_ in onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ reportType(int reportType) {
            args.putInt("reportType", reportType);
            return this;
        }

        public FragmentBuilder_ vehicleIds(long[] vehicleIds) {
            args.putLongArray("vehicleIds", vehicleIds);
            return this;
        }


        public FragmentBuilder_ isFromVehicleDetail(boolean isFromVehicleDetail) {
            args.putBoolean("isFromVehicleDetail", isFromVehicleDetail);
            return this;
        }

    }

}
