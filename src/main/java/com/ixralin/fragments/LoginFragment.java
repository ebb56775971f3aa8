/*
 * Drives the login screen. It picks a layout by screen height, handles incoming reset-password and
 * map-pin links, starts auto login from stored values, and forwards manual login, captcha refresh
 * and forgot-password clicks to a LoginPresenterImpl that answers through the LoginPresenter.View
 * callbacks. The success callbacks copy the server result into Prefs and switch the locale. They
 * then open the main screen, a two-factor step or a forced password change, finishing the host
 * activity when they leave. A captcha appears only once the presenter delivers one, and its
 * visibility decides which login call the button makes.
 */
package com.ixralin.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixralin.AppBuildSettings;
import com.ixralin.R;
import com.ixralin.activities.ForcePasswordChangeActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.activities.MapPinActivity_;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.fragments.TwoFactorAuth.TwoFactorAuthFragment;
import com.ixralin.helpers.KeyboardListener;
import com.ixralin.layouts.SizeNotifierRelativeLayout;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.CaptchaResponse;
import com.ixralin.pojos.LoginResponse;
import com.ixralin.presenters.LoginPresenter;
import com.ixralin.presenters.impls.LoginPresenterImpl;
import com.ixralin.ui.reset_password.ResetPasswordActivity;
import com.ixralin.utils.LangUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;
import com.ixralin.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class LoginFragment extends BaseFragment
    implements LoginPresenter.View, KeyboardListener.KeyboardListenerDelegate {

  private static final String TAG = "LoginFragment";

  /**
   * Height in dp by which the layout is shifted while the keyboard is open; onCreateView replaces
   * it with 95 or 50, depending on the layout it chooses.
   */
  private int defaultKeyboardHeight = 70;
  private LoginPresenter mPresenter;

  private KeyboardListener keyboardListener;

  public LoginFragment() {
    // The presenter is created with this fragment as its LoginPresenter.View, the interface
    // through which its results come back.
    mPresenter = new LoginPresenterImpl(this);
  }

  /**
   * Package-visible so that the LoginFragment_ subclass can assign these views. They are null
   * until its onViewChanged runs and null again after onDestroyView.
   */
  EditText etUsername;

  EditText etPassword;

  SizeNotifierRelativeLayout root_login;

  ImageView supportPhoneImage;

  LinearLayout captchaContainer;

  ImageView captchaImageView;

  EditText etCaptcha;

  ImageView captchaRefreshButton;

  /**
   * Key of the captcha currently shown, returned by getCaptchaKey; it is null until the first
   * captcha arrives.
   */
  private String captchaKey;

  public static LoginFragment_ newInstance() {
    // Returns the binding subclass; a plain LoginFragment would never have its view fields or
    // click handlers set.
    return new LoginFragment_();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    DisplayMetrics metrics = new DisplayMetrics();
    mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // Holds the display height in pixels, not inches.
    int yInches = metrics.heightPixels;
    Log.d(TAG, "screen height in px is: " + String.valueOf(yInches));
    // Example: a display 1920 px tall takes the first branch, fragment_login_updated with a 95 dp
    // shift; a display of 2000 px or more gets the long-height layout with 50 dp.
    if (yInches < 2000){
      View v = inflater.inflate(R.layout.fragment_login_updated, container, false);
      defaultKeyboardHeight = 95;
      return v;
    } else{
      View v=  inflater.inflate(R.layout.fragment_login_updated_longheight, container, false);
      defaultKeyboardHeight = 50;
      return v;
    }
  }

  private void hideSupportPhoneImage() {
    // When this build setting is off, the support image is hidden, and with it the tap that opens
    // the dialer.
    if (!AppBuildSettings.SHOW_SUPPORTPHONEIMAGE_ON_LOGIN) {
      supportPhoneImage.setVisibility(View.GONE);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // handle deep links: reset password and map pin
    Intent intent = getActivity().getIntent();
    Uri data = intent.getData();

    if (data != null) {
      // Turning "/#!/" into "/" moves the hash-bang route into the path. A link ending in
      // /#!/reset-password?token=abc then yields the path /reset-password and a readable token
      // parameter, instead of a URI fragment.
      Uri parse = Uri.parse(data.toString().replace("/#!/", "/"));
      String path = parse.getPath();

      if (path.equalsIgnoreCase("/reset-password")) {
        String token = parse.getQueryParameter("token");
        getActivity().startActivity(ResetPasswordActivity.getInstance(getActivity(), token));
        // Finishing and returning here means a matched link skips auto login.
        getActivity().finish();
        return;
      }

      if (path.equalsIgnoreCase("/tracking/map")) {

        String latitudeText = parse.getQueryParameter("latitude");
        String longitudeText = parse.getQueryParameter("longitude");
        // Both coordinates are needed; if either is missing, the link is ignored and startup
        // continues with auto login.
        if (latitudeText != null && longitudeText != null) {


          double latitude = Double.parseDouble(latitudeText);
          double longitude = Double.parseDouble(longitudeText);

          Intent intent2 = new Intent(getActivity(), MapPinActivity_.class);

          intent2.putExtra("latitudeValue", latitude);
          intent2.putExtra("longitudeValue", longitude);
          getActivity().startActivity(intent2);
          getActivity().finish();

          return;
        }
      }
    }

    // auto login
    String token = Prefs.getToken(mActivity);
    // Auto login starts only when a token is stored; the presenter is given the stored login and
    // password.
    if (!TextUtils.isEmpty(token)) {
      String login = Prefs.getLogin(mActivity);
      String pass = Prefs.getPassword(mActivity);
      mPresenter.autologin(login, pass);
    }

  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This check is separate from the token check in onCreate: a stored login and password alone
    // are enough to replace this screen with the dashboard.
    if (!TextUtils.isEmpty(Prefs.getLogin(mActivity)) && !TextUtils.isEmpty(Prefs.getPassword(mActivity))) {
      mActivity.changeFragment(DashboardFragment_.builder().build(),
          true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }
  }

  private void setKeyboardListenerStuffUp() {
    // The guard keeps onResume from adding a second listener after afterViews has made one.
    // Because onStop nulls it, the next onResume creates a fresh listener on root_login.
    if(keyboardListener == null) {
      keyboardListener = new KeyboardListener(root_login);
      keyboardListener.setKeyboardListenerDelegate(this);
    }
  }

  void afterViews() {
    setKeyboardListenerStuffUp();
    hideSupportPhoneImage();
  }

  @Override
  public void onResume() {
    super.onResume();
    setKeyboardListenerStuffUp();
  }

  protected void clickSupport(View v) {
    Log.d(TAG, "Support phone is clicked");

    String post = "5550100";
    Intent intent = new Intent(Intent.ACTION_DIAL);
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    intent.setData(Uri.parse("tel:" + post));
    startActivity(intent);
  }

  protected void click(View v) {
    int id = v.getId();

    switch (id) {
      case R.id.tvForgotPassword:
        mActivity.changeFragment(ForgotPasswordFragment.newInstance(), true, true,
            AnimationDirection.FROM_RIGHT_TO_LEFT);
        break;
      case R.id.btnLogin:
        String username = getUsername();
        // Validation uses the trimmed username, but the password exactly as typed.
        if (mPresenter.isUsernameOrPasswordEmpty(username, getPassword())) {
          showMessage(getString(R.string.empty_username_password));
        } else {

          //Send to server with trimmed whitespaces..
          etUsername.setText(username);
          // Progress is shown before the captcha check, so the empty-captcha path has to hide it
          // again before returning.
          showProgress(true);
          // The captcha container becomes visible only in showCaptchaImage and is hidden by
          // onLoginSuccess, so this branch chooses loginWithCaptcha exactly while a captcha is on
          // screen.
          if (captchaContainer.getVisibility() == View.VISIBLE) {

            if (mPresenter.isCaptchaCodeEmpty(getCaptchaCode())) {
              showProgress(false);
              showMessage(getString(R.string.empty_captcha_code));
              return;
            }

            mPresenter.loginWithCaptcha();

          } else {
            mPresenter.login();
          }
        }
        break;
    }
  }

  protected void captchaRefreshClick(View v) {
    Log.d(TAG, "refresh button click");

    //request new captcha image
    mPresenter.requestCaptcha();
  }

  @Override public String getUsername() {
    // Trims both ends of the username; getPassword returns the password untouched.
    return StringUtils.getLeftAndRightTrimmed(etUsername.getText().toString());
  }

  @Override public String getPassword() {
    return etPassword.getText().toString();
  }

  @Override public void showProgress(boolean show) {
    if (show) {
      ProgressUtils.showProgressIfNeeded(mActivity);
    } else {
      ProgressUtils.hideProgressIfNeeded();
    }
  }

  @Override public void showMessage(String message) {
    showToast(message);
  }

  @Override
  public void showPaymentRequiredMessage(String alertMessage) {

    // Unlike showMessage's toast, this dialog stays on screen until OK is tapped, and the button
    // only cancels it.
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.toast_an_error_occurred)
            .setMessage(alertMessage)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
              }
            });
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  @Override public void onLoginSuccess(BaseResponse<LoginResponse> response, String twoFactorAuthType) {

    // Hiding the captcha after a success makes the next attempt use the plain login call again.
    captchaContainer.setVisibility(View.GONE);

    Prefs.saveUserData(mActivity, response.getResult());

    // The module names are stored as one comma-joined string under both module settings; for
    // example, modules A and B become "A,B".
    String modulesList = StringUtils.Join(response.getResult().getModules(), ",");
    Log.d(TAG, "modulesList");
    Log.d(TAG, modulesList);
    Prefs.setDriverMeterModules(mActivity, modulesList);
    Prefs.setMedlinerModules(mActivity, modulesList);
    // Stores the text of the fields; the username field already holds the trimmed value that click
    // wrote back.
    Prefs.saveUserLoginAndPassword(getActivity(),
            etUsername.getText().toString(),
            etPassword.getText().toString());

    Prefs.setOutputControlRestricted(mActivity, response.getResult().getOutputControlRestricted());

    // system costs
    Prefs.setBalanceInfo(mActivity, String.valueOf(response.getResult().getBalance()));
    Prefs.setExpiredBalanceInfo(mActivity, String.valueOf(response.getResult().getExpiredBalance()));
    Prefs.setBalanceSystemCloseTime(mActivity, String.valueOf(response.getResult().getSystemCloseTime()));

    // Set language
    String language = response.getResult().getLanguage();

    // Keeps only the part before the first underscore, so "de_DE" becomes "de", while "de" stays
    // as it is.
    if (language.indexOf("_") > -1){
      language = language.substring(0 , language.indexOf("_"));
    }

    LangUtils.changeLocale(mActivity, language, false);

    // A null type means no second factor and goes straight to the main screen. A non-null type
    // other than the three listed matches no branch, so the user stays on this screen.
    if (twoFactorAuthType != null) {
      List<String> allowedTypes = Arrays.asList("SMS", "MAIL", "NO_VERIFICATION");
      if (allowedTypes.contains(twoFactorAuthType)) {
        if (twoFactorAuthType.equals("NO_VERIFICATION")) {
          // The flag is set before proceedLogin opens the main screen.
          Prefs.setUserTwoFactorAuthPassed(mActivity, true);
          proceedLogin();
        } else {
          mActivity.changeFragment(TwoFactorAuthFragment.newInstance(twoFactorAuthType),
                  true, true,
                  AnimationDirection.FROM_RIGHT_TO_LEFT);
        }
      }
    } else {
      proceedLogin();
    }
  }

  /**
   * Stores the same data as onLoginSuccess, except that the credentials are not saved again, since
   * auto login started from the stored ones. There is no two-factor branch, so it always proceeds.
   */
  @Override public void onAutoLoginSuccess(BaseResponse<LoginResponse> response) {

    Prefs.saveUserData(mActivity, response.getResult());

    String modulesList = String.join(",", response.getResult().getModules());
    Prefs.setDriverMeterModules(mActivity, modulesList);
    Prefs.setMedlinerModules(mActivity, modulesList);

    Prefs.setOutputControlRestricted(mActivity, response.getResult().getOutputControlRestricted());

    // system costs
    Prefs.setBalanceInfo(mActivity, String.valueOf(response.getResult().getBalance()));
    Prefs.setExpiredBalanceInfo(mActivity, String.valueOf(response.getResult().getExpiredBalance()));
    Prefs.setBalanceSystemCloseTime(mActivity, String.valueOf(response.getResult().getSystemCloseTime()));

    // Set language
    String language = response.getResult().getLanguage();

    if (language.indexOf("_") > -1){
      language = language.substring(0 , language.indexOf("_"));
    }

    LangUtils.changeLocale(mActivity, language, false);

    proceedLogin();
  }

  @Override public void onError() {
    showServerError();
    // Ends the progress indicator that click started for the manual login path.
    ProgressUtils.hideProgressIfNeeded();
  }

  private void proceedLogin() {
    // Selects the organization side-menu entry for the stored company id before the main screen
    // opens; finishing the host removes the login screen from the back stack.
    Prefs.saveSelectedItem(mActivity, SideMenuSelectionType.ORGANIZATION.getValue(),
        Prefs.getCompanyId(mActivity));
    MainActivity_.intent(mActivity).start();
    mActivity.finish();
  }

  private void updateLayoutForKeyboard(int keyboardHeightDp) {

    // Converts dp to pixels and then adds 20 percent; for example, 95 dp at density 2.0 gives 190
    // px, which becomes 228 px.
    int keyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        keyboardHeightDp,
        getResources().getDisplayMetrics());

    keyboardHeight = (int)(keyboardHeight * 1.2);

    if (root_login == null) {
      return;
    }
    // Requires root_login to sit inside a FrameLayout; otherwise this cast throws
    // ClassCastException.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root_login.getLayoutParams();
    // Toggles on the current top margin rather than on the argument. A zero margin is shifted by
    // the height, for example to (0, -228, 0, 228), and any other margin is reset to zero.
    if (layoutParams.topMargin == 0) {
      layoutParams.setMargins(0, -keyboardHeight, 0, keyboardHeight);
      root_login.setLayoutParams(layoutParams);
    } else {
      layoutParams.setMargins(0, 0, 0, 0);
      root_login.setLayoutParams(layoutParams);
    }
  }

  @Override public void onKeyboardShown() {

    // Posting defers the margin change to a later turn of the view's message queue, instead of
    // changing layout params from inside the keyboard callback.
    root_login.post(new Runnable() {
      @Override public void run() {
        updateLayoutForKeyboard(defaultKeyboardHeight);
      }
    });
  }

  @Override public void onKeyboardHidden() {

    root_login.post(new Runnable() {
      @Override public void run() {
        // Passing 0 has an effect only while the margin is still zero; when the layout is shifted,
        // the else branch resets it whatever height is passed.
        updateLayoutForKeyboard(0);
      }
    });
  }

  @Override
  public void onStop() {

    if (keyboardListener != null) {
      // Detaches the delegate before super.onStop, so no keyboard callback reaches this fragment
      // while it is stopped.
      keyboardListener.clearKeyboardListenerDelegate();
      keyboardListener = null;
    }
    super.onStop();
  }

  @Override
  public void onForcePasswordChange(BaseResponse<LoginResponse> response) {
    // Stores the same data as a normal login except the balance details, then hands over to the
    // password-change screen instead of the main screen.
    Prefs.saveUserData(mActivity, response.getResult());

    String modulesList = String.join(",", response.getResult().getModules());
    Prefs.setDriverMeterModules(mActivity, modulesList);
    Prefs.setMedlinerModules(mActivity, modulesList);
    Prefs.saveUserLoginAndPassword(getActivity(),
        etUsername.getText().toString(),
        etPassword.getText().toString());

    Prefs.setOutputControlRestricted(mActivity, response.getResult().getOutputControlRestricted());

    // Set language
    String language = response.getResult().getLanguage();

    if (language.indexOf("_") > -1){
      language = language.substring(0 , language.indexOf("_"));
    }


    LangUtils.changeLocale(mActivity, language, false);

    ForcePasswordChangeActivity_.intent(mActivity).start();
    mActivity.finish();
  }

  @Override
  public Context getContext() {
    // Returns the host activity held in mActivity.
    return this.mActivity;
  }

  @Override
  public void onForceCaptcha() {
    // Requests a captcha; the reply arrives through onCaptchaReceived, which shows the captcha
    // input.
    mPresenter.requestCaptcha();
  }

  @Override
  public void onCaptchaReceived(CaptchaResponse captchaResponse) {
    captchaKey = captchaResponse.getKey();
    String image = captchaResponse.getImage();

    // Drops everything up to and including the first comma, so "prefix,payload" gives "payload".
    // With no comma, indexOf returns -1 and substring(0) keeps the whole string.
    String codeAfterComma = image.substring(image.indexOf(",")+1);

    showCaptchaImage(codeAfterComma);
  }

  private void showCaptchaImage(String base64EncodedStr) {
    // The decoded bytes go straight to Glide. Making the container visible afterwards also
    // switches click over to loginWithCaptcha.
    byte[] data = Base64.decode(base64EncodedStr, Base64.DEFAULT);
    Glide.with(LoginFragment.this.getActivity())
            .load(data)
            .crossFade()
            .fitCenter()
            .into(captchaImageView);

    captchaContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public String getCaptchaCode() {
    return etCaptcha.getText().toString();
  }

  @Override
  public String getCaptchaKey() {
    return captchaKey;
  }
}
