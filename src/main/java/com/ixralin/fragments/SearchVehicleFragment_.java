/*
 * Subclass of SearchVehicleFragment that binds its views, wires row clicks and moves the annotated
 * methods onto their threads. onCreate registers it with its own notifier. Once the view exists,
 * onViewChanged looks up round, vehiclesearchrelative and recentsearchitemlist, attaches the
 * item-click listener and then calls afterViews. searchVehicle is overridden to run the parent's
 * filter on BackgroundExecutor, and updateList to post the parent's update through
 * UiThreadExecutor. As a result the text watcher's call returns at once, and the shared vehicles
 * list and its adapter are changed only on the UI thread.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ixralin.R;
import com.ixralin.common.util.VehicleName;

import java.util.List;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchVehicleFragment_ extends SearchVehicleFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is current only during init_ and super.onCreate, so the
        // registration in init_ goes to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null while no view exists, so lookups in onViewChanged give null fields instead of
        // throwing.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // fragment_search_vehicle is inflated only when the parent's onCreateView returns
            // null.
            contentView_ = inflater.inflate(R.layout.fragment_search_vehicle, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are dropped along with the view and are looked up again after the
        // next onViewCreated.
        contentView_ = null;
        round = null;
        vehiclesearchrelative = null;
        recentsearchitemlist = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SearchVehicleFragment_.FragmentBuilder_ builder() {
        return new SearchVehicleFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        round = ((ImageView) hasViews.internalFindViewById(R.id.round));
        vehiclesearchrelative = ((RelativeLayout) hasViews.internalFindViewById(R.id.vehiclesearchrelative));
        recentsearchitemlist = ((ListView) hasViews.internalFindViewById(R.id.recentsearchitemlist));
        // The lookup returns null when the layout lacks this id, so the listener is attached only
        // if the list was found.
        if (recentsearchitemlist!= null) {
            recentsearchitemlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped row's object is fetched from the adapter at that position, cast
                    // to VehicleName and passed to the parent's click handler.
                    SearchVehicleFragment_.super.clickVehiclePlate(((VehicleName) parent.getAdapter().getItem(position)));
                }
            });
        }
        afterViews();
    }

    @Override
    protected void updateList(final List<VehicleName> vehiclesFiltered) {
        // Posts the parent's list update to the main thread with no delay, so the background
        // filter never touches the adapter directly.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchVehicleFragment_.super.updateList(vehiclesFiltered);
            }
        }, 0L);
    }

    @Override
    protected void searchVehicle(final String name) {
        // Each keystroke queues its own task, and nothing here cancels earlier ones. Every filter
        // therefore runs, and whichever updateList runs last decides what is shown.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    SearchVehicleFragment_.super.searchVehicle(name);
                } catch (Throwable e) {
                    // Anything thrown by the filter is passed to the default uncaught-exception
                    // handler, so it is reported instead of being dropped inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SearchVehicleFragment_.FragmentBuilder_, SearchVehicleFragment>
    {


        @Override
        public SearchVehicleFragment build() {
            // The builder's argument bundle becomes this fragment's arguments; this fragment does
            // not read any keys from it.
            SearchVehicleFragment_ fragment_ = new SearchVehicleFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
