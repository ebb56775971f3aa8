/*
 * Runs the forgot-password flow for the username the view supplies, reporting progress, messages
 * and errors back to that view. An empty username is rejected before any request. Otherwise stored
 * user data and the base endpoint are cleared, loadBaseUrl resolves the base URL for that
 * username, and the endpoint is switched to the result. Only then is forgotPassword sent through
 * the instance returned by getExcept(Login). Every failure path clears the endpoint data again; a
 * 401 whose body has a "message" field shows the server's text, and any other failure shows a
 * generic error.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.presenters.ForgotPasswordPresenter;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implementation of {@link ForgotPasswordPresenter} for handling forgot
 * password actions.
 */
public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

	/**
	 * Network manager instance.
	 */
	private NetworkManager mNetworkManager;

	/**
	 * Reference for {@link ForgotPasswordPresenter.View} to send events to it.
	 */
	private View mView;

	/**
	 * Constructor
	 *
	 * @param view
	 */
	public ForgotPasswordPresenterImpl(final View view) {
		this.mNetworkManager = NetworkManager.get();
		this.mView = view;
	}

	@Override
	public void forgotPassword() {
		String username = mView.getUsername();
		// TextUtils.isEmpty treats both null and "" as empty, and the early return means no
		// request is made and no stored data is cleared.
		if (TextUtils.isEmpty(username)) {
			mView.showMessage("Username should not be empty");
			return;
		}
		// Clearing first means the lookup does not run against an endpoint set by an earlier
		// session.
		resetEndpointUrlData();
		mNetworkManager.loadBaseUrl(username,
								new Callback<BaseResponse<String>>() {
							@Override
							public void success(
									final BaseResponse<String> result,
									final Response response) {
								if (result.isSuccess()) {
									// The resolved URL must be in place before the forgotPassword
									// call below, because that request is meant for the user's own
									// endpoint.
									mNetworkManager.changeEndpointUrl(
															result.getResult());
									NetworkManager
											.getExcept(NetworkManager.InstanceExcept.Login)
											.forgotPassword(username,
											new Callback<BaseResponse<Boolean>>() {
												@Override
												public void success(
														final BaseResponse<Boolean> result,
														final Response response) {
													// Show success dialog
													mView.showProgress(false);
													// A body with success false counts as a failed
													// reset, so the endpoint data is cleared again and a
													// generic error is shown.
													if (!result.isSuccess()) {
														resetEndpointUrlData();
														mView.onError();
														return;
													}
													// Shows the fixed confirmation text only when the
													// server reports success.
													mView.showMessage("Yeni sifreniz e-posta adresinize gonderilmistir");
												}

												@Override
												public void failure(
														final RetrofitError retrofitError) {
													// Show failure dialog
													resetEndpointUrlData();
													// The server's own text is shown only for a 401
													// whose JSON body has "message"; other statuses and
													// a missing response, as on a network failure, show
													// a generic error.
													if (retrofitError.getResponse() != null
															&& retrofitError.getResponse().getStatus() == 401) {
														JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(retrofitError);
														if (message.has("message"))
															mView.showMessage(message.get("message").getAsString());
														else mView.onError();
													} else {
														mView.onError();
													}
													mView.showProgress(false);
												} });
								} else {
									// A lookup that answers with success false is treated like a
									// failed lookup: the data is cleared, an error is reported and
									// progress is hidden.
									resetEndpointUrlData();
									mView.onError();
									mView.showProgress(false);
								}
							}

							@Override
							public void failure(
									final RetrofitError retrofitError) {
								resetEndpointUrlData();
								Response response = retrofitError.getResponse();
								if (response != null && response.getStatus() == 401) {
									JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(retrofitError);
									if (message.has("message"))
										mView.showMessage(message.get("message").getAsString());
									else mView.onError();
								} else {
									mView.onError();
								}
								mView.showProgress(false);
							} });
	}

	/**
	 * Clears the user and endpoint URL data.
	 */
	private void resetEndpointUrlData() {
		Prefs.clearUserData(FiloturkApp.getAppContext());
		mNetworkManager.resetBaseEndpointUrl();
	}

}
