/*
 * Shows the notification list in a swipe-to-refresh RecyclerView and narrows it with up to three
 * toggle buttons tied to violation codes and with a submitted text search. The presenter loads
 * notifications for the chosen day interval and calls back into the view methods here. Filtering
 * and search read the presenter's list again, run on one background thread and post their result
 * back to the UI thread. A generation counter lets only the most recent filter or search publish
 * its list. The view fields must be set before afterViews runs, and the filter buttons get their
 * click listener only once the presenter reports the selected violation types.
 */
package com.ixralin.fragments;

import android.content.ContentResolver;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.data.NotificationModel;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.ViolationType;
import com.ixralin.presenters.NotificationsPresenter;
import com.ixralin.presenters.impls.NotificationsPresenterImpl;
import com.ixralin.ui.notifications.NotificationDetailActivity;
import com.ixralin.ui.notifications.NotificationsAdapter;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationsFragment extends BaseFragment implements NotificationsPresenter.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    SwipeRefreshLayout refresher;
    RecyclerView recyclerView;
    TextView emptyView;
    Button filter1;
    Button filter2;
    Button filter3;

    FloatingActionMenu fabMenuNotifications;

    /**
     * One entry per filter button in use, rebuilt by onSelectedViolationTypeListReady; until then
     * it is empty and the filter buttons have no click listener.
     */
    ArrayList<FilterButtonState> filterButtonStates = new ArrayList<>();
    /**
     * Codes of the buttons that are switched on, kept in step with filterButtonStates by
     * updateActiveFilters and copied before each background run so the worker never reads the live
     * set.
     */
    HashSet<Integer> activeFilters = new HashSet<>();

    private final NotificationsAdapter adapter = new NotificationsAdapter();
    private final NotificationsPresenter mPresenter = new NotificationsPresenterImpl(this);
    /**
     * A single thread runs filter jobs one after another in submission order, so two jobs never
     * build lists at the same time.
     */
    private final ExecutorService filterExecutor = Executors.newSingleThreadExecutor();
    /**
     * Incremented by every filter and search call and read back on the UI thread; a background
     * result is shown only if no newer call has started since.
     */
    private int filterGeneration = 0;

    /**
     * Day span passed to loadNotifications; clickInterval sets it to 1, 3 or 7.
     */
    Integer selectedInterval = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true);
    }

    /**
     * Runs once the view fields are bound; the interval load and the violation type request both
     * answer through the presenter callbacks below.
     */
    protected void afterViews() {
        refresher.setOnRefreshListener(this);

        adapter.setClickListener((view, position) -> {
            // A click can arrive for a row that no longer has an adapter position, for example
            // while the list is being replaced.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            NotificationModel notification = adapter.getNotification(position);
            startActivity(NotificationDetailActivity.getInstance(mActivity, notification));

        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mPresenter.loadNotifications(selectedInterval);
        mPresenter.requestSelectedViolationTypeList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.address_book, menu);
        MenuItem item = menu.findItem(R.id.search);
        setupSearchView(item);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupSearchView(MenuItem item) {
        // Built from the action bar's themed context so the field is styled for the bar it sits
        // in.
        SearchView searchView = new SearchView(mActivity.getSupportActionBar().getThemedContext());
        searchView.setQueryHint("");
        MenuItemCompat.setShowAsAction(item,
                MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(item, searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Collapsing hides the field again, while the filtered list stays until the next
                // filter, search or reload.
                item.collapseActionView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone changes nothing; a search runs only on submit.
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(R.string.title_notifications);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Drops queued filter jobs and interrupts a running one before the fragment goes away.
        filterExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public String getToken() {
        return Prefs.getToken(mActivity);
    }

    @Override
    public void showProgress(boolean visible) {
        // The views can already be gone when a presenter callback arrives; the exception is
        // reported instead of crashing the screen.
        try {
            emptyView.setText(visible ? R.string.loading : R.string.label_empty_view);
            refresher.setRefreshing(visible);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public ContentResolver getContentResolver() {
        return mActivity.getContentResolver();
    }

    @Override
    public void onNotificationsLoaded() {
        // Only ends the progress state; the list itself is shown by onLoadNotifications.
        showProgress(false);
    }

    @Override
    public void onRefresh() {
        refreshListView();
    }

    private void refreshListView() {
        // Reloads through the presenter using the current interval.
        mPresenter.loadNotifications(selectedInterval);
    }

    @Override
    public void onError() {
        showServerError();
    }

    @Override
    public void onClick(View view) {
        // Toggles the state that owns the clicked button, then reapplies all filters. Example:
        // with codes 0 and 6 on buttons 1 and 3 and both switched on, tapping button 3 leaves only
        // 0 in activeFilters.
        for (FilterButtonState filterButtonState : filterButtonStates) {
            if (view.equals(filterButtonState.filterButton)) {
                filterButtonState.isActive = !filterButtonState.isActive;
                changeButtonAppearance(filterButtonState);
            }
        }
        filterNotificationTable();
    }

    private void changeButtonAppearance(FilterButtonState filterButtonState) {
        if (filterButtonState.isActive) {
            filterButtonState.filterButton.setBackgroundResource(R.drawable.filter_button_background_active);
            filterButtonState.filterButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            filterButtonState.filterButton.setBackgroundResource(R.drawable.filter_button_background);
            filterButtonState.filterButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void filterNotificationTable() {
        updateActiveFilters();
        filter();
    }

    /**
     * Rebuilds the set from every button's state instead of from the single click, so it matches
     * the buttons even if several states changed.
     */
    private void updateActiveFilters() {
        for (FilterButtonState filterButtonState : filterButtonStates) {
            if (filterButtonState.isActive) {
                activeFilters.add(filterButtonState.filter);
            } else {
                activeFilters.remove(filterButtonState.filter);
            }
        }
    }

    /**
     * Only the three day buttons change the interval; the settings button opens the violation type
     * screen and leaves the interval as it was, so no reload follows. A reload runs only when the
     * value really changed, so tapping 3 days twice loads once. The menu is closed in every case.
     */
    protected void clickInterval(View view) {
        Integer oldSelectedInterval = selectedInterval;
        switch (view.getId()) {
            case R.id.btnNotificationsOneDay:
                selectedInterval = 1;
                break;
            case R.id.btnNotificationsThreeDays:
                selectedInterval = 3;
                break;
            case R.id.btnNotificationsSevenDays:
                selectedInterval = 7;
                break;
            case R.id.btnNotificationsSettings:
                mActivity.changeFragment(ViolationTypesFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
                break;
            default:
                break;
        }

        if (!oldSelectedInterval.equals(selectedInterval))
            refreshListView();
        hideFabMenu();
    }

    private void hideFabMenu() {
        this.fabMenuNotifications.close(true);
    }

    @Override
    public void onSelectedViolationTypeListReady() {
        ArrayList<ViolationType> selectedViolationTypes = mPresenter.getSelectedViolationTypeList();
        // Old states are dropped; the buttons keep their old listener until new states rewrap them
        // below.
        filterButtonStates.clear();
        // The new buttons start switched off, so no code of an earlier button stays active.
        activeFilters.clear();

        if (selectedViolationTypes.size() == 1) {
            filterButtonStates.add(new FilterButtonState(filter1, false, selectedViolationTypes.get(0).getViolationId()));
            filter1.setText(selectedViolationTypes.get(0).getViolationName());
            filter1.setVisibility(View.VISIBLE);
            filter2.setVisibility(View.GONE);
            filter3.setVisibility(View.GONE);
        } else if (selectedViolationTypes.size() == 2) {
            filterButtonStates.add(new FilterButtonState(filter1, false, selectedViolationTypes.get(0).getViolationId()));
            filterButtonStates.add(new FilterButtonState(filter2, false, selectedViolationTypes.get(1).getViolationId()));
            filter1.setText(selectedViolationTypes.get(0).getViolationName());
            filter2.setText(selectedViolationTypes.get(1).getViolationName());
            filter1.setVisibility(View.VISIBLE);
            filter2.setVisibility(View.VISIBLE);
            filter3.setVisibility(View.GONE);
        } else if (selectedViolationTypes.size() == 3) {
            filterButtonStates.add(new FilterButtonState(filter1, false, selectedViolationTypes.get(0).getViolationId()));
            filterButtonStates.add(new FilterButtonState(filter2, false, selectedViolationTypes.get(1).getViolationId()));
            filterButtonStates.add(new FilterButtonState(filter3, false, selectedViolationTypes.get(2).getViolationId()));

            filter1.setText(selectedViolationTypes.get(0).getViolationName());
            filter2.setText(selectedViolationTypes.get(1).getViolationName());
            filter3.setText(selectedViolationTypes.get(2).getViolationName());

            filter1.setVisibility(View.VISIBLE);
            filter2.setVisibility(View.VISIBLE);
            filter3.setVisibility(View.VISIBLE);
        } else {
            // Fallback for zero or more than three selected types, using the fixed Filters codes
            // and names.
            filterButtonStates.add(new FilterButtonState(filter1, false, Filters.ASIRI_HIZ_LIMITI_IHLALI.getViolationCode()));
            filterButtonStates.add(new FilterButtonState(filter2, false, Filters.MESAI_DISI_CALISMA_IHLALI.getViolationCode()));
            filterButtonStates.add(new FilterButtonState(filter3, false, Filters.ISE_BASLAMA_ZAMANI_IHLALI.getViolationCode()));
            filter1.setText(Filters.ASIRI_HIZ_LIMITI_IHLALI.getViolationName());
            filter2.setText(Filters.MESAI_DISI_CALISMA_IHLALI.getViolationName());
            filter3.setText(Filters.ISE_BASLAMA_ZAMANI_IHLALI.getViolationName());

            filter1.setVisibility(View.VISIBLE);
            filter2.setVisibility(View.VISIBLE);
            filter3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectedViolationTypeListError() {

    }

    @Override
    public void onLoadNotifications(ArrayList<NotificationModel> notificationModelArrayList) {
        adapter.updateNotifications(notificationModelArrayList);
        // emptyView is null after the view is destroyed, so the visibility update is skipped then.
        if (emptyView != null)
            emptyView.setVisibility(notificationModelArrayList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void search(String searchedText) {

        // An empty query drops the text part and reapplies only the button filters.
        if (searchedText.isEmpty()) {
            filter();
        } else {
            filterWithSearch(searchedText);
        }
    }

    private void filter() {
        // Each call takes a new number so that a slower earlier job cannot overwrite this call's
        // result.
        final int generation = ++filterGeneration;
        // With no filters on, the full list is shown at once without a background job; the number
        // taken above still makes any pending older job's result be discarded.
        if (activeFilters.size() == 0) {
            onLoadNotifications(getNotificationList());
            return;
        }
        showProgress(true);
        // A copy, because the UI thread may change activeFilters while the job runs.
        final HashSet<Integer> filters = new HashSet<>(activeFilters);
        filterExecutor.execute(() -> {
            ArrayList<NotificationModel> notificationModelArrayList = new ArrayList<>();
            for (NotificationModel notificationModel : getNotificationList()) {
                // Keeps a notification only when its notificationId is one of the active codes.
                if (filters.contains(notificationModel.notificationId))
                    notificationModelArrayList.add(notificationModel);
            }
            mActivity.runOnUiThread(() -> {
                // Only the newest call's list is shown; a stale job still clears the progress
                // state.
                if (generation == filterGeneration)
                    onLoadNotifications(notificationModelArrayList);
                showProgress(false);
            });
        });
    }

    private void filterWithSearch(String searchedText) {
        final int generation = ++filterGeneration;
        showProgress(true);
        final HashSet<Integer> filters = new HashSet<>(activeFilters);
        filterExecutor.execute(() -> {

            ArrayList<NotificationModel> notificationModelArrayList = new ArrayList<>();
            // Matching ignores case by upper-casing both sides; for example the query "ab" matches
            // the plate "TAB12".
            String upperSearchedText = searchedText.toUpperCase();
            for (NotificationModel notificationModel : getNotificationList()) {
                boolean searchResult = notificationModel.details.toUpperCase().contains(upperSearchedText) ||
                        notificationModel.plate.toUpperCase().contains(upperSearchedText);
                // With buttons on, a row must match both the text and a code; with none on, the
                // text alone decides.
                if (filters.size() > 0) {
                    searchResult = searchResult && filters.contains(notificationModel.notificationId);
                }
                if (searchResult) {
                    notificationModelArrayList.add(notificationModel);
                }
            }
            mActivity.runOnUiThread(() -> {
                if (generation == filterGeneration)
                    onLoadNotifications(notificationModelArrayList);
                showProgress(false);
            });
        });
    }

    private ArrayList<NotificationModel> getNotificationList() {
        // The cast holds because mPresenter is a final field always created as
        // NotificationsPresenterImpl.
        return ((NotificationsPresenterImpl) mPresenter).getNotificationModelArrayList();
    }

    /**
     * Fallback button codes and labels used when the number of selected types is not one to three;
     * the name is also the button text.
     */
    private enum Filters {
        ASIRI_HIZ_LIMITI_IHLALI(0, "ASIRI_HIZ_LIMITI_IHLALI"),
        MESAI_DISI_CALISMA_IHLALI(47, "MESAI_DISI_CALISMA_IHLALI"),
        ISE_BASLAMA_ZAMANI_IHLALI(6, "ISE_BASLAMA_ZAMANI_IHLALI");

        private final Integer violationCode;

        private final String violationName;


        Filters(final Integer violationCode, final String violationName) {
            this.violationCode = violationCode;
            this.violationName = violationName;
        }

        public Integer getViolationCode() {
            return violationCode;
        }

        public String getViolationName() {
            return violationName;
        }
    }

    /**
     * Links a filter button to its code and on/off state; building one also makes the fragment the
     * button's click listener, which is how onClick finds the button.
     */
    private class FilterButtonState {
        Button filterButton;
        boolean isActive;
        Integer filter;

        public FilterButtonState(Button button, boolean active, Integer filter) {
            this.filterButton = button;
            this.isActive = active;
            button.setOnClickListener(NotificationsFragment.this);
            this.filter = filter;
        }
    }
}
