/*
 * Runs the support-request screen. The user picks a subject from a spinner filled from mSubjects,
 * types a message and taps send. The presenter reads the token, subject and message back through
 * the View getters below and reports the outcome through onSuccess, onFailure, onEmptyMessage and
 * showProgress. The view fields and mSubjects are assigned by IxralinSupportFragment_ before
 * afterViews runs. A phone row opens a confirm dialog that dials the number shown on screen.
 */
package com.ixralin.fragments;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixralin.R;
import com.ixralin.presenters.SupportPresenter;
import com.ixralin.presenters.impls.SupportPresenterImpl;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

public class IxralinSupportFragment extends BaseFragment implements SupportPresenter.View {

    Spinner spnSubjects;

    EditText etMessage;

    View progressBar;

    View btnSend;

    TextView support_phone_number;

    protected String[] mSubjects;

    /**
     * Created with this fragment as its view, so every presenter callback lands in the overrides
     * below.
     */
    private SupportPresenter mPresenter = new SupportPresenterImpl(this);

    protected void afterViews() {
        // Needs spnSubjects and mSubjects set beforehand. Subjects appear in array order, and
        // every adapter item is a String, which getSubject relies on.
        spnSubjects.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_item_support_subject, mSubjects));
    }

    protected void clickSend() {
        mPresenter.sendSupportRequest();
    }

    protected void clickBack() {
        mActivity.onBackPressed();

    }

    protected void callClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog shows the same text the screen shows, and the call button reads the TextView
        // again at click time.
        builder.setMessage(support_phone_number.getText());
        builder.setPositiveButton(R.string.support_call, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startCall(getActivity(), support_phone_number.getText().toString());
            }
        });
        // A null listener means cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.support_cancel, null);
        builder.show();
    }

    @Override
    public String getToken() {
        return Prefs.getToken(mActivity);
    }

    @Override
    public String getSubject() {
        // The cast holds because the adapter is built from a String[]. With an empty mSubjects
        // nothing is selected, so the result is null.
        return (String) spnSubjects.getSelectedItem();
    }

    @Override
    public String getMessage() {
        return etMessage.getText().toString();
    }

    @Override
    public void onSuccess() {
        showToast(getString(R.string.toast_your_request_has_been_sent), Toast.LENGTH_LONG);
        // After a successful send, leaves the screen the same way the back button does.
        mActivity.onBackPressed();
    }

    @Override
    public void onFailure() {
        showToast(getString(R.string.toast_an_error_occurred));
    }

    @Override
    public void showProgress(boolean isVisible) {

        // Drives both the activity-wide progress and the local progressBar from one flag.
        if(isVisible) {
            ProgressUtils.showProgressIfNeeded(getActivity());
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }

        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Send stays disabled while a request is in progress, so a second tap cannot start another
        // one.
        btnSend.setEnabled(!isVisible);
    }

    @Override
    public void onEmptyMessage() {
        showToast(getString(R.string.toast_please_enter_a_message));
    }
}
