/*
 * Lets a user set a new password in two network steps, after checking the form locally. A tap
 * validates the three fields, locks the form and posts the user name to an endpoint fixed in the
 * build settings. That endpoint's JSON reply names a base URL. A second request, a PUT to that
 * URL, carries both password fields and the token from the launching intent. OkHttp delivers each
 * reply on a worker thread, so every view change is posted back with runOnUiThread, and every
 * ending path re-enables the form. The second reply is judged only by its HTTP status code.
 */
package com.ixralin.ui.reset_password;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixralin.AppBuildSettings;
import com.ixralin.R;
import com.ixralin.network.NetworkManager;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends AppCompatActivity {

    /**
     * Extra name shared by getInstance, which writes the token, and onCreate, which reads it back.
     */
    private static final String KEY_TOKEN = "token";

    private EditText etUserName;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private Button btnResetPassword;
    private ProgressBar progressBar;

    /**
     * Filled once in onCreate and read later when the second request URL is built, so it is set
     * before any network call can start.
     */
    private String token;

    /**
     * Builds the launch intent that carries the token. getStringExtra returns null when the extra
     * is absent, so starting the activity another way leaves token null.
     */
    public static Intent getInstance(Context context, String token) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(KEY_TOKEN, token);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        // The action bar can be absent, depending on the theme, hence the null checks here and in
        // updateUIComponents.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.label_change_password);
        }

        token = getIntent().getStringExtra(KEY_TOKEN);

        String buttonTitle;
        // Only a default locale of exactly tr_TR gets the hard-coded label. Any other locale,
        // including tr without a country, whose toString is just tr, uses the string resource.
        if (Locale.getDefault().toString().equals("tr_TR")) {
            buttonTitle = "Şifreyi Değiştir";
        } else {
            buttonTitle = getString(R.string.label_change_password);
        }

        etUserName = findViewById(R.id.etUserName);
        etPassword = findViewById(R.id.etPassword);
        etPasswordAgain = findViewById(R.id.etPasswordAgain);
        btnResetPassword = findViewById(R.id.btnResetPassword);
        btnResetPassword.setOnClickListener(v -> onClickResetPassword());
        btnResetPassword.setText(buttonTitle);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up finishes the activity but still falls through to super, so the return value is
        // whatever the base class reports for this item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Validation runs in a fixed order and stops at the first failure with one dialog. The three
     * emptiness checks share one message, and the match check comes before the pattern check. The
     * pattern is tested on the first field only, which is enough because both fields are equal by
     * then.
     */
    private void onClickResetPassword() {

        Editable etUserNameEditable = etUserName.getText();
        // Null and empty are both treated as a missing value.
        if (etUserNameEditable == null || etUserNameEditable.toString().isEmpty()) {
            getAlertInstance()
                    .setTitle(R.string.title_required_fields)
                    .setMessage(R.string.message_required_fields_all)
                    .show();

            return;
        }

        Editable etPasswordEditable = etPassword.getText();
        if (etPasswordEditable == null || etPasswordEditable.toString().isEmpty()) {
            getAlertInstance()
                    .setTitle(R.string.title_required_fields)
                    .setMessage(R.string.message_required_fields_all)
                    .show();

            return;
        }

        Editable etPasswordAgainEditable = etPasswordAgain.getText();
        if (etPasswordAgainEditable == null || etPasswordAgainEditable.toString().isEmpty()) {
            getAlertInstance()
                    .setTitle(R.string.title_required_fields)
                    .setMessage(R.string.message_required_fields_all)
                    .show();

            return;
        }

        if (!etPasswordEditable.toString().equals(etPasswordAgainEditable.toString())) {
            getAlertInstance()
                    .setTitle(R.string.title_new_password_and_new_password_again)
                    .setMessage(R.string.message_passwords_not_match)
                    .show();

            return;
        }

        if (!passwordPatternMatches(etPasswordEditable.toString())) {
            getAlertInstance()
                    .setTitle(R.string.password)
                    .setMessage(R.string.message_password_pattern)
                    .show();

            return;
        }

        // Both password strings are passed on even though they are equal here, because the second
        // request sends them as two separate JSON fields.
        resetPassword(
                etUserNameEditable.toString(),
                etPasswordEditable.toString(),
                etPasswordAgainEditable.toString());
    }

    /**
     * Returns a new builder for each dialog, with cancel and OK both just dismissing. Callers add
     * the title and message. A later setPositiveButton on the same builder replaces this OK
     * button, as the success case does.
     */
    private AlertDialog.Builder getAlertInstance() {
        return new AlertDialog.Builder(this)
                .setCancelable(true)
                .setOnCancelListener(DialogInterface::dismiss)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
    }

    /**
     * The regex requires at least eight characters, at least one digit or non-word character, a
     * first character that is neither a period nor a line break, and at least one upper-case and
     * one lower-case letter. For example, Abcdefg1 and Abcdefg! pass, abcdefg1 fails for lacking
     * an upper-case letter, and Abc1 fails on length. An underscore does not count as a non-word
     * character.
     */
    private boolean passwordPatternMatches(String password) {

        String regex = "(?=^.{8,}$)((?=.*\\d)|(?=.*\\W+))(?![.\\n])(?=.*[A-Z])(?=.*[a-z]).*$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);

        // The leading lookahead contains ^, so find can only succeed at index 0 and acts as a
        // whole-string check.
        return matcher.find();
    }

    /**
     * Locks the form before the first request, so the disabled button cannot start a second reset
     * while one is running. The form stays locked until a callback re-enables it.
     */
    private void resetPassword(String userName, String password, String passwordAgain) {

        updateUIComponents(false);

        setDynamicEndpoint(userName, password, passwordAgain);
    }

    /**
     * Single switch for the busy state. False disables the up arrow, all three inputs and the
     * button, and shows the spinner; true reverses this. It touches views, so callbacks call it
     * through runOnUiThread.
     */
    private void updateUIComponents(boolean enable) {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        }

        etUserName.setEnabled(enable);
        etPassword.setEnabled(enable);
        etPasswordAgain.setEnabled(enable);
        btnResetPassword.setEnabled(enable);

        progressBar.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * First step: asks the server which base URL serves this user by posting the user name. On
     * success it passes the returned result straight to makeHttpRequest without re-enabling the
     * form, so the spinner keeps running through the second request.
     */
    private void setDynamicEndpoint(String userName, String password, String passwordAgain) {

        NetworkManager networkManager = NetworkManager.get();

        String url = AppBuildSettings.Endpoint.concat("/api/login/apiurl");
        JSONObject jsonObject = new JSONObject();
        // Putting a String value under a literal key does not raise JSONException, so this empty
        // catch only satisfies the checked exception.
        try {
            jsonObject.put("userName", userName);
        } catch (JSONException ignored) {
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        Request request = new Request.Builder()
                .header("Content-Type", "application/json;charset=utf-8")
                .header("Ixralin-User-Language", "tr_TR")
                .post(requestBody)
                .url(url)
                .build();
        // enqueue returns at once; the callbacks below run later on an OkHttp worker thread.
        networkManager
                .getHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // A transport failure unlocks the form and shows the exception text,
                        // preferring the localized message.
                        runOnUiThread(() -> {
                            updateUIComponents(true);
                            getAlertInstance()
                                    .setTitle(R.string.error)
                                    .setMessage(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage())
                                    .show();
                        });
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {

                        ResponseBody responseBody = response.body();

                        // A reply without a body ends the flow with a fixed error text instead of
                        // parsing.
                        if (responseBody == null) {
                            runOnUiThread(() -> {
                                updateUIComponents(true);
                                getAlertInstance()
                                        .setTitle(R.string.error)
                                        .setMessage("WLD: 0")
                                        .show();
                            });

                            return;
                        }

                        try {
                            // string() reads the whole body. If the reply is not JSON, lacks
                            // success, or lacks result or message for its branch, a JSONException
                            // is raised and handled by the catch below.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            boolean success = jsonObject.getBoolean("success");

                            if (success) {
                                String result = jsonObject.getString("result");
                                // Runs on the worker thread. makeHttpRequest only builds and
                                // enqueues a call and touches no views.
                                makeHttpRequest(result, password, passwordAgain);
                            } else {
                                String message = jsonObject.getString("message");
                                runOnUiThread(() -> {
                                    updateUIComponents(true);
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(message)
                                            .show();
                                });
                            }
                        } catch (JSONException exception) {
                            // Parse errors also unlock the form and show the exception text.
                            runOnUiThread(() -> {
                                updateUIComponents(true);
                                getAlertInstance()
                                        .setTitle(R.string.error)
                                        .setMessage(exception.getLocalizedMessage() != null ? exception.getLocalizedMessage() : exception.getMessage())
                                        .show();
                            });
                        }
                    }
                });
    }

    /**
     * Second step: sends the new password and its retype with PUT to the base URL found in the
     * first step, with the token in the query string. The reply body is discarded.
     */
    private void makeHttpRequest(String endpoint, String password, String passwordAgain) {

        NetworkManager networkManager = NetworkManager.get();

        // For a result R and token T, the URL is R followed by /sso/settings/resetpassword?token=
        // and then T, appended as-is without URL encoding.
        String url = endpoint.concat("/sso/settings/resetpassword?token=").concat(token);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newPassword", password);
            jsonObject.put("newPasswordRetype", passwordAgain);
        } catch (JSONException ignored) {
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        Request request = new Request.Builder()
                .header("Content-Type", "application/json;charset=utf-8")
                .header("Ixralin-User-Language", "tr_TR")
                .put(requestBody)
                .url(url)
                .build();
        networkManager
                .getHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        runOnUiThread(() -> {
                            updateUIComponents(true);
                            getAlertInstance()
                                    .setTitle(R.string.error)
                                    .setMessage(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getMessage())
                                    .show();
                        });
                    }

                    @Override
                    public void onResponse(Response response) {

                        // The body is never read, so it is closed here, before switching to the UI
                        // thread.
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            try {
                                responseBody.close();
                            } catch (IOException ignored) {
                            }
                        }

                        runOnUiThread(() -> {

                            updateUIComponents(true);

                            // Status codes not listed here, such as 404 or any other 2xx, unlock
                            // the form but show no dialog.
                            switch (response.code()) {
                                case 200:
                                    // Only this dialog closes the activity, through its
                                    // replacement OK button. Cancelling it still just dismisses,
                                    // so backing out leaves the screen open.
                                    getAlertInstance()
                                            .setTitle(null)
                                            .setMessage(R.string.toast_password_changed_successfully)
                                            .setPositiveButton(R.string.ok, (dialog, which) -> {dialog.dismiss(); ResetPasswordActivity.this.finish();})
                                            .show();
                                    break;

                                case 500:
                                    // No service
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.message_no_services_temporarily)
                                            .show();
                                    break;

                                case 400:
                                    // Bad request
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.message_bad_request)
                                            .show();
                                    break;

                                case 401:
                                    // Unauthorized
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.message_unauthorized)
                                            .show();
                                    break;

                                case 402:
                                    // Payment required
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.message_payment_required)
                                            .show();
                                    break;

                                // 403 and 405 reuse the unauthorized text and are told apart only
                                // by the numeric suffix.
                                case 403:
                                    // Forbidden
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(getString(R.string.message_unauthorized) + " (3)")
                                            .show();
                                    break;

                                case 405:
                                    // Method not allowed
                                    getAlertInstance()
                                            .setTitle(R.string.error)
                                            .setMessage(getString(R.string.message_unauthorized) + " (5)")
                                            .show();
                                    break;
                            }
                        });
                    }
                });
    }
}
