/*
 * Shows the info card for one vehicle, filled through a MapInfoViewContract presenter. afterViews
 * creates the presenter, asks it for the location detail of muId and attaches the action
 * listeners. The presenter then calls back onLocationDetailLoaded, onMapEventPopupLoaded and
 * onVehicleCanbusLoaded; these set texts and gauges, and per-setting flags decide which rows are
 * visible. Actions either go to the presenter, start VehicleDetailsActivity_, or reach the parent
 * fragment cast to MapInfoViewContract.Parent. muId, latitude and longitude are read by afterViews
 * and by the listeners, so they must be assigned before those run.
 */
package com.ixralin.fragments;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.pojos.MapLocationDetail;
import com.ixralin.presenters.MapInfoViewContract;
import com.ixralin.presenters.impls.MapInfoViewPresenterImpl;

import de.nitri.gauge.Gauge;

import java.text.DecimalFormat;

public class MapInfoViewFragment extends BaseFragment
        implements MapInfoViewContract.View, View.OnTouchListener {

    private static final String TAG = "MapInfoViewFragment";
    /**
     * Null until afterViews; every callback and listener that dereferences it assumes afterViews
     * has already run.
     */
    private MapInfoViewContract.Presenter mInfoViewPresenter;

    /**
     * Package-private view fields that are assigned from outside; afterViews dereferences
     * infoView, the tvFa* views and btnVehicleCardClose directly, so those must be bound first.
     */
    RelativeLayout infoView;
    TextView tvPlate;
    TextView tvAddress;
    TextView tvDate;
    TextView tvDriverName;
    TextView tvSpeed;
    TextView tvPhoneNumber;
    TextView tvIgnitionState;
    TextView tvFirstIgnition;
    TextView tvLastIgnition;
    TextView tvBatteryLevel;
    TextView tvVehicleTemperature;
    TextView tvVehicleLabel;

    //Canbus
    LinearLayout llCanbusVerbalContainer;
    LinearLayout llGaugeContainer;
    TextView tvCanbusAverageSpeed;
    TextView tvCanbusAverageFuel;
    TextView tvCanbusAverageRpm;
    TextView tvCanbusOdometer;

    /**
     * Typed as View but cast to Gauge in onVehicleCanbusLoaded, so the layout must provide Gauge
     * instances here.
     */
    View speedGauge;
    View rpmGauge;
    View fuelGauge;
    View heatGauge;

    TextView tvFaVehicleDetail;

    TextView tvFaVehicleNavigation;

    TextView tvFaVehicleStreetView;

    TextView tvFaVehicleFindNearbyVehicle;

    TextView tvFaVehicleAnimation;

    ImageButton btnVehicleCardClose;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; the
     * presenter obtains it through getHandler.
     */
    private Handler mHandler = new Handler();

    public void afterViews() {
        // The presenter must exist before the request, because getLocationDetail and all later
        // callbacks go through it.
        mInfoViewPresenter = new MapInfoViewPresenterImpl(this,mActivity);
        mInfoViewPresenter.getLocationDetail(muId);
        tvFaVehicleDetail.setOnClickListener(vehicleDetailClickListener);
        tvFaVehicleNavigation.setOnClickListener(navigationClickListener);
        tvFaVehicleStreetView.setOnClickListener(streetViewClickListener);
        tvFaVehicleFindNearbyVehicle.setOnClickListener(vehicleFindNearbyVehicle);
        tvFaVehicleAnimation.setOnClickListener(animationClickListener);
        btnVehicleCardClose.setOnClickListener(viewCloseListener);
        // onTouch always returns true, so touches on the card are consumed and do not reach the
        // views beneath it.
        infoView.setOnTouchListener(this);

    }
    /**
     * Lets a caller re-request the detail, for example after muId has changed.
     */
    public void getLocationDetail()
    {
        mInfoViewPresenter.getLocationDetail(muId);
    }

    @Override
    public void onLocationDetailLoaded(MapLocationDetail mapLocationDetail) {
        // Everything runs inside one try; an exception partway through is recorded with
        // Crashlytics, and the rows after it keep their previous content and visibility.
        try {
            String textPlate = mActivity.getString(R.string.plate) + ": " + mInfoViewPresenter.getPlate();
            tvPlate.setText(textPlate);
            String textAddress = mActivity.getString(R.string.address) + ": " + mInfoViewPresenter.getAddress();
            tvAddress.setText(textAddress);
            String textDate = mActivity.getString(R.string.date) + ": " + mInfoViewPresenter.getDate();
            tvDate.setText(textDate);
            //Driver name
            if (mInfoViewPresenter.getShowDriverNameSetting()) {
                String textDriverName = mActivity.getString(R.string.surucuayralar) + ": " + mInfoViewPresenter.getDriverName();
                tvDriverName.setText(textDriverName);
                tvDriverName.setVisibility(View.VISIBLE);
            } else
                tvDriverName.setVisibility(View.GONE);

            //Speed
            if (mInfoViewPresenter.getShowSpeedSetting()) {
                String textSpeed = mActivity.getString(R.string.hiz) + ": " + mInfoViewPresenter.getSpeed();
                tvSpeed.setText(textSpeed);
                tvSpeed.setVisibility(View.VISIBLE);
            }
            else
                tvSpeed.setVisibility(View.GONE);

            //Phone number
            if (mInfoViewPresenter.getShowDriverGsmSetting()) {
                String textPhoneNumber = mActivity.getString(R.string.gsmno) + ": " + mInfoViewPresenter.getDriverGsm();
                tvPhoneNumber.setText(textPhoneNumber);
                tvPhoneNumber.setVisibility(View.VISIBLE);
                // Make the phone number clickable
                tvPhoneNumber.setOnClickListener(view -> {
                    makePhoneCall(getPhone());
                });
            } else
                tvPhoneNumber.setVisibility(View.GONE);

            if (mInfoViewPresenter.getShowIgnitionStateSetting()) {
                String textIgnitionState = mActivity.getString(R.string.ignitionState) + ": " + mInfoViewPresenter.getIgnitionState();
                tvIgnitionState.setText(textIgnitionState);
                tvIgnitionState.setVisibility(View.VISIBLE);
            } else
                tvIgnitionState.setVisibility(View.GONE);

            if (mInfoViewPresenter.getShowInitialIgnitionSetting()) {
                String textFirstIgnition = mActivity.getString(R.string.initialIgnition) + ": " + mInfoViewPresenter.getFirstIgnition();
                tvFirstIgnition.setText(textFirstIgnition);
                tvFirstIgnition.setVisibility(View.VISIBLE);
            } else
                tvFirstIgnition.setVisibility(View.GONE);

            if (mInfoViewPresenter.getShowVehicleLabelSetting()) {
                String textVehicleLabel = mActivity.getString(R.string.vehicleLabel) + ": " + mInfoViewPresenter.getVehicleLabel();
                tvVehicleLabel.setText(textVehicleLabel);
                tvVehicleLabel.setVisibility(View.VISIBLE);
            } else
                tvVehicleLabel.setVisibility(View.GONE);

            if (mInfoViewPresenter.getShowBatteryLevelSetting()) {
                // Unlike the other rows, this one joins the label and value with a space instead
                // of ": ".
                String textBatteryLevel = mActivity.getString(R.string.bataryaSeviyesi) + " " + mInfoViewPresenter.getBatteryLevel();
                tvBatteryLevel.setText(textBatteryLevel);
                tvBatteryLevel.setVisibility(View.VISIBLE);
            } else
                tvBatteryLevel.setVisibility(View.GONE);

            // The CAN bus containers are shown only when getCanbus() equals 1, and any other value
            // hides both; their contents come from onVehicleCanbusLoaded.
            if (mInfoViewPresenter.getCanbus().equals(1)) {
                llGaugeContainer.setVisibility(View.VISIBLE);
                llCanbusVerbalContainer.setVisibility(View.VISIBLE);
            } else {
                llGaugeContainer.setVisibility(View.GONE);
                llCanbusVerbalContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * No handling here: on a load error the card keeps whatever it last showed.
     */
    @Override
    public void onLocationDetailLoadError() {

    }

    /**
     * The presenter reads the card's coordinates through these two getters.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onMapEventPopupLoaded() {
        try {
            //For setting the visibility of the Last Ignition UI Element
            if (mInfoViewPresenter.getShowLastIgnitionSetting()) {
                Log.d(TAG,"INSIDE getShowLastIgnitionSetting");
                String textLastAvailableStopDate = mInfoViewPresenter.getLastIgnitionLabel() + ": " + mInfoViewPresenter.getLastIgnition();
                tvLastIgnition.setText(textLastAvailableStopDate);
                tvLastIgnition.setVisibility(View.VISIBLE);
            } else
                tvLastIgnition.setVisibility(View.GONE);

            // When Vehicle  temperature view is null
            if (tvVehicleTemperature == null)
                return;

            // For setting the visibility of the Temperature UI Element
            if (mInfoViewPresenter.getTemperature() != null) {
                Log.d(TAG,"Temperature is: "+mInfoViewPresenter.getTemperature());
                String textTemperature = mActivity.getString(R.string.vehicleTemperature) + ": " + mInfoViewPresenter.getTemperature();
                tvVehicleTemperature.setText(textTemperature);
                tvVehicleTemperature.setVisibility(View.VISIBLE);
            }
            else {
                Log.d(TAG,"Temperature is null");
                tvVehicleTemperature.setVisibility(View.GONE);
            }
            // An alpha of 240 out of 255 leaves the background slightly translucent.
            infoView.getBackground().setAlpha(240);
            infoView.setVisibility(View.GONE);
            infoView.setVisibility(View.VISIBLE);

            ((MapInfoViewContract.Parent) getParentFragment()).centerMarkerOnMap(infoView);
        } catch (Exception e) {
            Log.e(TAG,e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onMapEventPopupLoadError() {

    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public void onVehicleCanbusLoaded() {
        // "####.#" keeps at most one decimal, so 12.34 becomes "12.3" and 7.0 becomes "7";
        // "##,###,###" rounds to a whole number with grouping, so in a comma-grouping locale
        // 1234567.8 becomes "1,234,568".
        DecimalFormat df = new DecimalFormat("####.#");
        DecimalFormat dfkm = new DecimalFormat("##,###,###");
        // The values under fuel_label and fuel_value are unboxed as Double; this method has no
        // try, so a value of another type throws out of the callback.
        if ((double) mInfoViewPresenter.getCanbusFuel().get("fuel_label") == 1)
            ((Gauge) fuelGauge).setUpperText(getString(R.string.canbus_fuel));
        else
            ((Gauge) fuelGauge).setUpperText(getString(R.string.canbus_fuel_liter));

        //Moves the needle to specified values
        ((Gauge) speedGauge).moveToValue(mInfoViewPresenter.getCanbusSpeed().floatValue());
        ((Gauge) rpmGauge).moveToValue(mInfoViewPresenter.getCanbusEngineRPM().floatValue());
        ((Gauge) fuelGauge).moveToValue(new Float((double) mInfoViewPresenter.getCanbusFuel().get("fuel_value")));
        ((Gauge) heatGauge).moveToValue(mInfoViewPresenter.getCanbusHeat().floatValue());
        //Updates the lower text values
        ((Gauge) speedGauge).setLowerText(mInfoViewPresenter.getCanbusSpeed().toString());
        ((Gauge) rpmGauge).setLowerText(Double.valueOf(mInfoViewPresenter.getCanbusEngineRPM() * 1000).toString());
        ((Gauge) fuelGauge).setLowerText(((Double) mInfoViewPresenter.getCanbusFuel().get("fuel_value")).toString());
        ((Gauge) heatGauge).setLowerText(mInfoViewPresenter.getCanbusHeat().toString());

        // The averages and the odometer are formatted once here and then prefixed with their
        // labels below.
        String avgSpeed = df.format(mInfoViewPresenter.getCanbusAvgSpeed().doubleValue());
        String avgFuel = df.format(mInfoViewPresenter.getCanbusAvgFuel().doubleValue());
        String avgRpm = df.format(mInfoViewPresenter.getCanbusAvgRpm().doubleValue());
        String odometer = dfkm.format(mInfoViewPresenter.getCanbusOdometer().doubleValue());

        String canbus_avgSpeed = mActivity.getString(R.string.canbus_avgspeed) + " " + avgSpeed;
        tvCanbusAverageSpeed.setText(canbus_avgSpeed);

        String canbus_avgFuel = mActivity.getString(R.string.canbus_avgfuel) + " " + avgFuel;
        tvCanbusAverageFuel.setText(canbus_avgFuel);

        String canbus_avgRpm = mActivity.getString(R.string.canbus_avgrpm) + " " + avgRpm;
        tvCanbusAverageRpm.setText(canbus_avgRpm);
        String canbus_distance = mActivity.getString(R.string.canbus_Odometer) + " " + odometer;
        tvCanbusOdometer.setText(canbus_distance);
    }

    @Override
    public void onVehicleCanbusLoadError() {

    }

    /*
     * LISTENERS
     */
    private View.OnClickListener vehicleDetailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "VehicleDetail Click");
            // Opens the detail screen for muId with the presenter's plate;
            // overridePendingTransition comes after start so that the slide animation applies to
            // this transition.
            VehicleDetailsActivity_.intent(mActivity).mVehicleId(muId).mVehiclePlate(mInfoViewPresenter.getPlate()).start();
            mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
        }
    };

    private View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "Navigation Click");
            // Building and launching the navigation is left entirely to the presenter.
            mInfoViewPresenter.showNavigationMap();
        }
    };

    private View.OnClickListener streetViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "StreetView Click");
            mInfoViewPresenter.showGoogleStreetView();
        }
    };

    private View.OnClickListener animationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "Animation Click");
            // Starts the animation for this vehicle first and then asks the parent to hide this
            // card.
            MapInfoViewContract.Parent mapParent = ((MapInfoViewContract.Parent) getParentFragment());
            mapParent.startAnimation(muId);
            mapParent.hideInfoView();
        }
    };

    private View.OnClickListener vehicleFindNearbyVehicle = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "Animation Click");
            MapInfoViewContract.Parent mapParent = ((MapInfoViewContract.Parent) getParentFragment());
            // Passes the card's stored coordinates, and then hides the card in the same way as the
            // animation action.
            mapParent.vehicleFindNearbyVehicle(latitude, longitude);
            mapParent.hideInfoView();
        }
    };

    private View.OnClickListener viewCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "Close Click");
            ((MapInfoViewContract.Parent) getParentFragment()).hideInfoView();
        }
    };
    /**
     * Set by whoever creates the card, before afterViews, getLocationDetail,
     * getLatitude/getLongitude or the listeners read them.
     */
    Integer muId;
    double latitude, longitude;
    private Location location;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Always returns true, so any touch on infoView is consumed.
        Log.d(TAG,"inside onTouch");
        return true;
    }

    // Helper to retrieve the phone number
    private String getPhone() {

        // Normalises the presenter's number: null or all-whitespace gives null, and "  123  "
        // gives "123".
        String phone = mInfoViewPresenter.getDriverGsm();
        if (phone == null) {
            return null;
        }
        phone = phone.trim();
        if (phone.isEmpty()) {
            return null;
        }
        return phone;
    }
    /**
     * A null number does nothing; ACTION_DIAL opens the dialer with the number filled in and does
     * not place the call.
     */
    private void makePhoneCall(String iPhone_number) {
        if (iPhone_number == null)
            return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + iPhone_number));
        startActivity(intent);
    }

}
