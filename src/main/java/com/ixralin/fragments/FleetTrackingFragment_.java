/*
 * Concrete fleet tracking fragment that inflates the layout when the superclass returns no view,
 * binds the list, empty view, filter menu and refresher, and wires every button to its handler. In
 * onCreate, init_ registers this fragment with its own notifier and fetches the adapter before
 * super.onCreate runs. onViewCreated fires the notifier, which runs onViewChanged to bind the
 * views and finishes by calling afterViews. onDestroyView clears the bound views so nothing points
 * at a destroyed view, and the builder creates this subclass.
 */
package com.ixralin.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.ixralin.R;
import com.ixralin.adapters.FleetTrackingListViewAdapter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FleetTrackingFragment_ extends FleetTrackingFragment implements HasViews, OnViewChangedListener {


  private View contentView_;


  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping notifiers around init_ makes the listener registration there go to this fragment's
    // notifier. The previous notifier is then restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (contentView_ == null) {
      return null;
    }
    // The lookup returns null when no view exists, and every listener below is attached only when
    // its view was found.
    return (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      contentView_ = inflater.inflate(R.layout.fragment_fleet_tracking, container, false);
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Callbacks that arrive later find these fields null, and showProgressBar catches the
    // resulting exception.
    lvFleetTracking = null;
    emptyView = null;
    fabMenuFleetTrackingFilter = null;
    refresher = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The adapter is in place before any view exists, so initDatas can hand it to the list from
    // afterViews.
    mAdapter = FleetTrackingListViewAdapter_.getInstance_(getActivity());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FleetTrackingFragment_.FragmentBuilder_ builder() {
    return new FleetTrackingFragment_.FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    lvFleetTracking = ((ListView) hasViews.internalFindViewById(R.id.lvFleetTracking));
    emptyView = ((TextView) hasViews.internalFindViewById(R.id.emptyView));
    fabMenuFleetTrackingFilter = ((FloatingActionMenu) hasViews.internalFindViewById(R.id.fabMenuFleetTrackingFilter));
    refresher = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.refresher));
    // These views have no fields of their own. They are looked up only so that click listeners can
    // be attached to them.
    View view_fabShowBluetoothSensors = hasViews.internalFindViewById(R.id.fabShowBluetoothSensors);
    View view_btnVehiclesStopped = hasViews.internalFindViewById(R.id.btnVehiclesStopped);
    View view_btnVehiclesIdle = hasViews.internalFindViewById(R.id.btnVehiclesIdle);
    View view_btnVehiclesMoving = hasViews.internalFindViewById(R.id.btnVehiclesMoving);
    View view_btnVehiclesAll = hasViews.internalFindViewById(R.id.btnVehiclesAll);
    // The nearby button calls clickFilterNearby, because clickFilter has no case for it and would
    // leave the filter unchanged.
    View view_btnVehiclesNearby = hasViews.internalFindViewById(R.id.btnVehiclesNearby);
    if (view_fabShowBluetoothSensors!= null) {
      view_fabShowBluetoothSensors.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.onClickShowBluetoothSensors();
        }
      }
      );
    }
    if (view_btnVehiclesStopped!= null) {
      view_btnVehiclesStopped.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.clickFilter(view);
        }
      }
      );
    }
    if (view_btnVehiclesIdle!= null) {
      view_btnVehiclesIdle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.clickFilter(view);
        }
      }
      );
    }
    if (view_btnVehiclesMoving!= null) {
      view_btnVehiclesMoving.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.clickFilter(view);
        }
      }
      );
    }
    if (view_btnVehiclesAll!= null) {
      view_btnVehiclesAll.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.clickFilter(view);
        }
      }
      );
    }
    if (view_btnVehiclesNearby!= null) {
      view_btnVehiclesNearby.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.clickFilterNearby();
        }
      }
      );
    }
    // Tapping the filter menu itself only closes it.
    if (fabMenuFleetTrackingFilter!= null) {
      fabMenuFleetTrackingFilter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          FleetTrackingFragment_.this.clickHideFilter();
        }
      }
      );
    }
    if (lvFleetTracking!= null) {
      lvFleetTracking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The cast relies on the adapter's getItem returning a Cursor moved to the clicked
          // position, and lvFleetTrackingItemClicked reads that row.
          FleetTrackingFragment_.this.lvFleetTrackingItemClicked(((Cursor) parent.getAdapter().getItem(position)));
        }
      }
      );
    }
    // afterViews runs last so that initDatas sees every view field already bound.
    afterViews();
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FleetTrackingFragment_.FragmentBuilder_, FleetTrackingFragment> {


    @Override
    public FleetTrackingFragment build() {
      // Returning this subclass is what makes the view binding and click wiring above happen.
      FleetTrackingFragment_ fragment_ = new FleetTrackingFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
