package com.ixralin.presenters.impls;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.presenters.ReportBaseContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;

/**
 * A per-type report presenter that turns the result into its view's rows and summary in
 * showReport(). A socket that cannot connect, or a result that cannot be read, ends in the
 * generic failure message instead.
 */
abstract class ReportTablePresenterImpl extends ReportBasePresenterImpl implements SocketOperations.SocketReportListener {

    private static final String TAG = "ReportTablePresImpl";

    ReportTablePresenterImpl(ReportBaseContract.View view) {
        super(view);
    }

    /** Reads reportDataResult and hands the rows and summary to the view. */
    abstract void showReport();

    @Override
    public void onSocketConnectError() {
        super.onSocketConnectError();
        // Socket callbacks come on the socket's thread; the view is told on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    /** Always ends in one view callback: the loaded rows and summary, or a failure message. */
    @Override
    protected void createReportViewData() {
        try {
            showReport();
        } catch (Exception ex) {
            Log.e(TAG, "ex : " + ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }
}
