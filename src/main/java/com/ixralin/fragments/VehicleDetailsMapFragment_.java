/*
 * Wraps VehicleDetailsMapFragment so that its arguments, views and listeners are set up by the
 * AndroidAnnotations runtime rather than by hand. During onCreate the fragment registers itself
 * with its own OnViewChangedNotifier and copies the vehicle id from its arguments. After the view
 * exists, onViewCreated fires that notifier, and onViewChanged looks up every widget field,
 * attaches click, toggle and spinner listeners, and finally calls afterViews. onDestroyView clears
 * the content view and every widget field, so lookups return null until the view is rebuilt.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VehicleDetailsMapFragment_ extends VehicleDetailsMapFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Same key that injectFragmentArguments_ reads and FragmentBuilder_.mVehicleId writes, which
     * is how a builder-made fragment gets its vehicle id.
     */
    public final static String M_VEHICLE_ID_ARG = "arg_vehicle_id";
    private View contentView_;
    /**
     * Holds the listeners that init_ registers; it fires once per created view in onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VehicleDetailsMapFragment_() {
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Order matters: this fragment's notifier is made current before init_, so the registration in
     * init_ lands in onViewChangedNotifier_. The previous notifier is put back afterwards so other
     * components are unaffected.
     */
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    /**
     * Returns null before onCreateView or after onDestroyView, which is why every listener in
     * onViewChanged is attached only behind a null check.
     */
    public <T extends View> T internalFindViewById(int id)
    {
        View view = contentView_;
        if(view == null) {
            return null;
        } else {
            return (T) view.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A non-null view from the superclass wins; the layout below is inflated only as a
        // fallback, with attachToRoot false because the fragment manager attaches the returned
        // view.
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(contentView_ == null) {
            contentView_ = layoutinflater.inflate(R.layout.fragment_vehicle_details_map, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping these references stops the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack; onViewChanged fills them again for the next view.
        contentView_ = null;
        mapView = null;
        slidingUpPanelLayout = null;
        animationpanel = null;
        slideHandleButton = null;
        animationListView = null;
        timeFilter = null;
        playPauseBtn = null;
        animationSpeed = null;
        animationLayoutCont = null;
        animation3D = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void injectFragmentArguments_()
    {
        // If there are no arguments or no vehicle id key, mVehicleId keeps whatever value it had.
        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("arg_vehicle_id")) {
            mVehicleId = bundle.getInt("arg_vehicle_id");
        }
    }

    /**
     * Runs from onViewCreated, so contentView_ is set and each lookup searches the freshly
     * inflated layout.
     */
    public void onViewChanged(HasViews hasviews)
    {
        mapView = (MapView) hasviews.internalFindViewById(R.id.mapView);
        slidingUpPanelLayout = (SlidingUpPanelLayout) hasviews.internalFindViewById(R.id.slidingUpPanelLayout);
        animationpanel = (RelativeLayout) hasviews.internalFindViewById(R.id.animationpanel);
        slideHandleButton = (ImageButton) hasviews.internalFindViewById(R.id.slideHandleButton);
        animationListView = (ListView) hasviews.internalFindViewById(R.id.animationListView);
        timeFilter = (Spinner) hasviews.internalFindViewById(R.id.timeFilter);
        playPauseBtn = (ToggleButton) hasviews.internalFindViewById(R.id.playPauseBtn);
        animationSpeed = (Spinner) hasviews.internalFindViewById(R.id.animationSpeed);
        animationLayoutCont = (RelativeLayout) hasviews.internalFindViewById(R.id.animationLayoutCont);
        animation3D = (ImageView) hasviews.internalFindViewById(R.id.animation3D);
        View view = hasviews.internalFindViewById(R.id.ivAnimationClose);
        if(view != null) {
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    closeAnimationLayoutBtnClicked();
                }

            });
        }
        if(animation3D != null) {
            animation3D.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    animation3DClick();
                }

            });
        }
        if(playPauseBtn != null) {
            playPauseBtn.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked)
                {
                    checkedChangePlayPauseToggleBtn(compoundbutton, isChecked);
                }
            });
        }
        if(animationSpeed != null) {
            animationSpeed.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                // Nothing selected reaches the same handler as a selection, marked false with
                // position -1 so the handler can tell the two apart.
                public void onNothingSelected(AdapterView<?> adapterview)
                {
                    animationSpeedItemSelected(false, -1);
                }

                public void onItemSelected(AdapterView<?> adapterview, View view, int position, long id)
                {
                    // Passes the adapter position, e.g. picking the third speed entry gives
                    // animationSpeedItemSelected(true, 2).
                    animationSpeedItemSelected(true, position);
                }

            });
        }
        if(timeFilter != null) {
            timeFilter.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

                public void onNothingSelected(AdapterView<?> adapterview)
                {
                    timeFilterItemSelected(false, -1);
                }

                public void onItemSelected(AdapterView<?> adapterview, View view, int position, long id)
                {
                    timeFilterItemSelected(true, position);
                }

            });
        }
        // Called last so afterViews sees every widget field bound and every listener in place.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, VehicleDetailsMapFragment>
    {

        public VehicleDetailsMapFragment build()
        {
            VehicleDetailsMapFragment_ vehicledetailsmapfragment_ = new VehicleDetailsMapFragment_();
            // For example builder().mVehicleId(42).build() yields a fragment whose arguments hold
            // 42 under "arg_vehicle_id"; onCreate later copies that into mVehicleId.
            vehicledetailsmapfragment_.setArguments(args);
            return vehicledetailsmapfragment_;
        }

        public FragmentBuilder_ mVehicleId(int vehicleId)
        {
            args.putInt("arg_vehicle_id", vehicleId);
            return this;
        }

        public FragmentBuilder_()
        {
        }
    }

}
