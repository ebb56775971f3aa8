package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.ixralin.network.NetworkManager;
import com.ixralin.presenters.LanguageSettingsPresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implementation class of {@link LanguageSettingsPresenter}.
 */

public class LanguageSettingsPresenterImpl
        implements LanguageSettingsPresenter {

	/**
	 * Reference of network manager.
	 */
	private NetworkManager mNetworkManager;

	/**
	 * Reference of view class to report events to Ui thread.
	 */
	private final View mView;

	/**
	 * Default constructor.
	 * @param view the reference of the view class.
	 */
	public LanguageSettingsPresenterImpl(final View view) {
		// Uses the manager obtained with InstanceExcept.Login. The login flows switch the endpoint
		// on this manager after resolving the user's server.
		mNetworkManager = NetworkManager
				.getExcept(NetworkManager.InstanceExcept.Login);
		mView = view;
	}

	@Override
	public void changeLanguage(final String argLanguageCode) {
		mNetworkManager.newChangeLanguage(mView.getToken(),
				argLanguageCode,
				new Callback<Object>() {
					@Override
					public void success(final Object o,
					                    final Response response) {
						// The callback is typed as Object, so Gson delivers the body as an untyped
						// LinkedTreeMap. The view is not notified on success or on failure.
						LinkedTreeMap jsonObject = (LinkedTreeMap) o;

					}

					@Override
					public void failure(final RetrofitError error) {
						Log.i("EEE", error.getMessage());

					}
				}
		);
	}
}
