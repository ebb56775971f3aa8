/*
 * A settings menu screen: each menu button replaces the current screen with a sub-screen that
 * slides in from the right, and two switches save their on/off state in preferences. The GPS
 * switch also asks GpsService to start or stop sending GPS info to the server. The handlers are
 * attached by the SettingsFragment_ subclass, which calls afterViews once the view exists.
 */
package com.ixralin.fragments;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixralin.R;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.presenters.SettingsPresenter;
import com.ixralin.presenters.impls.SettingsPresenterImpl;
import com.ixralin.services.GpsService;
import com.ixralin.utils.Prefs;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(value = R.layout.fragment_settings)
public class SettingsFragment extends BaseFragment implements SettingsPresenter.View {

	private static final String TAG = "SettingsFragment";

	/**
	 * Built with this fragment as its view, so the presenter can call back into onError.
	 */
	private SettingsPresenter mPresenter = new SettingsPresenterImpl(this);

	@Override
	public void onError() {
		showServerError();
	}

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so it is applied again whenever this
        // screen becomes active again, for example after coming back from a sub-screen.
        mActivity.setTitle(R.string.title_settings);
    }

	/**
	 * Runs once for each created view, from the subclass, after every listener is attached.
	 * Because of that order, setChecked here reaches checkedChangeGps and checkedChangePanic
	 * whenever the stored value differs from the switch's current state.
	 */
	@AfterViews
	protected void afterViews() {
		// The switches show the stored choices (and so restart sharing that is on).
		((CompoundButton) getView().findViewById(R.id.tbGps))
				.setChecked(Prefs.getBoolean(mActivity, Prefs.PREF_GPS_ENABLED));
		((CompoundButton) getView().findViewById(R.id.tbPanic))
				.setChecked(Prefs.getBoolean(mActivity, Prefs.PREF_PANIC_ENABLED));
	}

	@Click(R.id.btnGeneral)
	protected void clickGeneral() {
		mActivity.changeFragment(GeneralSettingsFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

	@Click(R.id.btnPersonalInfo)
	protected void clickPersonalInfo() {
		mActivity.changeFragment(PersonalInfoFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

	@Click(R.id.btnLanguage)
	protected void clickLanguage() {
		mActivity.changeFragment(LanguageSettingsFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

	@Click(R.id.btnChangePassword)
	protected void clickChangePassword() {
		mActivity.changeFragment(ChangePasswordFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

	@Click(R.id.btnAddressBook)
	protected void clickAddressBook() {
		mActivity.changeFragment(new AddressBookFragment(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

	/**
	 * Shows a long toast and changes no setting and no switch.
	 */
	@Click(R.id.tbGpsStubView)
	protected void clickGps() {
		Toast.makeText(getActivity(), R.string.cannot_change_gps, Toast.LENGTH_LONG).show();
	}

	@CheckedChange(R.id.tbGps)
	protected void checkedChangeGps(CompoundButton bt, boolean isChecked) {
        // The choice is saved before the service is started or stopped. This also runs from
        // afterViews when applying the stored state changes the switch.
        Prefs.put(mActivity, "gps_enabled", isChecked);

        if (isChecked) {
            GpsService.actionStartSendingGpsInfoToServer(mActivity);
        } else {
            GpsService.actionStopSendingGpsInfoToServer(mActivity);
        }
	}

    @Click(R.id.tbPanicStubView)
    protected void clickPanic() {
        Toast.makeText(getActivity(), R.string.cannot_change_gps, Toast.LENGTH_LONG).show();
    }

    @CheckedChange(R.id.tbPanic)
    protected void checkedChangePanic(CompoundButton b, boolean isChecked) {
        // Only saves the choice; this switch starts and stops no service.
        Prefs.put(mActivity, "panic_enabled", isChecked);
    }

    @Click(R.id.btnAbout)
	protected void clickAbout() {
		Log.d(TAG, "About is clicked");
		mActivity.changeFragment(AboutFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
	}

}
