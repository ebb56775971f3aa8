/*
 * Driver search screen. A search click raises the detail-search reset flag, hides the keyboard and
 * shows progress. It then sends the typed name with the stored token and company id to the network
 * manager. A non-empty result list is written row by row into the local SQLite helper, then the
 * result screen opens; an empty list shows a no-result dialog. Progress is hidden after success
 * and after failure.
 */
package com.ixralin.fragments;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;

import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.detailsearch.Driver;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class DetailSearchDriverFragment extends BaseFragment {
    @ViewById
    AutoCompleteTextView tvDriver;
    /**
     * Opened in afterViews, so searches can only save results once the views have been bound.
     */
    private SqliteOpen dbName;

    private NetworkManager mNetworkManager = NetworkManager.get();

    @AfterViews
    void afterViews(){
  dbName = new SqliteOpen(mActivity);
    }

    @Click
    void clickSearch() {

        // Set before the request is sent, so the flag stays raised even when the request fails.
        Prefs.setResetDetailSearchDataFlag(mActivity, true);

        mActivity.hideKeyboard();
        ProgressUtils.showProgressIfNeeded(mActivity);

       // Sent exactly as typed, with no trimming; an empty field is sent as an empty string.
       String driverName = tvDriver.getText().toString();

        mNetworkManager.searchDetailDriver(Prefs.getToken(mActivity), driverName,  Prefs.getCompanyId(mActivity), new Callback<BaseResponse<ArrayList<Driver>>>() {
            @Override
            public void success(BaseResponse<ArrayList<Driver>> baseResponse, Response response) {

                // A list of size 0 takes the dialog branch and nothing is written to the local
                // store.
                if (baseResponse.getResult().size()>0) {

                    for (Driver driver : baseResponse.getResult()) {

                        Timber.i(driver.toString());

                        // The stored name is the first and last name joined by one space, so "Ann"
                        // and "Lee" are saved as "Ann Lee".
                        dbName.saveSearchData(driver.getId(), driver.getFirstName()+" "+driver.getLastName(), driver.getGeometry());

                    }
                    // Navigation happens only after every returned driver has been saved.
                    mActivity.changeFragment(DetailSearchResultFragment_
                            .builder()
                            .build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
                }else {
                    showNoResultDialog();
                }

                // Runs after either branch, so the progress indicator is hidden whether or not
                // results were found.
                ProgressUtils.hideProgressIfNeeded();

            }

            @Override
            public void failure(RetrofitError error) {
                // Logs the error, shows the shared server-error display and hides progress.
                Timber.e(error, " searchDriver");
                showServerError();
                ProgressUtils.hideProgressIfNeeded();
            }
        });


    }

    private void showNoResultDialog() {

        String noDataText = getResources().getString(R.string.noDataTurkishAlert);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(noDataText)
                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog only informs the user; dismissing it leaves the search field
                        // as it was for another attempt.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }
}
