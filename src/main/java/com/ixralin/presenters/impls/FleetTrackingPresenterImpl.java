/*
 * Loads vehicles from the server and mirrors them into the local VehicleModel table, which the
 * view reads through its ContentResolver. Fleet tracking and nearby searches both show the
 * progress bar and send the request with a shared callback field. On success they clear the table
 * and save one VehicleModel per returned vehicle inside a database transaction, then tell the
 * view. A null fleet response logs the user out, and a 403 failure shows a message and logs out as
 * well.
 */
package com.ixralin.presenters.impls;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.data.AppDatabase;
import com.ixralin.data.VehicleModel;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.Vehicle;
import com.ixralin.pojos.VehiclesNearbyResponse;
import com.ixralin.presenters.FleetTrackingPresenter;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FleetTrackingPresenterImpl implements FleetTrackingPresenter {
    private static final String TAG = "FleetTrackinPresImpl";
    private final FleetTrackingPresenter.View mView;
    private NetworkManager mNetworkManager;

    public FleetTrackingPresenterImpl(FleetTrackingPresenter.View view) {
        mNetworkManager = NetworkManager.get();
        this.mView = view;

    }

    @Override
    public void loadFleetTracking(String token, String selectedItemType, int selectedItemId) {
        mView.showProgressBar(true);
        mNetworkManager.getFleetTracking(token, selectedItemType, selectedItemId, fleetTrackingCallback);

    }

  /**
   * The table is cleared before the null check, so a null body leaves it empty and logs the user
   * out.
   */
  private Callback<BaseResponse<List<Vehicle>>> fleetTrackingCallback =
      new Callback<BaseResponse<List<Vehicle>>>() {
        @Override
        public void success(BaseResponse<List<Vehicle>> fleetTrackingResponse, Response response) {
          mView.getContentResolver()
              .delete(AppDatabase.VehicleModel.CONTENT_URI, null, null);

          if (fleetTrackingResponse == null) {
                mView.logout();
                return;
              }

          try {
            SQLiteDatabase database =
                FlowManager.getDatabaseForTable(VehicleModel.class).getWritableDatabase();
            // Inside the transaction the table is cleared again and the list is sorted by
            // Vehicle's natural ordering. Entries whose generated model is null are skipped.
            database.beginTransaction();
            try {

            mView.getContentResolver().delete(AppDatabase.VehicleModel.CONTENT_URI, null, null);

            List<Vehicle> result = fleetTrackingResponse.getResult();
            Collections.sort(result);
            for (Vehicle item : result) {
              VehicleModel vehicleModel = item.generateVehicleModel();
              if (vehicleModel != null) {
                vehicleModel.save();
              }
            }
            database.setTransactionSuccessful();
            } finally {
            // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so
            // an exception mid-loop keeps none of the new rows.
            database.endTransaction();
            }
            mView.onVehiclesLoaded();
          } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            mView.showMessage(e.getMessage());
            mView.onError();
          }
        }

        @Override
        public void failure(RetrofitError error) {
          Response response = error.getResponse();

          // A 403 triggers logout, and onError runs for every failure, including the 403 case.
          if (response != null && response.getStatus() == 403) {
            mView.showMessage("Token expired");
            mView.logout();
          }
          mView.onError();
        }
      };

    @Override
    public void loadNearbyVehicles(String token) {
      mView.showProgressBar(true);
      // Coordinates are narrowed from double to float for the request.
      float lng = (float) mView.getLng();
      float lat = (float) mView.getLat();
      int distance = mView.getNearbyDistance();

      mNetworkManager.getVehiclesNearby(token, lng, lat, distance, vehicleNearbyCallback);
    }

  private Callback<BaseResponse<VehiclesNearbyResponse>> vehicleNearbyCallback =
      new Callback<BaseResponse<VehiclesNearbyResponse>>() {
        @Override
        public void success(BaseResponse<VehiclesNearbyResponse> vehiclesNearbyResponse,
                            Response response) {
          ContentResolver contentResolver = mView.getContentResolver();
          // The table is cleared before validation, so a null body or result leaves no vehicles
          // and reports onError.
          contentResolver.delete(AppDatabase.VehicleModel.CONTENT_URI, null, null);

          if (vehiclesNearbyResponse == null || vehiclesNearbyResponse.getResult() == null) {
            mView.onError();
            return;
          }

          SQLiteDatabase database =
              FlowManager.getDatabaseForTable(VehicleModel.class).getWritableDatabase();
          database.beginTransaction();

          for (VehiclesNearbyResponse.VehicleNearby vehicleNearby : vehiclesNearbyResponse.getResult()) {
            vehicleNearby.generateVehicleModel().save();
          }
          database.setTransactionSuccessful();
          database.endTransaction();
          // Observers of the vehicle URI are notified only after the transaction ends.
          contentResolver.notifyChange(AppDatabase.VehicleModel.CONTENT_URI, null);
          mView.onNearbyVehiclesLoaded();
        }

        @Override
        public void failure(RetrofitError error) {
          mView.onError();
        }
      };
}
