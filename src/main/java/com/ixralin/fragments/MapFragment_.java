/*
 * Binds MapFragment's view fields and UI callbacks to the views in its layout. onCreate briefly
 * makes this instance's notifier the current one so that init_ registers the fragment as a
 * view-changed listener. onCreateView keeps the superclass view or inflates map_fragment.
 * onViewCreated then fires the notifier, which calls onViewChanged. onViewChanged looks up each
 * view through internalFindViewById, attaches click and selection listeners that forward to
 * MapFragment handlers, and finally calls afterViews. onDestroyView clears every reference again,
 * and builder() produces instances of this subclass so that the wiring always takes place.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.google.android.gms.maps.MapView;
import com.ixralin.R;
import com.ixralin.views.NDSpinner;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapFragment_ extends MapFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance: registration in init_ lands here, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view of the fragment; it is null before onCreateView and after onDestroyView, and in
     * those windows internalFindViewById returns null.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this fragment's notifier and returns the one that was current,
        // so the registration made in init_ goes to onViewChangedNotifier_; restoring the previous
        // notifier afterwards leaves any outer registration pointed where it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of throwing when there is no view; the cast is unchecked, so a view
        // of the wrong type only fails at the caller's own cast in onViewChanged.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass wins; map_fragment is inflated only when super returns
        // null, with attachToRoot false because the fragment framework adds the view to the
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.map_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The superclass tears down first while the fields are still set; clearing them afterwards
        // drops the view tree, so every field reads null until the next onViewChanged.
        super.onDestroyView();
        contentView_ = null;
        slideHandleButton = null;
        slideHandleButtonOpen = null;
        animationListView = null;
        slidingUpPanelLayout = null;
        animationpanel = null;
        animationLayout = null;
        animationLayoutCont = null;
        mapView = null;
        mainContent = null;
        timeFilter = null;
        playPauseBtn = null;
        animationSpeed = null;
        ivAnimationClose = null;
        flInfoView = null;
        flVehicleDetails = null;
        animation3D = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whatever notifier is current, which onCreate has set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated returns, so the superclass version still sees
        // unbound (null) view fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id that is missing from the layout leaves the matching field null rather than
        // failing.
        slideHandleButton = ((ImageButton) hasViews.internalFindViewById(R.id.slideHandleButton));
        slideHandleButtonOpen = ((ImageView) hasViews.internalFindViewById(R.id.slideHandleButtonOpen));
        animationListView = ((ListView) hasViews.internalFindViewById(R.id.animationListView));
        slidingUpPanelLayout = ((SlidingUpPanelLayout) hasViews.internalFindViewById(R.id.slidingUpPanelLayout));
        animationpanel = ((RelativeLayout) hasViews.internalFindViewById(R.id.animationpanel));
        animationLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.animationLayout));
        animationLayoutCont = ((RelativeLayout) hasViews.internalFindViewById(R.id.animationLayoutCont));
        mapView = ((MapView) hasViews.internalFindViewById(R.id.mapView));
        mainContent = ((RelativeLayout) hasViews.internalFindViewById(R.id.mainContent));
        timeFilter = ((NDSpinner) hasViews.internalFindViewById(R.id.timeFilter));
        playPauseBtn = ((ToggleButton) hasViews.internalFindViewById(R.id.playPauseBtn));
        animationSpeed = ((Spinner) hasViews.internalFindViewById(R.id.animationSpeed));
        ivAnimationClose = ((ImageView) hasViews.internalFindViewById(R.id.ivAnimationClose));
        flInfoView = ((FrameLayout) hasViews.internalFindViewById(R.id.flInfoView));
        flVehicleDetails = ((FrameLayout) hasViews.internalFindViewById(R.id.flVehicleDetails));
        animation3D = ((ImageView) hasViews.internalFindViewById(R.id.animation3D));
        // These three views only receive click listeners, so they stay locals instead of fields.
        View view_tvVeheclesNearby = hasViews.internalFindViewById(R.id.tvVehiclesNearby);
        View view_ivVehiclesNearby = hasViews.internalFindViewById(R.id.ivVehiclesNearby);
        View view_ivMapSettings = hasViews.internalFindViewById(R.id.ivMapSettings);
        {
            // Each block null-checks its view, so a view absent from the layout simply gets no
            // listener.
            View view = ivAnimationClose;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        closeAnimationClick();
                    }

                }
                );
            }
        }
        {
            View view = animation3D;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        animation3DClick();
                    }

                }
                );
            }
        }
        {
            View view = view_tvVeheclesNearby;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        nearByVehiclesTextClicked();
                    }

                }
                );
            }
        }
        {
            View view = view_ivVehiclesNearby;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        nearByVehiclesImageClicked();
                    }

                }
                );
            }
        }
        {
            View view = view_ivMapSettings;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        mapSettingsClicked();
                    }

                }
                );
            }
        }
        {
            // Forwards both the toggle and its new checked state.
            View view = playPauseBtn;
            if (view!= null) {
                ((ToggleButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean _toggleValue) {
                        checkedChangePlayPauseToggleBtn(compoundButton, _toggleValue);
                    }

                }
                );
            }
        }
        {
            // onNothingSelected passes false with -1, so the handler can tell "no selection" apart
            // from position 0.
            AdapterView view = animationSpeed;
            if (view!= null) {
                ((AdapterView) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        animationSpeedItemSelected(false, -1);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        animationSpeedItemSelected(true, arg2);
                    }

                });
            }
        }
        {
            // NDSpinner is handled as a plain AdapterView and uses the same false/-1 convention
            // for an empty selection.
            AdapterView view = timeFilter;
            if (view!= null) {
                ((AdapterView) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        timeFilterItemSelected(false, -1);
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        timeFilterItemSelected(true, arg2);
                    }

                });
            }
        }
        // Runs last, so afterViews can rely on every field and listener set above.
        afterViews();
    }

    /**
     * Collects arguments in the inherited args bundle; build instantiates MapFragment_ rather than
     * MapFragment so that the view binding above runs.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MapFragment>
    {


        @Override
        public MapFragment build() {
            MapFragment_ fragment_ = new MapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
