/*
 * Runs the app's main screen: a three-page tabbed pager, a side drawer that lists fleets, groups
 * and vehicles, and a popup menu that leads to other screens and to logout. After the views are
 * bound, afterViews sets up the pager, the drawer list and the map tag choice, and loads map
 * options into Prefs. onResume registers for EventBus events and a local broadcast and starts a
 * timer that polls the notification count; onPause undoes all three. Side-menu selections are
 * saved to Prefs and announced with the "selected_item_changed" broadcast, which this activity
 * also receives to update its title. Logout unregisters from the notification center, then calls
 * the server logout, then clears local data before the login screen opens.
 */
package com.ixralin.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.AppBuildSettings;
import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.enums.MapTagType;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.eventbus.event.DetailSearchResultEvent;
import com.ixralin.eventbus.event.Events;
import com.ixralin.firebase.AppFirebaseMessagingService;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.DashboardFragment_;
import com.ixralin.fragments.FleetTrackingFragment_;
import com.ixralin.fragments.MapFragment_;
import com.ixralin.fragments.TwoFactorAuth.TwoFactorAuthFragment;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MapOptions;
import com.ixralin.pojos.MenuItem;
import com.ixralin.system.FiloturkApp;
import com.ixralin.ui.service_request_tracking.ServiceRequestTrackingActivity;
import com.ixralin.utils.AlertUtils;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.openrnd.multilevellistview.ItemInfo;
import pl.openrnd.multilevellistview.MultiLevelListView;
import pl.openrnd.multilevellistview.OnItemClickListener;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

@EActivity
public class MainActivity extends BaseActivity {

    /**
     * Its selected state marks the whole organization as the current side-menu choice. It is set
     * by initPager, by a click and by the broadcast extra, and cleared when a drawer group is
     * chosen.
     */
    @ViewById(R.id.organization)
    TextView organization;

    @ViewById
    ImageView ivIcon;

    @ViewById
    TextView tvSearchLeftMenu;

    @ViewById
    FrameLayout content_frame;

    /**
     * Shows the name of the current selection: the company name at first, then the name of a fleet
     * or group taken from the broadcast.
     */
    @ViewById
    TextView mainLabel;

    @ViewById
    DrawerLayout drawer_layout;

    @ViewById
    RelativeLayout left_drawer;

    /**
     * Overlay shown while the popup is open; clicking it hides the overlay and dismisses the
     * popup.
     */
    @ViewById
    View transparency;


    @ViewById
    PagerSlidingTabStrip tabs;

    @ViewById
    ViewPager pager;

    /**
     * Badge that the polling timer fills in; it is hidden when the count is zero or less.
     */
    @ViewById
    TextView tvNotifications;

    @ViewById
    RadioButton rbShowPlateTag;

    @ViewById
    RadioButton rbShowVehicleLabel;

    @ViewById
    RadioButton rbShowDriverTag;

    /**
     * Chooses which label vehicles carry. The choice is stored in Prefs and restored by
     * initMapTagToggles.
     */
    @ViewById
    RadioGroup radioGroupShowTag;

    /**
     * Multi-level drawer list, handed to BaseActivity through setmLeftMenu in afterViews.
     */
    @ViewById
    MultiLevelListView dList;

    @ViewById
    ViewGroup root;

    @ViewById
    RelativeLayout rlLeftDrawerGroup;

    /**
     * Shown in place of dList while the menu data is still empty.
     */
    @ViewById
    ProgressBar pbLeftMenuProgress;

    private static final String TAG = "MainActivity";

    /**
     * A fresh Timer is made on every resume because onPause cancels the old one, and a cancelled
     * java.util.Timer accepts no new tasks.
     */
    private Timer mTimer;

    protected LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Created once in onCreate, then registered in onResume and unregistered in onPause, so the
     * same instance must be kept for both calls.
     */
    private BroadcastReceiver mSelectedNameItemReceiver;

    protected LayoutInflater inflater;
    private Context mContext;
    private ActionBarDrawerToggle mDrawerToggle;
    private float lastTranslate = 0.0F;

    /**
     * initPager reads this static flag; when it equals "1" it is reset to "0" and the pager is
     * moved.
     */
    public static String goToHarita = "0";
    /**
     * Static flag checked in onResume. The first resume after it is set clears it and restarts the
     * activity once.
     */
    public static boolean needRecreateAfterChangeLocale = false;
    /**
     * Pager index of the fleet tracking page; it must match POS_FLEET_TRACKING in the adapter
     * built by initPager.
     */
    private static final int FLEET_TRACKING_FRAGMENT = 1;

    private NetworkManager mNetworkManager = NetworkManager.get();
    private SqliteOpen sqliteHelper;
    /**
     * Users with this role id get no messages entry in the popup.
     */
    private static final int ROLE_ID_MESSAGE_DISABLED = 4;
    /**
     * initPopUp builds a new window on each call. onDestroy dismisses it if it is still showing,
     * so no window stays attached to a finished activity.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppBuildSettings.SHOW_TELEKOM_COLORS_ON_PAGERTABSTRIP) {
            setContentView(R.layout.activity_main_telekom);
        } else {
            setContentView(R.layout.activity_main);
        }
        Log.d(TAG, "Activity created");

        // The receiver is made here, before onResume first registers it.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mSelectedNameItemReceiver = createSelectedNameItemReceiver();

        mContext = getApplicationContext();
    }

    /**
     * Stores the tag type as its integer value; getShowMapTagTypeLeftMenu turns it back with
     * MapTagType.fromInteger.
     */
    public void setShowMapTagTypeLeftMenu(MapTagType mapTagType) {
        int value = mapTagType.getValue();
        Prefs.setShowMapTagTypeLeftMenu(FiloturkApp.getAppContext(), value);
    }

    public MapTagType getShowMapTagTypeLeftMenu() {
        int value = Prefs.getShowMapTagTypeLeftMenu(FiloturkApp.getAppContext());
        return MapTagType.fromInteger(value);

    }

    /**
     * Checks the radio button that matches the stored type; any other value leaves the group as it
     * is. RadioGroup.check fires the listener set just before this in afterViews, so the same
     * value is written back and the drawer adapter is rebuilt.
     */
    private void initMapTagToggles() {
        MapTagType showMapTagTypeLeftMenu = getShowMapTagTypeLeftMenu();
        if (showMapTagTypeLeftMenu == MapTagType.PLATE) {
            radioGroupShowTag.check(R.id.rbShowPlateTag);
        } else if (showMapTagTypeLeftMenu == MapTagType.VEHICLELABEL) {
            radioGroupShowTag.check(R.id.rbShowVehicleLabel);
        } else if (showMapTagTypeLeftMenu == MapTagType.DRIVER) {
            radioGroupShowTag.check(R.id.rbShowDriverTag);
        }
    }

    /**
     * Replacing the intent lets getPushIntent, which runs in the onResume that follows, see the
     * new extras instead of the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intent aldı.
        setIntent(intent);

        Log.d(TAG, "On New Intent");
    }

    /**
     * Opens the notifications screen when the intent carries an "activity_message" extra. The
     * intent is then cleared so later resumes do not open it again. Because of this,
     * restartActivity may later find getIntent() returning null.
     */
    private void getPushIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            String activityMessage = intent.getStringExtra("activity_message");
            if (activityMessage != null) {
                Log.d(TAG, activityMessage);
                NotificationsActivity_.intent(this).start();
            } else {
                Log.d(TAG, "No activity message");
            }
        } else {
            Log.d(TAG, "No starting intent");
        }

        setIntent(null);
    }

    @Override
    protected void onDestroy() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        ProgressUtils.hideProgressIfNeeded();
        Log.d(TAG, "Activity destroyed");
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "Activity stopped");
        super.onStop();
    }

    /**
     * Updates the title only when "selected_fleet_or_group" is present and non-empty. The
     * organization is marked selected only when "ORGANIZATION_SET_CHECKED" is true; false leaves
     * its state unchanged.
     */
    private BroadcastReceiver createSelectedNameItemReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String selectedItemName = intent.getStringExtra("selected_fleet_or_group");
                if (mainLabel != null && !TextUtils.isEmpty(selectedItemName)) {
                    mainLabel.setText(selectedItemName);
                }
                boolean setOrganizationSelected = intent.getBooleanExtra("ORGANIZATION_SET_CHECKED", false);
                if (setOrganizationSelected) {
                    organization.setSelected(true);
                }
            }
        };
    }

    /**
     * setmLeftMenu runs before setVisibilityForLeftmenu, so BaseActivity holds the list before its
     * adapter is set. The radio listener is attached before initMapTagToggles, so restoring the
     * stored choice also rebuilds the list.
     */
    @AfterViews
    protected void afterViews() {
        setmLeftMenu(dList);
        initPager();     //viewpager ayarlanıyor
        setVisibilityForLeftmenu();
        sqliteHelper = new SqliteOpen(MainActivity.this);
        // The map options request is asynchronous and its failure is ignored, so until a success
        // arrives the interval and the map Prefs keep their earlier values.
        NetworkManager.get().loadMapOptions(Prefs.getToken(MainActivity.this),
                Prefs.getCompanyId(MainActivity.this),
                new Callback<BaseResponse<MapOptions>>() {
                    @Override
                    public void success(BaseResponse<MapOptions> baseResult, Response response) {
                        MapOptions mapOptions = baseResult.getResult();
                        try {
                            // A refresh time of "30" sets the interval to 30. A value such as
                            // "abc" throws, and the return then also skips storing the three map
                            // settings below.
                            ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL = Integer.parseInt(mapOptions.getCompanyMapRefreshTime());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        Prefs.setIxralinMapsBaseUrl(MainActivity.this, mapOptions.getIxralinMapsBaseUrl());
                        Prefs.setIxralinMapsServerName(MainActivity.this, mapOptions.getServerName());
                        Prefs.setAddressLayerMapName(MainActivity.this, mapOptions.getAddressLayerMapName());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
        radioGroupShowTag.setOnCheckedChangeListener(radioGroupMapTagListener);
        initMapTagToggles();
    }

    /**
     * Lets other code switch the pager to the fleet tracking page.
     */
    public void openFleetTrackingFragment() {
        pager.setCurrentItem(FLEET_TRACKING_FRAGMENT);
    }


    /**
     * The locale restart is checked first, then the push intent, then the EventBus, timer,
     * broadcast and two-factor setup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "Activity resumed");
        if (needRecreateAfterChangeLocale) {
            needRecreateAfterChangeLocale = false;
            restartActivity();
        }

        getPushIntent();

        // Paired with the unregister in onPause; EventBus rejects a second registration of the
        // same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);

        // TimerTask runs on the timer's background thread, so the count request is made
        // synchronously there and only the view update is posted to the UI thread.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A null response or a null result skips this run; the badge keeps its last state
                // until the next run.
                final BaseResponse<Integer> baseInteger = mNetworkManager.getNotificationsCount(Prefs.getToken(MainActivity.this));
                if (baseInteger == null) {
                    return;
                }

                final Integer result = baseInteger.getResult();
                if (result == null) {
                    return;
                }
                final int count = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (count > 0) {
                            tvNotifications.setVisibility(View.VISIBLE);
                            tvNotifications.setText(String.valueOf(count));
                        } else {
                            tvNotifications.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 300000, 600000);


        mLocalBroadcastManager.registerReceiver(mSelectedNameItemReceiver,
                new IntentFilter("com.filoturk.action.selected_item_changed"));

        // Covers the main content with the two-factor screen when the user is logged in (non-empty
        // token), the company requires two factors and this user has not yet passed them.
        if (!TextUtils.isEmpty(Prefs.getToken(this))
                && Prefs.isCompanyHasTwoFactorAuth(this)
                && !Prefs.isUserTwoFactorAuthPassed(this)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
                    TwoFactorAuthFragment.newInstance("MAIL")).commit();
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "Activity Paused");
        // The timer is cancelled before being set to null, so no further poll can post to the
        // views once the activity is paused.
        mTimer.cancel();
        mTimer = null;

        mLocalBroadcastManager.unregisterReceiver(mSelectedNameItemReceiver);
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * The icon and btnRightAction open the same popup, both anchored at ivIcon.
     */
    @Click({R.id.btnRight, R.id.btnRightAction, R.id.ivIcon, R.id.organization,
            R.id.rlLeftDrawerGroup, R.id.transparency, R.id.tvSearchLeftMenu})
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.ivIcon:
                initPopUp(ivIcon);
                break;
            case R.id.btnRightAction:
                initPopUp(ivIcon);
                break;

            case R.id.btnRight:
                // Bildirimler
                NotificationsActivity_.intent(this).start();
                overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
                break;
            // Makes the whole organization the selection: it retitles the screen, saves
            // ORGANIZATION with the company id, announces the change and collapses every open
            // group in the drawer.
            case R.id.organization:
                mainLabel.setText(Prefs.getCompanyName(this));
                if (!organization.isSelected()) {
                    organization.setSelected(true);
                }
                Prefs.saveSelectedItem(this, SideMenuSelectionType.ORGANIZATION.getValue(), Prefs.getCompanyId(this));
                sendSelectedItemChangedBroadcast();
                if (getmLeftMenu() != null) {
                    getmLeftMenu().collapseAll();
                }
                break;
            // Closes the drawer if it is open. Otherwise it opens it and asks BaseActivity for the
            // menu items through callLeftMenuItems.
            case R.id.rlLeftDrawerGroup:
                if (drawer_layout.isDrawerOpen(left_drawer)) {
                    drawer_layout.closeDrawers();
                } else {
                    drawer_layout.openDrawer(left_drawer);
                    callLeftMenuItems();
                }
                break;
            case R.id.transparency:
                transparency.setVisibility(View.GONE);
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.tvSearchLeftMenu:
                SearchVehicleActivity_.intent(this).start();
                overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
                break;
        }
    }

    /**
     * Overrides the BaseActivity hook; it rebuilds the drawer toggle and then shows the list or
     * the progress bar.
     */
    @Override
    protected void callLeftMenuReady() {
        initSlidingMenu();
        setVisibilityForLeftmenu();
    }


    /**
     * A drawer group was chosen, so the organization stops being highlighted; only one kind of
     * selection looks selected at a time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeftMenuItemSelected(Events.NewLeftMenuItemSelectedEvent event) {
        organization.setSelected(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailSearchResultReceived(DetailSearchResultEvent event) {
        pager.setCurrentItem(3);
    }

    /**
     * Carries no "selected_fleet_or_group" extra, so this activity's own receiver leaves mainLabel
     * unchanged; the organization case sets the title itself first.
     */
    private void sendSelectedItemChangedBroadcast() {
        Intent intent = new Intent("com.filoturk.action.selected_item_changed");
        intent.putExtra("CHANGE_ZOOM_POSITON", false);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * The organization starts out selected and the title shows the company name, matching a first
     * launch where nothing narrower has been chosen.
     */
    private void initPager() {
        organization.setText(Prefs.getCompanyName(this));
        organization.setSelected(true);
        mainLabel.setText(Prefs.getCompanyName(this));
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            // Positions 0 to 2; getItem and getPageTitle return null for any other position.
            private static final int COUNT = 3;
            private static final int POS_DASHBOARD = 0;
            private static final int POS_FLEET_TRACKING = 1;
            private static final int POS_MAP = 2;

            // Builds a new fragment on each call; FragmentStatePagerAdapter may destroy a page and
            // call this again later for the same position.
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case POS_DASHBOARD:
                        return DashboardFragment_.builder().build();
                    case POS_FLEET_TRACKING:
                        return FleetTrackingFragment_.builder().build();
                    case POS_MAP:
                        new MapFragment_();
                        return MapFragment_.builder().build();
                }
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case POS_DASHBOARD:
                        return getResources().getString(R.string.dashboard);
                    case POS_FLEET_TRACKING:
                        return getResources().getString(R.string.filotalkp);
                    case POS_MAP:
                        return getResources().getString(R.string.haritas);
                }
                return null;
            }

            @Override
            public int getCount() {
                return COUNT;
            }
        });

        // A limit of 3 covers both other pages from any position, so all three fragments stay
        // alive while switching tabs.
        pager.setOffscreenPageLimit(3);

        if (goToHarita == "1") {
            goToHarita = "0";
            pager.setCurrentItem(3);
        }
        // Converts 4 dp to pixels; at a density of 2.0 this gives 8 px between pages.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);

        tabs.setViewPager(pager);

        tabs.setIndicatorColor(Color.parseColor("#5FAE3A"));
        tabs.setIndicatorHeight(12);
        tabs.setDividerColor(Color.TRANSPARENT);
        tabs.setUnderlineColor(Color.parseColor("#5FAE3A"));
        tabs.setUnderlineHeight(3);
        // The strip's first child is cast to the LinearLayout of tab views. Giving each tab a
        // weight of 1 makes the tabs share the strip's width equally.
        final LinearLayout childAt = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < childAt.getChildCount(); i++) {
            ((TextView) childAt.getChildAt(i)).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Each call makes a new toggle and replaces the drawer listener, so calling it again through
     * callLeftMenuReady is harmless.
     */
    public void initSlidingMenu() {

        mDrawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.mipmap.ic_launcher,
                0, 0) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

            }

            // Slides the content along with the drawer: with a list 600 px wide and an offset of
            // 0.5, the content moves 300 px to the right.
            public void onDrawerSlide(View drawerView, float slideOffset) {
                float moveFactor = (dList.getWidth() * slideOffset);
                content_frame.setTranslationX(moveFactor);
            }
        };

        drawer_layout.setDrawerListener(mDrawerToggle);
        drawer_layout.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Shows the overlay, then builds a 200 dp wide, focusable popup. Each entry in it starts
     * another screen with the same slide animation.
     */
    private void initPopUp(final View tv) {
        // initialize a pop up window type
        transparency.setVisibility(View.VISIBLE);
        View layout = inflater.inflate(R.layout.dilgellerypopup, (ViewGroup) findViewById(R.id.PopUpView));
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        mPopupWindow = new PopupWindow(layout, pixel, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView messagesTv = (TextView) layout.findViewById(R.id.mesajlar);
        // Role ROLE_ID_MESSAGE_DISABLED hides the messages entry; any other role shows it and
        // wires the click.
        if (Prefs.getRoleId(this) == ROLE_ID_MESSAGE_DISABLED) {
            messagesTv.setVisibility(View.GONE);
        } else {
            messagesTv.setVisibility(View.VISIBLE);
            messagesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessagesTabActivity_.intent(MainActivity.this).start();
                    overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
                }
            });
        }

        TextView obrytv = (TextView) layout.findViewById(R.id.report);
        obrytv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportActivity_.intent(MainActivity.this).start();
                overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
            }
        });


        View serviceRequestTrackingTv = layout.findViewById(R.id.btnServiceRequestTracking);
        serviceRequestTrackingTv.setOnClickListener(v -> {
            startActivity(new Intent(this, ServiceRequestTrackingActivity.class));
            overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
        });

        TextView rehberSearchsettings = (TextView) layout.findViewById(R.id.mapSearchsettings);
        rehberSearchsettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsActivity_.intent(MainActivity.this).start();
                overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
            }
        });


        TextView destek = (TextView) layout.findViewById(R.id.destek);
        destek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupportActivity_.intent(MainActivity.this).start();
                overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);

            }
        });

        TextView btnLogout = layout.findViewById(R.id.btnLogout);
        btnLogout.setOnClickListener(v -> sendLogoutRequestToNotificationCenter());


        // A background drawable is set so that the popup's own touch handling, including the
        // interceptor below, takes effect.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        // Closes the popup window when touch outside of it - when looses focus
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup dismisses it. performClick then runs the transparency
                // case in click, which hides the overlay and dismisses once more.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    mPopupWindow.dismiss();
                    transparency.performClick();
                    transparency.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });


        mPopupWindow.setContentView(layout);
        // The anchor view only supplies the window; the position comes from the top-right gravity
        // and a 40 px downward offset.
        mPopupWindow.showAtLocation(tv, Gravity.TOP | Gravity.RIGHT, 0, 40);
        // Every dismissal, however it is caused, hides the overlay.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                transparency.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Push is turned off in Prefs before unregistering. The callback continues to the server
     * logout whatever its result, so logout never waits on a push failure.
     */
    private void sendLogoutRequestToNotificationCenter() {
        runOnUiThread(() -> ProgressUtils.showProgressIfNeeded(MainActivity.this));

        if (Prefs.isPushNotificationEnabled(MainActivity.this)) {
            Prefs.setPushNotificationEnabled(this, false);

            AppFirebaseMessagingService.unregisterNotificationCenter(FiloturkApp.getAppContext(),
                    result -> {
                        sendLogoutRequestToSSO();
                    });
        } else {
            sendLogoutRequestToSSO();
        }
    }

    /**
     * logout() runs on both success and failure, so local data is always cleared. An error alert
     * is shown on a network failure or when the response reports no success.
     */
    private void sendLogoutRequestToSSO() {
        NetworkManager.getExcept(NetworkManager.InstanceExcept.Login)
                .logout(Prefs.getToken(MainActivity.this), new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void success(BaseResponse<Boolean> baseResult, Response response) {
                        logout();

                        ProgressUtils.hideProgressIfNeeded();
                        if (!baseResult.isSuccess()) {
                            AlertUtils.showServerErrorAlert(MainActivity.this);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Timber.e(error, "logout error");
                        ProgressUtils.hideProgressIfNeeded();

                        AlertUtils.showServerErrorAlert(MainActivity.this);
                        FirebaseCrashlytics.getInstance().recordException(error);

                        logout();
                    }
                });
    }

    /**
     * The endpoint, stored user data, local database and cached menu are cleared before the login
     * screen opens. CLEAR_TASK empties the task, so neither this screen nor one below it remains
     * in the back stack.
     */
    private void logout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressUtils.showProgressIfNeeded(MainActivity.this);
                if (mNetworkManager != null) {
                    mNetworkManager.resetBaseEndpointUrl();
                }
                Prefs.clearUserData(MainActivity.this);

                // sqliteHelper is created in afterViews, which runs before any popup can start a
                // logout.
                sqliteHelper.deleteSqliteTableData();

                LeftMenuContentsContainer.resetDatas();

                ProgressUtils.hideProgressIfNeeded();

                // The login screen opens in a fresh task, and finish() ends this activity as well.
                LoginActivity_.intent(MainActivity.this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
                finish();
            }
        });
    }


    /**
     * Reuses the current intent so its extras carry over. After getPushIntent has cleared it,
     * getIntent() returns null and a plain intent for MainActivity_ is used instead.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent(this, MainActivity_.class);
        }
        finish();
        startActivity(intent);
    }

    /**
     * Emptiness is judged by filoList, but the adapter is filled from leftMenuList. INVISIBLE
     * keeps the list's space in the layout while the progress bar shows.
     */
    private void setVisibilityForLeftmenu() {
        if (LeftMenuContentsContainer.filoList == null || LeftMenuContentsContainer.filoList.size() == 0) {
            pbLeftMenuProgress.setVisibility(View.VISIBLE);
            dList.setVisibility(View.INVISIBLE);
        } else {
            pbLeftMenuProgress.setVisibility(View.GONE);
            BaseActivity.ListAdapter adapter = new BaseActivity.ListAdapter();
            dList.setOnItemClickListener(mOnItemClickListener);
            dList.setAdapter(adapter);
            adapter.setDataItems(LeftMenuContentsContainer.leftMenuList);
            dList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the chosen tag type, then rebuilds the adapter so rows redraw with the new label. An
     * unknown id saves nothing but still rebuilds.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupMapTagListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int items) {
            switch (items) {
                case R.id.rbShowDriverTag:
                    setShowMapTagTypeLeftMenu(MapTagType.DRIVER);
                    break;
                case R.id.rbShowPlateTag:
                    setShowMapTagTypeLeftMenu(MapTagType.PLATE);
                    break;
                case R.id.rbShowVehicleLabel:
                    setShowMapTagTypeLeftMenu(MapTagType.VEHICLELABEL);
                    break;
            }
            ListAdapter adapter = new ListAdapter();
            dList.setAdapter(adapter);
            adapter.setDataItems(LeftMenuContentsContainer.leftMenuList);
        }
    };

    /**
     * Returns no starting fragment; the pager supplies the content instead.
     */
    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }

    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        /**
         * Will be called when a {@link MultiLevelListView} item is clicked.
         *
         * @param parent   The {@link MultiLevelListView} that the click happened in.
         * @param view     The view within the {@link MultiLevelListView} that was clicked.
         * @param item     The object associated with the item.
         * @param itemInfo An object that contains additional info about the clicked view.
         */
        @Override
        public void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
            // A leaf item is a vehicle; its id and name are passed as the vehicle id and plate.
            final MenuItem menuItem = ((MenuItem) item);

            VehicleDetailsActivity_.intent(MainActivity.this).mVehicleId(menuItem.id).mVehiclePlate(menuItem.name).start();
        }

        /**
         * Will be called when a {@link MultiLevelListView} group item is clicked.
         *
         * @param parent   The {@link MultiLevelListView} that the click happened in.
         * @param view     The view within the {@link MultiLevelListView} that was clicked.
         * @param item     The object associated with the item.
         * @param itemInfo An object that contains additional info about the clicked view.
         */
        @Override
        public void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
            final MenuItem menuItem = ((MenuItem) item);

            // A type of "f" means a fleet; any other type is treated as a group.
            SideMenuSelectionType selectionType = SideMenuSelectionType.GROUP;
            if (menuItem.type.equals("f")) {
                selectionType = SideMenuSelectionType.FLEET;
            }
            String selectedFleetOrGroup = selectionType.getValue();
            Prefs.saveSelectedItem(parent.getContext(), selectedFleetOrGroup, menuItem.id);
            // The event clears the organization highlight through onLeftMenuItemSelected, and the
            // broadcast then announces the selection with the item's name.
            EventBus.getDefault().post(new Events.NewLeftMenuItemSelectedEvent());
            sendSelectedItemChangedBroadcast(menuItem.name);

        }
    };

}
