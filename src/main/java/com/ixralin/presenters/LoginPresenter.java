/*
 * Defines the login contract. The presenter offers token auto-login, password login, captcha fetch
 * and captcha login plus input checks, and its nested View supplies the form input and receives
 * the results.
 */
package com.ixralin.presenters;

import android.content.Context;

import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.CaptchaResponse;
import com.ixralin.pojos.LoginResponse;

public interface LoginPresenter
{

	void autologin( String token, String companyLang );

	void login();

	void requestCaptcha();

	void loginWithCaptcha();

	boolean isUsernameOrPasswordEmpty( String username, String password );

	boolean isCaptchaCodeEmpty( String captchaCode );

	/**
	 * The screen implements this. The presenter reads user input through the getters and reports
	 * progress, success, forced steps and messages through the callbacks.
	 */
	interface View extends ErrorView
	{
		void showMessage( String messageId );

		void onForcePasswordChange( BaseResponse<LoginResponse> loginResponse );

		void onForceCaptcha();

		void onAutoLoginSuccess( BaseResponse<LoginResponse> loginResponse );

		void onLoginSuccess( BaseResponse<LoginResponse> loginResponse, String authToken );

		void onCaptchaReceived( CaptchaResponse captcha );

		void showPaymentRequiredMessage( String message );

		void showProgress( boolean show );

		String getUsername();

		String getPassword();

		String getCaptchaKey();

		Context getContext();

		String getCaptchaCode();
	}
}
