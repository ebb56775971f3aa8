/*
 * Runs the fleet dashboard screen by asking a DashboardPresenter for data and drawing each result
 * in the View callbacks that the presenter invokes. The data covers the activity summary, the
 * instant vehicle state, the violation count, news, balance, document confirmations and optional
 * module data. Data is reloaded from afterViews, from pull-to-refresh, from a local broadcast when
 * the selected item changes, and from a one-minute Timer started in onResume. Four boolean flags
 * record which refresh requests have finished, and the swipe spinner stops only once all four are
 * set. The balance is shown first from values cached in Prefs, then refreshed from the server by
 * an hourly Handler callback. An emergency button starts GpsService location sending, and an
 * EventBus event stops it.
 */
package com.ixralin.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.activities.DriverMeterScoreActivity_;
import com.ixralin.activities.MainActivity;
import com.ixralin.activities.NotificationsActivity_;
import com.ixralin.databinding.ItemViewNewsBinding;
import com.ixralin.eventbus.event.Events;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.DashboardBalanceResponse;
import com.ixralin.pojos.DashboardResponse;
import com.ixralin.pojos.DriverMeter;
import com.ixralin.pojos.InstantVehicleState;
import com.ixralin.pojos.KvkkResponse;
import com.ixralin.pojos.MedlineResponse;
import com.ixralin.presenters.DashboardPresenter;
import com.ixralin.presenters.impls.DashboardPresenterImpl;
import com.ixralin.services.GpsService;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DashboardFragment extends BaseFragment implements DashboardPresenter.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "DashboardFragment";

    /**
     * Created in afterViews. The balance runnable, the timer task and loadData all call it, so
     * they rely on afterViews having run first.
     */
    private DashboardPresenter mPresenter;
    private BroadcastReceiver mSelectedItemReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Holds the hourly balance callback. onDestroy clears every pending message on it with
     * removeCallbacksAndMessages(null).
     */
    private Handler mHandler = new Handler();
    /**
     * Created in onResume only when null, and cancelled and nulled in onDestroy, so each fragment
     * instance has at most one polling timer.
     */
    private Timer timer;

    LinearLayout llCircularView;
    ScrollView svRoot;
    View emptyView;
    ScrollView svNews;
    TableLayout tlNews;
    View newsInterceptor;
    View loVehiclesStateAlert;
    View loDailyActivityAlert;
    TextView tvBalanceInfoMsg, tvExpBalanceInfoMsg,  tvSystemCloseTimeMsg,  tvRunning, tvSlowRunning, tvStopping, tvDriverMeterScore, tvDriverMeterEco, tvDriverMeterSafe,  tvActivitySummaryState, tvMoving, tvIdle, tvStopped, tvViolationsCount, tvTotalKm, tvEco, tvSafe, tvVehiclesState;
    ProgressBar pbRunning, pbSlowRunning, pbStopping, pbEco, pbSafe, pbMoving, pbIdle, pbStopped;
    RelativeLayout rlDriverMeter;
    SwipeRefreshLayout refresher;

    /**
     * Set by the presenter's *RequestFinished callbacks and cleared by
     * resetRefreshingRequestsFlags. finishRefresherIfNeeded stops the spinner only when all four
     * are true.
     */
    private boolean isDashBoardNewsLoadingFinished;
    private boolean isVehicleActivityLoadingFinished;
    private boolean isVehicleInstanceStateLoadingFinished;
    private boolean isViolationCountLoadingFinished;
    LinearLayout llBalanceInfoView;
    TextView tvTotalBalanceAmount;

    private Context mContext;

    TextView tvMedlineAmbulans;
    ImageView btnEmergencyMedline;
    /**
     * Request code passed to startResolutionForResult, so the host activity can recognise the
     * result of the location-settings dialog.
     */
    private final int REQUEST_CHECK_CODE = 8989;
    private LocationSettingsRequest.Builder builder;
    /**
     * True while GpsService is sending positions after an emergency tap. It blocks repeated starts
     * until stopGpsEvent clears it.
     */
    private boolean isClickedMedlineButton = false;
    LocationManager locationManager;
    /**
     * Stored from the last driver meter response and handed to the score screen by clickDriverEco
     * and clickDriverSafe. It stays null until onDriverMeterSuccess runs.
     */
    private ArrayList<DriverMeter> mDriverMeterList;

    /**
     * Delay in milliseconds before the next balance request; 3600000 ms is one hour.
     */
    private int mBalanceUpdateDelay = 3600000;

    /**
     * Posted by refreshBalance. It asks for a fresh balance for the company id in Prefs. On
     * success, onBalanceUpdateSuccess calls onBalanceInfoLoaded, which posts this runnable again
     * for roles 0 and 1, so the balance keeps updating hourly.
     */
    private Runnable mCallBalanceUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.loadDashboardBalanceUpdate(Prefs.getCompanyId(getContext()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once here, but registered only between onStart and onStop.
        mSelectedItemReceiver = createSelectedItemReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
    }

    private BroadcastReceiver createSelectedItemReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast matching the selected-item action reruns the full dashboard load.
                DashboardFragment.this.loadData();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back does not return to an earlier screen in that task.
        mActivity.finishAffinity();
    }

    protected void afterViews() {
        // The presenter must exist before loadData, because every load goes through it.
        mPresenter = new DashboardPresenterImpl(this, mActivity);
        loadData();
        // The news list is a ScrollView nested inside svRoot. This listener stops the outer view
        // from taking over drags that start on the news area.
        newsInterceptor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        svRoot.requestDisallowInterceptTouchEvent(true);
                        // Returning false lets the down event continue to the news views, so they
                        // can still scroll.
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        svRoot.requestDisallowInterceptTouchEvent(false);
                        // Up hands interception back to the outer ScrollView and consumes the
                        // event.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        svRoot.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        // Other actions, such as cancel, are consumed without changing
                        // interception.
                        return true;
                }
            }
        });
        svRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the root view re-enables pull-to-refresh. Returning false leaves
                // normal scrolling untouched.
                refresher.setEnabled(true);
                return false;
            }
        });

        mPresenter.getLocationPermission();
        refresher.setOnRefreshListener(this);
    }

    private Boolean hasDriverMeterModule(){
        try {
            String modules = Prefs.getDriverMeterModules(mActivity);
            // This is a substring check, so any module string containing DRIVER_METER counts. A
            // null string makes contains throw; the catch reports it to Crashlytics and treats it
            // as no module.
            if (modules.contains("DRIVER_METER")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            return false;
        }
    }


    private Boolean hasMedlineModule(){
        try {
            String modules = Prefs.getMedlineModules(mActivity);
            // Same substring rule for Medline. This check also starts the location settings check
            // as a side effect, so each loadData for a user with the module may bring up the GPS
            // settings dialog.
            if (modules.contains("Medline")) {
                turnGpsSettingsOn();
                return true;
            } else {
                return false;
            }
        } catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
            return false;
        }
    }

    private void setDriverMeterModulesInvisible(){
        // INVISIBLE keeps the card's layout space, so the surrounding views do not shift.
        rlDriverMeter.setVisibility(View.INVISIBLE);
    }

    private void setMedlineModulesInvisible(){
        if(llCircularView != null) {
            llCircularView.setVisibility((View.INVISIBLE));
        }
    }

    protected void onCircleImageClick() {
        // A second tap while sending is active only logs; stopGpsEvent is what clears the flag.
        if(!isClickedMedlineButton) {
            if (mPresenter.checkForLocationPermission()) {

                // The red icon marks an active emergency; stopGpsEvent restores the yellow one.
                btnEmergencyMedline.setImageDrawable(getResources().getDrawable(R.drawable.ambulansred));
                GpsService.actionStartSendingGpsInfoToServer(mActivity);

                isClickedMedlineButton = true;
            } else {
                // Without location permission, the request is sent without coordinates and the
                // flag stays false, so the button can be tapped again.
                showToast(getString(R.string.medline_ambulans_called), Toast.LENGTH_LONG);
                mPresenter.loadMedlineRequestWithoutCoordinates();
            }
        } else{
            Log.d(TAG, "inside else to stop");
        }
    }

    private void loadData(){
        // These four requests have matching *RequestFinished callbacks that set the refresh flags.
        mPresenter.loadVehicleActivitySummary();
        mPresenter.loadInstantVehicleState();
        mPresenter.loadViolationCount();
        mPresenter.loadNews();
        // Cached values from Prefs are drawn at once. A fresh server balance arrives only through
        // onBalanceUpdateSuccess.
        onBalanceInfoLoaded(Prefs.getBalanceInfo(getContext()), Prefs.getExpiredBalanceInfo(getContext()), Prefs.getBalanceSystemCloseTime(getContext()));
        mPresenter.loadGetKvkkConfirmation();
        // The module checks hide the Medline and driver meter cards for users without them,
        // instead of requesting their data.
        if (hasMedlineModule()){
            mPresenter.loadMedlineSubscribers();
        } else {
            setMedlineModulesInvisible();
        }
        if (hasDriverMeterModule()){
            mPresenter.loadDriverMeterScore();
        } else {
            setDriverMeterModulesInvisible();
        }
    }

    @Override
    public String getSelectedItemType(){
        return Prefs.getSelectedItemType(mActivity);
    }

    @Override
    public int getSelectedItemId(){
        return Prefs.getSelectedItemId(mActivity);
    }

    @Override
    public void onInstantVehicleStateLoaded(InstantVehicleState result){
        if (result == null) return;
        String moduleMessage = result.getModuleMessage();

        int movingVehicleCount = result.getMovingVehicleCount();
        int idleVehicleCount = result.getIdleVehicleCount();
        int stoppedVehicleCount = result.getStoppedVehicleCount();

        int maxCount = movingVehicleCount;
        // Picks the largest of the three counts. Example: moving 4, idle 10, stopped 2 passes the
        // outer test, and idle wins both comparisons, so maxCount is 10 and scale is 15. When
        // moving is largest or tied for largest, the outer test fails and moving is kept.
        if(movingVehicleCount < idleVehicleCount || movingVehicleCount < stoppedVehicleCount) {
            if(idleVehicleCount >= movingVehicleCount && idleVehicleCount >= stoppedVehicleCount)  maxCount = idleVehicleCount;
            else if(stoppedVehicleCount >= movingVehicleCount && stoppedVehicleCount >= idleVehicleCount)  maxCount = stoppedVehicleCount;
        }

        // Bars are scaled so the largest value fills two thirds of the bar
        int scale = (int) (maxCount * 1.5);

        // The alert strip shows the module message only when one is present. A missing strip view
        // is logged instead of being dereferenced.
        if(loVehiclesStateAlert != null) {
            if (TextUtils.isEmpty(moduleMessage)) {
                loVehiclesStateAlert.setVisibility(View.GONE);
            } else {
                loVehiclesStateAlert.setVisibility(View.VISIBLE);
                tvVehiclesState.setText(moduleMessage);
            }
        } else Timber.tag(TAG).e("loVehiclesStateAlert is null!");

        // When all counts are zero, the scale is 0 and every bar gets a max of 0.
        pbMoving.setMax(scale);
        pbIdle.setMax(scale);
        pbStopped.setMax(scale);

        pbMoving.setProgress(movingVehicleCount);
        pbIdle.setProgress(idleVehicleCount);
        pbStopped.setProgress(stoppedVehicleCount);

        tvMoving.setText(String.valueOf(movingVehicleCount));
        tvIdle.setText(String.valueOf(idleVehicleCount));
        tvStopped.setText(String.valueOf(stoppedVehicleCount));

        // Called after each result. It acts only once all four finished flags are set, then clears
        // them.
        finishRefresherIfNeeded();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivitySummaryLoaded(DashboardResponse result){
        // Any exception, such as from a null result, goes to Crashlytics, and the finally block
        // still runs the refresher check.
        try {
            tvTotalKm.setText(mActivity.getString(R.string.km, result.getTotalKm()));
            String moduleMessage = result.getModuleMessage();


            int workTimePercent = result.getWorkTimePercent();
            int idleTimePercent = result.getIdleTimePercent();
            int stopTimePercent = result.getStopTimePercent();

            int maxPercent = workTimePercent;
            // Same maximum-of-three rule as the vehicle counts. Example: work 50, idle 30, stop 20
            // keeps 50 and gives scale 75, so the work bar is two thirds full.
            if(workTimePercent < idleTimePercent || workTimePercent < stopTimePercent) {
                if(idleTimePercent >= workTimePercent && idleTimePercent >= stopTimePercent)  maxPercent = idleTimePercent;
                else if(stopTimePercent >= workTimePercent && stopTimePercent >= idleTimePercent)  maxPercent = stopTimePercent;
            }

            int scale = (int) (maxPercent * 1.5);

            if (TextUtils.isEmpty(moduleMessage)){
                loDailyActivityAlert.setVisibility(View.GONE);
            } else {
                loDailyActivityAlert.setVisibility(View.VISIBLE);
                tvActivitySummaryState.setText(moduleMessage);
            }

            pbRunning.setMax(scale);
            pbSlowRunning.setMax(scale);
            pbStopping.setMax(scale);

            pbRunning.setProgress(workTimePercent);
            pbSlowRunning.setProgress(idleTimePercent);
            pbStopping.setProgress(stopTimePercent);

            // The percent sign is placed before the number, so 50 shows as %50.
            tvRunning.setText("%" + workTimePercent);
            tvSlowRunning.setText("%" + idleTimePercent);
            tvStopping.setText("%" + stopTimePercent);
        }
        catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        } finally {
            finishRefresherIfNeeded();
        }
    }

    /**
     * Draws balance strings that come either from Prefs or from the server. A parse failure is
     * recorded and leaves the views as they were.
     */
    public void onBalanceInfoLoaded(String balance, String expiredBalance, String systemCloseTime){
        try {
            // Only role ids 0 and 1 see the balance card. Other roles have it hidden and never
            // schedule the hourly update.
            if (Prefs.getRoleId(getContext()) == 0 || Prefs.getRoleId(getContext()) == 1) {

                if (expiredBalance == null) {
                    expiredBalance = "0";
                }
                if (balance == null) {
                    balance = "0";
                }

                // Double.valueOf throws NumberFormatException for non-numeric text; the catch
                // below handles it.
                Double balanceDouble = Double.valueOf(balance);
                Double expiredBalanceDouble = Double.valueOf(expiredBalance);

                // Rounded to whole numbers: "1234.6" becomes 1235, while "0.4" becomes 0 and hides
                // the card.
                int balanceInt =  (int) Math.round(balanceDouble);
                int expiredBalanceInt = (int) Math.round(expiredBalanceDouble);
                final int finalBalanceValue = balanceInt;

                if (balanceInt > 0) {
                    // A negative expired amount is shown as 0, so -12 displays 0.
                    int finalExpiredBalanceValue = (expiredBalanceInt >= 0) ? expiredBalanceInt : 0;
                    tvTotalBalanceAmount.setText(balanceInt + " TL");

                    tvBalanceInfoMsg.setText(mActivity.getString(R.string.balance_info_msg, String.valueOf(finalBalanceValue)));
                    tvExpBalanceInfoMsg.setText(mActivity.getString(R.string.exp_balance_info_msg, String.valueOf(finalExpiredBalanceValue)));
                    // The literal "null" is checked as well as null. onBalanceUpdateSuccess stores
                    // String.valueOf of the server field, which gives that text for a null value.
                    if (systemCloseTime != null && !systemCloseTime.equals("null")) {
                        tvSystemCloseTimeMsg.setText(mActivity.getString(R.string.system_close_time_msg, systemCloseTime));
                        tvSystemCloseTimeMsg.setVisibility(View.VISIBLE);
                    }
                    // The underline flag is OR'd into the existing paint flags to mark the amount
                    // as tappable.
                    tvTotalBalanceAmount.setPaintFlags(tvTotalBalanceAmount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // The amount and the whole card both open the same DialogBalanceInfoFragment.
                    tvTotalBalanceAmount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogBalanceInfoFragment fragment = new DialogBalanceInfoFragment();
                            fragment.show(getFragmentManager(), DialogBalanceInfoFragment.TAG);
                        }
                    });
                    llBalanceInfoView.setVisibility(View.VISIBLE);
                    llBalanceInfoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogBalanceInfoFragment fragment = new DialogBalanceInfoFragment();
                            fragment.show(getFragmentManager(), DialogBalanceInfoFragment.TAG);
                        }
                    });
                } else {
                    // A rounded balance of zero or less hides the card, but the hourly update is
                    // still scheduled.
                    llBalanceInfoView.setVisibility(View.GONE);
                }
                // Each successful draw for roles 0 and 1 queues one more delayed update, and
                // onDestroy removes the pending ones.
                refreshBalance();
            } else {
                llBalanceInfoView.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onViolationCountLoaded(int result){
        try {
            tvViolationsCount.setText(String.valueOf(result));
        }
        catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        } finally {
            finishRefresherIfNeeded();
        }
    }

    @Override
    public void onRequestFailed(){
        // A failure sets no finished flag itself. The spinner stops only once the matching
        // *RequestFinished callbacks have run.
        Timber.e("server error");
        finishRefresherIfNeeded();
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the register in onResume, so EventBus events reach the
        // fragment only while it is resumed.
        mHandler.removeCallbacks(mStopMedline);
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the hourly balance
        // update.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The timer is cancelled only here, so vehicle polling continues while the fragment is
        // paused or stopped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering also delivers the sticky GetLocationPermissionEvent if one was posted
        // earlier.
        EventBus.getDefault().register(this);
        if (timer == null) {
            timer = new Timer();
            // The TimerTask runs on the Timer's own thread, once straight away and then every
            // 60000 ms (one minute). Only the three vehicle requests are polled, not news, balance
            // or modules.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mPresenter.loadVehicleActivitySummary();
                    mPresenter.loadInstantVehicleState();
                    mPresenter.loadViolationCount();
                }
            }, 0, 60000);
        }
    }

    public void refreshBalance(){
        // Each call queues one more callback, so calls made before it fires leave several pending.
        mHandler.postDelayed(mCallBalanceUpdateRunnable, mBalanceUpdateDelay);
    }


    @Override
    public void onGetMedlineSubsribersSuccess() {
        Log.d(TAG, "");
        llCircularView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMedlineSubsribersFailure(String message) {
        // A null or empty message falls back to the generic error text.
        if(TextUtils.isEmpty(message)) message = getString(R.string.toast_an_error_occurred);
        showToast(message);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDriverMeterSuccess(Map<String, String> result, ArrayList<DriverMeter> driverMeterList) {
        mDriverMeterList = driverMeterList;
        // The scores arrive as strings under the keys "safe" and "eco" and are parsed with
        // Double.valueOf.
        double safeScore = Double.valueOf(result.get("safe"));
        double ecoScore = Double.valueOf(result.get("eco"));

        // The bars run to 100, and progress is truncated: a score of 87.6 fills the bar to 87
        // while the label shows 87.6.
        pbEco.setMax(100);
        pbSafe.setMax(100);
        pbEco.setProgress((int) ecoScore);
        pbSafe.setProgress((int) safeScore);
        tvEco.setText(String.valueOf(ecoScore));
        tvSafe.setText(String.valueOf(safeScore));

        finishRefresherIfNeeded();
    }

    protected void clickDriverEco(){
        // Opens the score screen with the stored list and the ECO type, then applies the
        // lefttorightslide/animhold transition right after start.
        DriverMeterScoreActivity_.intent(mActivity)
                .driverMeterList(mDriverMeterList)
                .driverScoreType(DriverMeter.DriverScoreType.ECO)
                .start();
        mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    protected void clickDriverSafe(){
        // Same as clickDriverEco, but with the SAFE score type.
        DriverMeterScoreActivity_.intent(mActivity)
                .driverMeterList(mDriverMeterList)
                .driverScoreType(DriverMeter.DriverScoreType.SAFE)
                .start();
        mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    @Override
    public void onInstantVehicleStateRequestFinished() {
        // The three vehicle *RequestFinished callbacks only set their flags. The spinner check
        // runs from the result callbacks and from onNewsRequestFinished.
        isVehicleInstanceStateLoadingFinished = true;
    }

    @Override
    public void onActivitySummaryRequestFinished() {
        isVehicleActivityLoadingFinished = true;
    }

    @Override
    public void onNewsLoaded(List<String> news) {
        // Old rows are cleared first, so a reload does not duplicate the news.
        tlNews.removeAllViews();
        for (String item : news) {
            // Inflating with attach set to true adds each row to tlNews directly.
            ItemViewNewsBinding.inflate(getLayoutInflater(), tlNews, true).text1.setText(item);
        }
        // An empty list hides the news scroller and shows emptyView instead.
        svNews.setVisibility(news.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewsRequestFinished() {
        isDashBoardNewsLoadingFinished = true;
        // Unlike the other finished callbacks, this one also runs the spinner check.
        finishRefresherIfNeeded();
    }

    @Override
    public void onBalanceUpdateSuccess(BaseResponse<DashboardBalanceResponse> balanceResponse) {
        // Server values are turned into strings and cached in Prefs, so the next loadData shows
        // them at once. Drawing them also schedules the next hourly update.
        String balance = String.valueOf(balanceResponse.getResult().getBalance());
        String expiredBalance = String.valueOf(balanceResponse.getResult().getExpiredBalance());
        String systemCloseTime = String.valueOf(balanceResponse.getResult().getSystemCloseTime());
        Prefs.setBalanceInfo(mActivity, balance);
        Prefs.setExpiredBalanceInfo(mActivity, expiredBalance);
        Prefs.setBalanceSystemCloseTime(mActivity, systemCloseTime );
        onBalanceInfoLoaded(balance, expiredBalance, systemCloseTime);
    }

    @Override
    public void onViolationCountRequestFinished() {
        isViolationCountLoadingFinished = true;
    }

    @Override
    public void onStart() {
        // The receiver is active only while the fragment is started.
        mLocalBroadcastManager.registerReceiver(mSelectedItemReceiver, createIntentFilter());
        super.onStart();
    }

    @Override
    public void onStop() {
        mLocalBroadcastManager.unregisterReceiver(mSelectedItemReceiver);
        super.onStop();
    }

    protected void clickNotifications(){
        NotificationsActivity_.intent(mActivity).start();
    }

    protected void clickFilter(View view){
        // -2 is sent when the tapped view is not one of the three bars. Tapping pbIdle, for
        // example, sends 1.
        int fleetState = -2;
        switch (view.getId()){
            case R.id.pbMoving:
                fleetState = 2;
                break;

            case R.id.pbIdle:
                fleetState = 1;
                break;

            case R.id.pbStopped:
                fleetState = 0;
                break;
        }

        ((MainActivity)mActivity).openFleetTrackingFragment();

        // The fleet tracking fragment is opened first, then the state is broadcast under the
        // "fleet_tracking_state" action and key, with CHANGE_ZOOM_POSITON set to false.
        Intent intent = new Intent("fleet_tracking_state");
        intent.putExtra("fleet_tracking_state", fleetState);
        intent.putExtra("CHANGE_ZOOM_POSITON", false);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    private void finishRefresherIfNeeded(){
        // Returns early when the refresher view is not bound.
        if(refresher == null) return;
        if(isDashBoardNewsLoadingFinished && isVehicleActivityLoadingFinished
                && isVehicleInstanceStateLoadingFinished && isViolationCountLoadingFinished){

            refresher.setRefreshing(false);
            // Clearing the flags means the next cycle has to collect all four finished callbacks
            // again.
            resetRefreshingRequestsFlags();
        }
    }

    private void resetRefreshingRequestsFlags() {
        isDashBoardNewsLoadingFinished = false;
        isVehicleActivityLoadingFinished = false;
        isVehicleInstanceStateLoadingFinished = false;
        isViolationCountLoadingFinished = false;
    }

    private IntentFilter createIntentFilter() {
        return new IntentFilter("com.filoturk.action.selected_item_changed");
    }

    @Override
    public void onRefresh() {
        // The flags are cleared before the requests start, so true values left by timer-driven
        // callbacks cannot stop the new spinner early.
        resetRefreshingRequestsFlags();
        // Pull-to-refresh fetches the balance from the server, while loadData only draws the
        // cached values.
        mPresenter.loadDashboardBalanceUpdate(Prefs.getCompanyId(getContext()));
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpsServiceEvent(Events.GpsServiceEvent event) {
       stopGpsEvent();
    }

    private Runnable mStopMedline = new Runnable() {
        public void run() {
            stopGpsEvent();
        }
    };

    private void stopGpsEvent(){
        // Stops location sending, clears the active flag and restores the yellow icon, so the
        // button can start a new emergency.
        GpsService.actionStopSendingGpsInfoToServer(mActivity);
        isClickedMedlineButton = false;
        btnEmergencyMedline.setImageDrawable(getResources().getDrawable(R.drawable.ambulansyellow));
    }

    @Override
    public void onMedlineResultSuccess(MedlineResponse result) {

    }

    /**
     * Sticky, so an event posted before registration is still delivered once the fragment
     * registers in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetLocationPermissionEvent(Events.GetLocationPermissionEvent event) {

        if(event.permissionAllowed) {
            getLocationPermissionEvent();
        } else {
            showToast(getString(R.string.gps_disabled), Toast.LENGTH_LONG);
        }

    }

    private void turnGpsSettingsOn(){
        // A high-accuracy request with a 3000 ms interval and a 1500 ms fastest interval. It is
        // used only to check the device settings, not to receive locations.
        final LocationRequest locationRequest = new LocationRequest()
                .setFastestInterval(1500)
                .setInterval(3000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        builder = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(Collections.singleton(locationRequest));

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(mActivity).checkLocationSettings(builder.build());

        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {

                try {
                    // getResult rethrows a failure as an ApiException; on success nothing further
                    // happens.
                    task.getResult(ApiException.class);

                } catch (ApiException ex) {

                    // Only RESOLUTION_REQUIRED is handled; other status codes are ignored.
                    switch (ex.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {

                                ResolvableApiException resolvableApiException = (ResolvableApiException) ex;
                                // Shows the system dialog for turning location on. The outcome
                                // goes back to mActivity with REQUEST_CHECK_CODE.
                                resolvableApiException.startResolutionForResult(mActivity, REQUEST_CHECK_CODE);

                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            } catch (ClassCastException e) {

                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onDocumentsLoaded(List<KvkkResponse> result) {
        if (result != null) {
            // Collects the ids of the documents returned by the server.
            List<Integer> documentIds = new ArrayList<Integer>();
            for (int i = 0; i < result.size(); i++) {
                documentIds.add(result.get(i).getDocumentId());
            }

            // Each missing id opens its own dialog, so a result without 2 and 3 shows two dialogs.
            // A null result shows none.
            if (!documentIds.contains(2)) {
                String msg = getActivity().getString(R.string.processing_of_personal_data_confirmation_text) +
                        " <a href=\"https://company.example/docs/kvkk_musteri_aydinlatma.pdf\">Müşteri Aydınlatma Metni</a>";
                createAlertDialogForKvkkConfirmation(getActivity().getString(R.string.processing_of_personal_data_confirmation_title), msg, 2);
            }

            if (!documentIds.contains(3)) {
                String msg = getActivity().getString(R.string.transfer_of_personal_data_international_confirmation_text) +
                        " <a href=\"https://company.example/docs/kvkk_musteri_aydinlatma.pdf\">Müşteri Aydınlatma Metni</a>";
                createAlertDialogForKvkkConfirmation(getActivity().getString(R.string.transfer_of_personal_data_international_confirmation_title), msg, 3);
            }
        }
    }

    @Override
    public void onConfirmKvkkDocumentLoaded(Boolean result) {

    }

    /**
     * Builds a dialog that cannot be cancelled. Id 2 offers accept and reject, while id 3 offers
     * only accept, so the user has to press a button to close it.
     */
    public void createAlertDialogForKvkkConfirmation(String titleMsg, String alertMsg, Integer documentId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A custom title view places the app icon above bold, centred text.
        TextView title = new TextView(getContext());
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(null, Typeface.BOLD);
        title.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ixralin_icon, 0, 0);

        title.setText(titleMsg);

        // The Integer is unboxed for the comparison with 2.
        if(documentId == 2) {
            builder.setCustomTitle(title)
                    .setMessage(Html.fromHtml(alertMsg))
                    .setCancelable(false)
                    .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mPresenter.loadConfirmKvkkDocument(documentId);
                        }
                    })
                    .setNegativeButton(R.string.dont_accept, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mPresenter.loadUnconfirmKvkkDocument(documentId);
                        }
                    });
        }

        if(documentId == 3) {
            builder.setCustomTitle(title)
                    .setMessage(Html.fromHtml(alertMsg))
                    .setCancelable(false)
                    .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    mPresenter.loadConfirmKvkkDocument(documentId);
                }
                    });
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Make the link in the message clickable
        TextView alertTitle = (TextView) alertDialog.findViewById(android.R.id.message);
        // The message view exists only after show, so the movement method is set afterwards. It
        // makes the anchor from Html.fromHtml respond to taps.
        alertTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // The current window attributes are copied, then width and height are set to WRAP_CONTENT
        // so the dialog sizes to its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(layoutParams);
    }

    private void getLocationPermissionEvent(){

    }

}
