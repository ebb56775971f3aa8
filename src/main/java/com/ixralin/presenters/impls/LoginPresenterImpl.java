/*
 * Drives login for the view: it reads credentials, resolves which server to use, performs plain,
 * captcha or automatic login, and reports the outcome back to the view. Single-server builds first
 * call loadBaseUrl for the username, switch the endpoint to the result, and then log in through
 * the instance returned by getExcept(Login). Multi-server builds skip that lookup and use
 * loginCallback, which picks the endpoint from the server name in the login result. Each login
 * attempt increments IxralinCountingIdlingResource once, and every final callback path decrements
 * it once. Failed attempts clear stored user data, and a 400 or 401 can ask the view for a
 * captcha.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.ixralin.AppBuildSettings;
import com.ixralin.BuildConfig;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.CaptchaResponse;
import com.ixralin.pojos.LoginResponse;
import com.ixralin.presenters.LoginPresenter;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.IxralinCountingIdlingResource;
import com.ixralin.utils.Prefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Implementation class for LoginPresenter
 * View is called just to notify UI thread for login events.
 * All other things are handled in this class itself.
 */
public class LoginPresenterImpl implements LoginPresenter {
	private static final String TAG = "LoginPresenterImpl";

    /**
     * Reference for the network manager for making API calls.
     */
    final NetworkManager mNetworkManager = NetworkManager.get();
    /**
     * Used to tag crash reports with the username once a login call returns.
     */
    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Callback for login requests made in multi-server builds.
     * Switches the endpoint URL according to the server name in the result.
     */
    private final Callback<BaseResponse<LoginResponse>> loginCallback
            = new Callback<BaseResponse<LoginResponse>>() {
        // Maps the returned server name to an endpoint. For example, "ANKARA" becomes Endpoint +
        // "/ankara", while "TEST" and "DESMER" both keep Endpoint unchanged. The comparison is
        // case-sensitive, so "test" would become Endpoint + "/test".
        @Override
        public void success(
                final BaseResponse<LoginResponse> loginResponse,
                final Response response) {
            if (loginResponse.isSuccess()) {
                LoginResponse result = loginResponse.getResult();

                String serverName = result.getServerName();
                String targetEndPoint;

                if (serverName.equals("TEST")){
                    targetEndPoint = AppBuildSettings.Endpoint;
                }else if(serverName.equals("DESMER")){
                    targetEndPoint = AppBuildSettings.Endpoint;
                }else{
                    targetEndPoint = AppBuildSettings.Endpoint + "/" + serverName.toLowerCase();
                }

                // The endpoint is switched before the view is notified, so requests the view
                // starts afterwards already go to the chosen server.
                NetworkManager.getExcept(NetworkManager.InstanceExcept.Login)
                        .changeEndpointUrl(targetEndPoint);
                // A forced password change is checked before two-factor handling, and on this path
                // the crash-report user id is not set.
                if (result.getForcePasswordChange()) {
                    mView.showProgress(false);
                    mView.onForcePasswordChange(loginResponse);
                    IxralinCountingIdlingResource.decrement();
                } else {
                    mView.showProgress(false);
                    String twoFactorAuthType = result.getTwoFactorAuthType();
                    mView.onLoginSuccess(loginResponse, twoFactorAuthType);
                    crashlytics.setUserId(result.getUsername());
                    IxralinCountingIdlingResource.decrement();
                }
            } else {
                // A response with success false shows the server's message, but unlike failure()
                // it leaves the stored data and endpoint in place.
                mView.showProgress(false);
                String message = loginResponse.getMessage();
                mView.showMessage(message);
                IxralinCountingIdlingResource.decrement();
            }
        }

        @Override
        public void failure(final RetrofitError retrofitError) {
            // Any response whose body parses with a "message" field shows that text, whatever the
            // status; a null response, as on a network failure, gives a generic error.
            resetEndpointUrlData();
            mView.showProgress(false);
            if (retrofitError.getResponse() != null) {
                JsonObject message =
                        CommonUtils.getRetrofitErrorAsJsonObject(retrofitError);

                if(message != null && message.has("message"))
                	mView.showMessage(message.get("message").getAsString());
				else mView.onError();
            } else {
                mView.onError();
            }
			// Balances the increment made in login() or loginWithCaptcha() before they delegate to
			// loginMultiServer.
			IxralinCountingIdlingResource.decrement();
        } };

    /**
     * Reference to the view {@link com.ixralin.presenters.LoginPresenter.View}
     * passed from the UI thread.
     */
    private final View mView;

    /**
     * Constructor for {@link LoginPresenterImpl}.
     *
     * @param view reference of view
     */
    public LoginPresenterImpl(final View view) {
        // Only the view is stored here; the network manager and crash reporter are set where they
        // are declared.
        mView = view;
    }

	/**
	 * Single-server flow: the username lookup decides the endpoint, and only after it succeeds are
	 * the credentials sent to that endpoint.
	 */
	@Override
	public void login() {
		// For login view is responsible for
		// logging in user. So we first make calls
		// to get dynamic endpoint.
		String username = mView.getUsername();
		String password = mView.getPassword();
		mNetworkManager.resetBaseEndpointUrl();

		// Raised once per attempt; each final success, error or failure branch below lowers it
		// exactly once, so it returns to its previous value when the flow ends.
		IxralinCountingIdlingResource.increment();

		if(BuildConfig.multiServer){
			// Multi-server builds skip the wld request
			loginMultiServer(false);
		}else{
			// default route
			mNetworkManager.loadBaseUrl(username,
					new Callback<BaseResponse<String>>() {
						@Override
						public void success(
								final BaseResponse<String> stringBaseResponse,
								final Response response) {
							Log.d(TAG, "inside success callback of wld request");
							if (stringBaseResponse.isSuccess()) {
								// The resolved URL is set on the shared instance before the login
								// call that follows is issued.
								mNetworkManager
										.changeEndpointUrl(stringBaseResponse
												.getResult());
								Log.d(TAG, stringBaseResponse.getResult());
								NetworkManager
										.getExcept(NetworkManager.InstanceExcept.Login)
										.login(username, password,
												new Callback<BaseResponse<LoginResponse>>() {
													@Override
													public void success(
															final BaseResponse<LoginResponse> loginResponse,
															final Response response2) {

														// The order of checks means a rejected login never
														// reaches getResult(); the username is set on crash
														// reports even when the server rejects it.
														if (!loginResponse.isSuccess()) {
															mView.showMessage(loginResponse.getMessage());
														} else if (loginResponse.getResult().getForcePasswordChange()) {
															mView.onForcePasswordChange(loginResponse);
														} else {
															String twoFactorAuthType = loginResponse.getResult().getTwoFactorAuthType();
															mView.onLoginSuccess(loginResponse, twoFactorAuthType);
														}

														mView.showProgress(false);
														crashlytics.setUserId(username);
														IxralinCountingIdlingResource.decrement();
													}

													@Override
													public void failure(
															final RetrofitError e) {
														// Failures are split by status: no response gives a
														// generic error, 400 or 401 read the JSON body, 402
														// shows a payment-required message, and anything
														// else gives a generic error.
														if (e.getResponse() == null) {
															mView.onError();
														} else if (e.getResponse() != null && (e.getResponse().getStatus() == 401 || e.getResponse().getStatus() == 400)) {
															JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(e);
															if (message != null) {
																if (message.has("message")) mView.showMessage(message.get("message").getAsString());
																else mView.onError();
                                                                // Once a 400 or 401 body has parsed, stored user
                                                                // data and menu contents are cleared and the captcha
                                                                // check runs, whether or not "message" was present.
                                                                Prefs.clearUserData(mView.getContext());
                                                                LeftMenuContentsContainer.resetDatas();

                                                                // If applicable, handle captcha
                                                                handleCaptcha(message);
                                                            } else {
																mView.onError();
															}
														} else if (e.getResponse().getStatus() == 402) {
															JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(e);
															if (message != null) {
																// A parsed 402 body passes its "message" text to the
																// view's payment-required handler.
																mView.showPaymentRequiredMessage(message.get("message").getAsString());
															} else {
																mView.onError();
															}
														} else {
															mView.onError();
														}
														mView.showProgress(false);
														IxralinCountingIdlingResource.decrement();
													}
												});

							} else {
								Timber.i("Clear");
								// A lookup that answers with success false clears the data and
								// ends the attempt.
								resetEndpointUrlData();
								mView.showProgress(false);
								mView.onError();
								IxralinCountingIdlingResource.decrement();
							}
						}

						@Override
						public void failure(final RetrofitError retrofitError) {
							Timber.i("Clear " + retrofitError);

							// Clearing happens before the error is shown, so the next attempt
							// starts from the base endpoint.
							resetEndpointUrlData();
							if (retrofitError.getResponse() != null) {
								JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(retrofitError);
								if (message != null && message.has("message"))
									mView.showMessage(message.get("message").getAsString());
								else mView.onError();
							} else {
								mView.onError();
							}
							mView.showProgress(false);
							IxralinCountingIdlingResource.decrement();
						}
					});
		}


    }

    /**
     * Skips the username lookup and uses the login instance's current endpoint. The result goes to
     * onAutoLoginSuccess even when its success flag is false; only transport or HTTP failures call
     * onError.
     */
    @Override
    public void autologin(final String argUsername, final String argPassword) {
        this.mView.showProgress(true);
		IxralinCountingIdlingResource.increment();
        NetworkManager.getExcept(NetworkManager.InstanceExcept.Login)
                .login(argUsername, argPassword,
                        new Callback<BaseResponse<LoginResponse>>() {
            @Override
            public void success(
                    final BaseResponse<LoginResponse> loginResponse,
                    final Response response) {
                mView.onAutoLoginSuccess(loginResponse);
                mView.showProgress(false);
				crashlytics.setUserId(argUsername);
				IxralinCountingIdlingResource.decrement();
            }

            @Override
            public void failure(final RetrofitError retrofitError) {
                mView.onError();
                mView.showProgress(false);
				IxralinCountingIdlingResource.decrement();
            } });
    }

	/**
	 * Clears the user and endpoint URL data.
	 */
	private void resetEndpointUrlData() {
		// Resets the stored user data and the base endpoint of the shared instance together, so
		// neither is left pointing at a failed session.
		NetworkManager nm = NetworkManager.get();
		Prefs.clearUserData(FiloturkApp.getAppContext());
		nm.resetBaseEndpointUrl();
	}

    @Override
    public boolean isUsernameOrPasswordEmpty(final String username,
                final String password) {
        // True when either value is null or has length 0; a value made only of spaces counts as
        // filled.
        return TextUtils.isEmpty(username) || TextUtils.isEmpty(password);
	}

    @Override
    public boolean isCaptchaCodeEmpty(final String captchaCode) {
        // Same rule as above: only null or "" count as empty.
        if (TextUtils.isEmpty(captchaCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if any key "forceCaptcha" exists on the result of the given
     * JsonObject.
     * Key "forceCaptcha" returns boolean.
     *
     * @param argLoginResponse : response from login request
     */
    private void handleCaptcha(final JsonObject argLoginResponse) {
        // Expects a body shaped like {"result": {"forceCaptcha": true}}. If either key is missing,
        // or the value is false, nothing happens.
        if (argLoginResponse.has("result") &&
                argLoginResponse.getAsJsonObject("result").has("forceCaptcha")) {
            Boolean forceCaptcha = argLoginResponse.getAsJsonObject("result")
                    .get("forceCaptcha").getAsBoolean();
            Log.d("LoginPresenterImpl", "----inside handleCaptcha");
            Log.d("LoginPresenterImpl", forceCaptcha.toString());
            if (forceCaptcha) {
                mView.onForceCaptcha();
            }
        }
    }

    /**
     * Login with captcha.
     */
    @Override
    public void loginWithCaptcha() {
        // Captcha code and key are read from the view up front, so the values sent are the ones
        // present when the method was called.
        String username = mView.getUsername();
        String password = mView.getPassword();
        String captchaCode = mView.getCaptchaCode();
        String captchaKey = mView.getCaptchaKey();
        // The reset and the counter increment mirror login(), and every final callback path below
        // decrements once.
        mNetworkManager.resetBaseEndpointUrl();

		IxralinCountingIdlingResource.increment();
		if(BuildConfig.multiServer){
			// Multi-server builds skip the wld request
			loginMultiServer(true);
		}else{
			// default route
			mNetworkManager.loadBaseUrl(username,
					new Callback<BaseResponse<String>>() {
						@Override
						public void success(
								final BaseResponse<String> stringBaseResponse,
								final Response response) {
							Log.d(TAG, "inside success callback of wld request");
							if (stringBaseResponse.isSuccess()) {
								mNetworkManager
										.changeEndpointUrl(stringBaseResponse
												.getResult());
								Log.d(TAG, stringBaseResponse.getResult());
								NetworkManager.getExcept(
										NetworkManager.InstanceExcept.Login)
										.loginWithCaptcha(username, password,
												captchaCode, captchaKey,
												new Callback<BaseResponse<LoginResponse>>() {
													@Override
													public void success(
															final BaseResponse<LoginResponse> loginResponse,
															final Response response2) {

														if (!loginResponse.isSuccess()) {
															mView.showMessage(loginResponse.getMessage());
														} else if (loginResponse.getResult().getForcePasswordChange()) {
															mView.onForcePasswordChange(loginResponse);
														} else {
															String twoFactorAuthType = loginResponse.getResult().getTwoFactorAuthType();
															mView.onLoginSuccess(loginResponse, twoFactorAuthType);
														}

														mView.showProgress(false);
														crashlytics.setUserId(username);
														IxralinCountingIdlingResource.decrement();
													}

													@Override
													public void failure(
															final RetrofitError e) {
														// Unlike login(), this path has no 402 branch: a
														// null response or any status other than 400 or 401
														// goes to the generic error.
														if (e.getResponse() != null && (e.getResponse().getStatus() == 401 || e.getResponse().getStatus() == 400)) {
															JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(e);
															if (message != null) {
																if (message.has("message")) mView.showMessage(message.get("message").getAsString());
																else mView.onError();
                                                                Prefs.clearUserData(mView.getContext());
                                                                LeftMenuContentsContainer.resetDatas();

                                                                // If applicable, handle captcha
                                                                handleCaptcha(message);
                                                            } else {
																mView.onError();
															}
														} else {
															mView.onError();
														}
														mView.showProgress(false);
														IxralinCountingIdlingResource.decrement();
													}
												});

							} else {
								// A lookup that answers with success false clears the data, hides
								// progress and ends the attempt.
								Timber.i("Clear");
								resetEndpointUrlData();
								mView.showProgress(false);
								mView.onError();
								IxralinCountingIdlingResource.decrement();
							}
						}

						@Override
						public void failure(final RetrofitError retrofitError) {
							Timber.i("Clear " + retrofitError);

							// The endpoint data is reset before the message is parsed, matching
							// the plain login path.
							resetEndpointUrlData();
							if (retrofitError.getResponse() != null) {
								JsonObject message = CommonUtils.getRetrofitErrorAsJsonObject(retrofitError);
								if (message != null && message.has("message"))
									mView.showMessage(message.get("message").getAsString());
								else mView.onError();
							} else {
								mView.onError();
							}
							mView.showProgress(false);
							IxralinCountingIdlingResource.decrement();
						}
					});
		}
    }

	private void loginWithServerPrefix() {

		String username = mView.getUsername();
		String password = mView.getPassword();

		mView.showProgress(true);

		NetworkManager.getExcept(NetworkManager.InstanceExcept.Login)
				.loginWithServerPrefix("", username, password, loginCallback);
	}

    /**
     * Both variants share loginCallback, which switches the endpoint and lowers the counter raised
     * by the caller.
     */
    private void loginMultiServer(boolean argIsCaptcha) {

		String username = mView.getUsername();
		String password = mView.getPassword();

		mView.showProgress(true);

        NetworkManager networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);

        // The captcha variant reads the code and key from the view at call time.
        if(argIsCaptcha == true) {

						networkManager.loginWithCaptcha(username, password,
								mView.getCaptchaCode(), mView.getCaptchaKey(), loginCallback);
        } else {
            networkManager.login(username, password, loginCallback);
        }
    }

    /**
     * String.replace drops every "/api" in the dynamic endpoint's URL, and setUrl keeps that
     * change on the endpoint, so later calls through it use the shortened URL until login or
     * loginWithCaptcha resets it. For example, a URL ending in "/api" loses that segment.
     */
    @Override
    public void requestCaptcha() {
        // remove "/api" from the url before getting captcha
        mNetworkManager.getDynamicEndpoint().setUrl(
                mNetworkManager.getDynamicEndpoint().getUrl()
                        .replace("/api", ""));
        mNetworkManager.getCaptcha(
                new Callback<BaseResponse<CaptchaResponse>>() {
            @Override
            public void success(
                    final BaseResponse<CaptchaResponse> captchaResponse,
                    final Response response) {
                Log.d("LoginPresenterImpl", "captcha request success");
                // The result is passed on without checking the success flag, and the counter is
                // not touched on either branch.
                mView.onCaptchaReceived(captchaResponse.getResult());
            }

            @Override
            public void failure(final RetrofitError retrofitError) {
                Log.d("LoginPresenterImpl", "captcha request failure");
                if (retrofitError.getResponse() != null) {
                    JsonObject message =
                            CommonUtils.getRetrofitErrorAsJsonObject
                                    (retrofitError);
                    if (message != null && message.has("message"))
                        mView.showMessage(message.get("message").getAsString());
                    else mView.onError();
                } else {
                    mView.onError();
                }
                // Progress is hidden only on failure; success leaves it to the view.
                mView.showProgress(false);
            } });
    }
}
