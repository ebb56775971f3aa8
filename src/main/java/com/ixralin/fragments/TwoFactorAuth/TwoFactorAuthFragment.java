/*
 * Drives a two-factor login screen where the user enters a code that the view model sends to the
 * server. The fragment watches the view model's LiveData to either open the main activity or show
 * a message. The delivery channel, SMS or MAIL, is kept in a field mirrored into the fragment
 * arguments, and updateUI rewrites the prompt and toggle label from it. Resend and channel switch
 * both request a new code through the view model, and the back key asks for confirmation before
 * finishing the activity.
 */
package com.ixralin.fragments.TwoFactorAuth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.ixralin.R;
import com.ixralin.activities.BaseActivity;
import com.ixralin.activities.MainActivity_;
import com.ixralin.databinding.FragmentTwoFactorAuthBinding;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.utils.Prefs;

import java.util.Objects;

public class TwoFactorAuthFragment extends BaseFragment {
    /**
     * Either "SMS" or "MAIL" in the branches below; set from the arguments in onCreate and flipped
     * by the switch button.
     */
    private String twoFactorAuthType;
    /**
     * Read once in onCreate and reused by both resend buttons, while the verify button reads the
     * token from Prefs again at click time.
     */
    private String token;
    private static final String ARG_TWO_FACTOR_AUTH_TYPE = "twoFactorAuthType";

    protected BaseActivity mActivity;

    FragmentTwoFactorAuthBinding binding;
    TwoFactorAuthViewModel twoFactorAuthViewModel;

    /**
     * The fragment must be built here, because onCreate sets the type, view model and token only
     * when arguments exist, and onCreateView uses all three.
     */
    public static TwoFactorAuthFragment newInstance(String twoFactorAuthType) {
        TwoFactorAuthFragment fragment = new TwoFactorAuthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TWO_FACTOR_AUTH_TYPE, twoFactorAuthType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            twoFactorAuthType = getArguments().getString(ARG_TWO_FACTOR_AUTH_TYPE);
            // Scoped to this fragment, so the view model and its LiveData values outlive view
            // recreation; when the view observes again, the last posted value is delivered again.
            twoFactorAuthViewModel = new ViewModelProvider(this).get(TwoFactorAuthViewModel.class);
            token = Prefs.getToken(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTwoFactorAuthBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Runs before any listener is set, so the prompt matches the type passed in.
        updateUI();

        // Do onclick processes
        binding.txtVerify.setOnClickListener(v -> {
            // An empty field never reaches the server; the hint goes into the message line
            // instead.
            if (binding.etCode.getText().toString().isEmpty()) {
                String warn = getResources().getString(R.string.please_enter_the_verification_code);
                binding.tvMessage.setText(warn);
            } else {

                final String token = Prefs.getToken(getActivity());
                final String code = binding.etCode.getText().toString();

                twoFactorAuthViewModel.verifyTwoFactorCode(token, code);

            }
        });

        // Watch changes
        twoFactorAuthViewModel.getTwoFactorAuthSuccess().observe(getViewLifecycleOwner(), isTwoFactorAuthPassed -> {
            // The Boolean comes straight from the server result; false shows the generic error
            // string rather than the server's text.
            if (isTwoFactorAuthPassed) {

                Prefs.setUserTwoFactorAuthPassed(Objects.requireNonNull(getActivity()), true);

                // remove twoFactorAuthFragment from manager & open MainActivity
                getActivity().getSupportFragmentManager().beginTransaction().remove(TwoFactorAuthFragment.this).commit();
                startActivity(new Intent(getActivity(), MainActivity_.class));
            } else {
                String warn = getResources().getString(R.string.error);
                binding.tvMessage.setText(warn);
            }
        });

        twoFactorAuthViewModel.getMessage().observe(getViewLifecycleOwner(), message -> binding.tvMessage.setText(message));

        binding.tvResendCode.setOnClickListener(v -> twoFactorAuthViewModel.sendTwoFactorAuthCodeWith(token, twoFactorAuthType));

        binding.tvResendWithCode.setOnClickListener(v -> {

            // Flips between the two known channels; any other value is left as it is and still
            // sent.
            if (twoFactorAuthType.equals("SMS")) {
                twoFactorAuthType = "MAIL";
            } else if (twoFactorAuthType.equals("MAIL")) {
                twoFactorAuthType = "SMS";
            }
            // Written back into the arguments so that a recreated fragment reads the switched
            // channel in onCreate instead of the original one.
            getArguments().putString(ARG_TWO_FACTOR_AUTH_TYPE, twoFactorAuthType);

            // The labels change at once, before the server answers; the observer below calls
            // updateUI again when the request succeeds.
            updateUI();

            twoFactorAuthViewModel.sendTwoFactorAuthCodeWith(token, twoFactorAuthType);
        });

        // Fed by both resend buttons. The view model posts the server message before this flag, so
        // on true updateUI replaces that message with the channel prompt, and on false the generic
        // error string replaces it.
        twoFactorAuthViewModel.getCodeSendingTypeHasChanged().observe(getViewLifecycleOwner(), isTypeChanged -> {
            if (isTypeChanged) {
                updateUI();
            } else {
                String warn = getResources().getString(R.string.error);
                binding.tvMessage.setText(warn);
            }
        });


        return view;
    }

    private void updateUI() {

        String message = "";
        String resendCodeWith = "";

        // A type that is neither SMS nor MAIL leaves both strings empty, blanking the message and
        // the toggle label.
        if (twoFactorAuthType.equals("SMS")) {
            message = getResources().getString(R.string.two_factor_auth_login_message_sms);
            resendCodeWith = getResources().getString(R.string.resend_code_with_mail);
        } else if (twoFactorAuthType.equals("MAIL")) {
            message = getResources().getString(R.string.two_factor_auth_login_message_mail);
            resendCodeWith = getResources().getString(R.string.resend_code_with_sms);
        }

        binding.tvMessage.setText(message);

        binding.tvResendWithCode.setText(resendCodeWith);
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a BaseActivity; any other context throws ClassCastException here.
        mActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, so that the back key
        // reaches the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if( keyCode == KeyEvent.KEYCODE_BACK ) {
                // Only the key release opens the dialog and is consumed; the press returns false.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    showExitAlert();
                    return true;
                }
            }
            return false;
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Yes finishes the whole host activity, not just this fragment; No only closes the dialog.
     */
    private void showExitAlert(){
        AlertDialog.Builder builder=new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        builder.setTitle(getResources().getString(R.string.exit));
        builder.setMessage(R.string.are_you_sure_you_want_to_quit);
        builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> getActivity().finish());
        builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }


}
