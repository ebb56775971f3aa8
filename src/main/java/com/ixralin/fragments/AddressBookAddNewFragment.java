/*
 * Form for creating or editing an address-book entry: a name, a description, and either a point
 * picked on a map or a polygon geometry passed in. Fragment arguments, or a row read from the
 * AppDatabase address-book provider, seed the fields. AddressBookAddNewPresenterImpl reads the
 * form back through the View getters and answers through onAddressSaved, onAddressSaveError and
 * the onEmpty callbacks. A new point arrives as an AddressBookItemPositionUpdated event and is
 * kept in fields. onResume then shows it, first as coordinates and then as the address text
 * returned by FetchAddressIntentService_.
 */
package com.ixralin.fragments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixralin.R;
import com.ixralin.data.AppDatabase;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.eventbus.event.AddressBookItemPositionUpdated;
import com.ixralin.presenters.AddressBookAddNewPresenter;
import com.ixralin.presenters.impls.AddressBookAddNewPresenterImpl;
import com.ixralin.services.FetchAddressIntentService_;
import com.ixralin.utils.Prefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AddressBookAddNewFragment extends BaseFragment implements AddressBookAddNewPresenter.View {
    public static final int REQUEST_ADDRESS = 1;
    private static final String ARG_ID = "arg_id", ARG_NAME = "arg_name", ARG_DESCRIPTION =
            "arg_description", ARG_GEOMETRY = "arg_geometry", ARG_IS_POLYGON = "arg_is_polygon";
    View loName;
    View loDescription;
    View btnAddress;
    View btnSubmit;
    View progressBar;
    EditText etName;
    EditText etDescription;
    TextView tvAddress;
    /**
     * mId through mIsPolygon are filled from the fragment arguments before this class's onCreate
     * body runs, and loadVehicleFromDb may overwrite them.
     */
    protected int mId;
    protected String mName;
    protected String mDescription;
    protected String mGeometry;
    protected boolean mIsPolygon;
    private AddressBookAddNewPresenter mPresenter = new AddressBookAddNewPresenterImpl(this);
    /**
     * mEditMode is set only by initViewsForEditMode. mAddressSpecified also becomes true when a
     * picked point arrives.
     */
    private boolean mEditMode = false, mAddressSpecified = false;
    private double mLatitude, mLongitude;
    private String mAddress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One Animation instance is shared by the name, description and address shake feedback.
        mShakeAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
        // Registered for the fragment's whole lifetime, not just its view's, so a point posted
        // while this fragment's view is destroyed is still received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void afterViews() {
        // A polygon cannot be re-picked as a point, so the address button is hidden for polygons.
        btnAddress.setVisibility(mIsPolygon ? View.GONE : View.VISIBLE);
        // The point is needed by onResume, which shows it before the posted edit-mode set-up runs.
        parseGeometry();
        Timber.i("parseGeometry" + mGeometry);
        // If a description argument is present and either the id is -1 or 0 or a name argument is
        // present, the form is filled from the arguments. Otherwise the entry with mId is loaded
        // from the database.
        if ((mId == -1 || mId == 0 || mName != null) && mDescription != null) {
            if (mName != null || mDescription != null) {
                initViewsForEditMode();
            } else if (mGeometry != null) {
                parseGeometry();
            }
        } else {
            loadVehicleFromDb();
        }
    }

    // Runs in the background through the generated subclass
    void loadVehicleFromDb() {
        ContentResolver resolver = mActivity.getContentResolver();
        // Selects only the row whose _id equals mId; the integer is formatted directly into the
        // where clause.
        String where = "_id=" + mId;
        Cursor cursor = resolver.query(
                AppDatabase.AddressBookModel.CONTENT_URI,
                null, where, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            mName = cursor.getString(cursor.getColumnIndex("name"));
            mDescription = cursor.getString(cursor.getColumnIndex("description"));
            mGeometry = cursor.getString(cursor.getColumnIndex("geometry"));
            // The polygon flag is recomputed from the stored geometry text and replaces any
            // argument value.
            mIsPolygon = (mGeometry != null && mGeometry.startsWith("POLYGON("));
            initViewsForEditMode();
        } else if (mGeometry != null) {
            parseGeometry();
        }
        cursor.close();
    }

    // Runs on the UI thread through the generated subclass
    void initViewsForEditMode() {
        mEditMode = true;
        mAddressSpecified = true;
        btnAddress.setVisibility(mIsPolygon ? View.GONE : View.VISIBLE);
        // Text already in a field is kept. Only empty fields receive the stored value, and a null
        // value is shown as empty.
        if (TextUtils.isEmpty(etName.getText())) {
            etName.setText(mName != null ? mName : "");
        }
        if (TextUtils.isEmpty(etDescription.getText())) {
            etDescription.setText(mDescription != null ? mDescription : "");
        }
        parseGeometry();
    }

    private void parseGeometry() {
        // Geometry is read as POINT(longitude latitude). For example, POINT(29.01 41.02) gives the
        // substring "29.01 41.02", so mLongitude = 29.01 and mLatitude = 41.02. A null or polygon
        // geometry leaves the coordinates unchanged. Exactly one whitespace character must
        // separate the two numbers; otherwise the split yields an empty element and parseDouble
        // throws NumberFormatException.
        if (mGeometry != null && mGeometry.startsWith("POINT(")) {
            String pointData = mGeometry.substring("POINT(".length(),
                    mGeometry.length() - 1);
            String[] elements = pointData.split("\\s");
            mLatitude = Double.parseDouble(elements[1]);
            mLongitude = Double.parseDouble(elements[0]);
        }
    }

    protected void clickAddress() {
        // The picker posts the chosen point back as an AddressBookItemPositionUpdated event.
        mActivity.changeFragment(AddressBookAddNewAddressFragment_.builder().build(), true, true,
                AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    protected void clickSubmit() {
        // Results come back through the View callbacks below: onEmpty*, onAddressSaved or
        // onAddressSaveError.
        mPresenter.saveAddress();
    }

    @Override
    public String getName() {
        return etName.getText().toString();
    }

    @Override
    public String getDescription() {
        return etDescription.getText().toString();
    }

    @Override
    public double getLatitude() {
        return mLatitude;
    }

    @Override
    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public float getZoomLevel() {
        // Only a picked point sets the zoom, so it stays 0 for entries that were loaded or passed
        // in.
        return mZoomLevel;
    }

    @Override
    public boolean isAddressSpecified() {
        return mAddressSpecified;
    }

    @Override
    public void onEmptyName() {
        loName.startAnimation(mShakeAnimation);
    }

    @Override
    public void onEmptyDescription() {
        loDescription.startAnimation(mShakeAnimation);
    }

    @Override
    public void onEmptyAddress() {
        btnAddress.startAnimation(mShakeAnimation);
    }

    @Override
    public int getCompanyId() {
        return Prefs.getCompanyId(mActivity);
    }

    @Override
    public String getToken() {
        return Prefs.getToken(mActivity);
    }

    @Override
    public boolean isPolygonGeometry() {
        return mIsPolygon;
    }

    @Override
    public String getGeometry() {
        return mGeometry;
    }

    @Override
    public void onAddressSaved() {
        // The save can finish after the fragment is detached. getString needs an attached
        // fragment, so in that case the result is dropped.
        if (isAdded()) {
            showToast(getString(R.string.toast_address_saved_successfully), Toast.LENGTH_LONG);
            mActivity.onBackPressed();
            showProgress(false);
        }
    }

    @Override
    public void onAddressSaveError() {
        if (isAdded()) {
            showToast(getString(R.string.toast_an_error_occurred));
            showProgress(false);
        }
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        // Disabling submit while busy stops a second save request from starting.
        btnSubmit.setEnabled(!show);
    }

    @Override
    public boolean isEditMode() {
        return mEditMode;
    }

    @Override
    public int getVectorId() {
        // Also 0 when no id argument was given, and afterViews treats 0 the same as -1.
        return mId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressBookItemPositionUpdated event) {
        mAddressSpecified = true;
        mLatitude = event.latitude;
        mLongitude = event.longitude;
        mZoomLevel = event.zoomLevel;
        // Built in the same longitude-first order that parseGeometry reads: latitude 41.0 and
        // longitude 29.0 give POINT(29.0 41.0).
        mGeometry = new StringBuffer("POINT(").append(mLongitude).append(" ")
                .append(mLatitude).append(")").toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A polygon has no single point to look up, so the address line is left alone.
        if (!mIsPolygon) {
            // Shows the coordinates with four decimals in the default locale, such as 41.0123,
            // 29.0456, until the looked-up address replaces them.
            mAddress = String.format("%.4f, %.4f", mLatitude, mLongitude);
            FetchAddressIntentService_.intent(mActivity)
                    .actionFetchAddress(mLatitude, mLongitude, new AddressResultReceiver(new Handler()))
                    .start();
            if (mAddress != null)
                tvAddress.setText(mAddress);
        }
    }

    class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The key must match the one the service stores its result under. Every result code is
            // handled the same way.
            String address = resultData.getString("com.filoturk.RESULT_DATA_KEY");
            tvAddress.setText(address);
        }
    }

    private float mZoomLevel;
    private Animation mShakeAnimation;
}
