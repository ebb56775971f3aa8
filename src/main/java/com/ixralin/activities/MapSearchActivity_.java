/*
 * Subclass of MapSearchActivity that inflates its layout, binds views and listeners, and moves the
 * annotated methods onto the right threads. onCreate registers the activity with its own notifier
 * and then calls setContentView, which fires onViewChanged: fields are looked up, click,
 * item-click and text listeners are attached, and afterViews runs last. updateList is posted to
 * the UI thread, while populateListWithRecentResult and saveSearchResultsToDb run on the
 * background executor, each calling the superclass body. IntentBuilder_ launches this subclass
 * from a context or a support fragment and returns results to the fragment when one is given.
 */
package com.ixralin.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.ixralin.R;
import com.ixralin.common.filoturk.CustomTextView;
import com.ixralin.pojos.MapFastSearchResult;

import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapSearchActivity_
    extends MapSearchActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; setContentView fires it through this field directly, so it still
     * reaches onViewChanged after onCreate has restored the previous current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Made current only around init_ and super.onCreate, so the registration in init_ attaches
        // to this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored; the notification in setContentView
        // binds the views and runs afterViews.
        setContentView(R.layout.activity_map_search);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's view type; a missing id gives null.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the layout is attached so the lookups in onViewChanged succeed; a later
        // setContentView call rebinds every field and runs afterViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * MapSearchActivity_.intent(ctx) targets this subclass, the one that binds the views and
     * threads the annotated methods.
     */
    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field stays null if its id is missing from the layout, and the null check before its
        // listener then skips it.
        vehiclesearch = ((EditText) hasViews.internalFindViewById(R.id.vehiclesearch));
        listViewSearch = ((ListView) hasViews.internalFindViewById(R.id.listViewSearch));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        contRootMapSearch = ((RelativeLayout) hasViews.internalFindViewById(R.id.contRootMapSearch));
        mapSearchsettings = ((CustomTextView) hasViews.internalFindViewById(R.id.mapSearchsettings));
        detailedSearch = ((CustomTextView) hasViews.internalFindViewById(R.id.detailedSearch));
        mapSearchButtons = ((LinearLayout) hasViews.internalFindViewById(R.id.mapSearchButtons));
        View view_searchMapMenu = hasViews.internalFindViewById(R.id.searchMapMenu);
        if (view_searchMapMenu!= null) {
            view_searchMapMenu.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MapSearchActivity_.this.onSearchMapMenuClick();
                }

            }
            );
        }
        // Tapping the search field opens the keyboard through searchEditClicked.
        if (vehiclesearch!= null) {
            vehiclesearch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MapSearchActivity_.this.searchEditClicked();
                }

            }
            );
        }
        if (mapSearchsettings!= null) {
            mapSearchsettings.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MapSearchActivity_.this.onSettingsClick();
                }

            }
            );
        }
        if (detailedSearch!= null) {
            detailedSearch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MapSearchActivity_.this.onDetailedSearchClick();
                }

            }
            );
        }
        if (listViewSearch!= null) {
            listViewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The entry is taken from the adapter at the tapped position and cast to
                    // MapFastSearchResult, so the adapter must hold only that type.
                    MapSearchActivity_.this.searchResultItemClick(((MapFastSearchResult) adapterView.getAdapter().getItem(position)));
                }

            }
            );
        }
        // The search field is looked up again as a TextView to attach the text watcher.
        TextView vehicleSearchText = ((TextView) hasViews.internalFindViewById(R.id.vehiclesearch));
        if (vehicleSearchText!= null) {
            vehicleSearchText.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable editable) {
                    // Fires after every edit, clearing the field included, so each change reaches
                    // searchQueryTextChanged; the other two watcher callbacks do nothing.
                    MapSearchActivity_.this.searchQueryTextChanged(vehicleSearchText);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            }
            );
        }
        // afterViews runs last, once every field and listener is in place, because it uses
        // listViewSearch, contRootMapSearch and mapSearchButtons.
        afterViews();
    }

    @Override
    void updateList() {
        // Posted to the UI thread with zero delay, which lets the background populate path refresh
        // the progress bar and adapter.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MapSearchActivity_.super.updateList();
            }

        }
        , 0L);
    }

    @Override
    void populateListWithRecentResult(final boolean showRecent) {
        // Runs the superclass body on the background executor with zero delay, so its database
        // read stays off the UI thread and the caller returns at once.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    MapSearchActivity_.super.populateListWithRecentResult(showRecent);
                } catch (Throwable e) {
                    // Any error thrown there goes to the default uncaught-exception handler
                    // instead of vanishing on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    void saveSearchResultsToDb(final ArrayList<MapFastSearchResult> searchResults) {
        // Same background pattern, used for writing results to the database.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    MapSearchActivity_.super.saveSearchResultsToDb(searchResults);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Intent builder for this activity; when built from a fragment it keeps that fragment so the
     * result goes back to it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MapSearchActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MapSearchActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment the result returns to it; an Activity context starts through
            // ActivityCompat with lastOptions; any other context just starts the activity and
            // requestCode is dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
