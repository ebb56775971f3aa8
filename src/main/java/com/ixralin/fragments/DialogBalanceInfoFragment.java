package com.ixralin.fragments;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixralin.R;
import com.ixralin.databinding.DialogBalanceInformationBinding;
import com.ixralin.utils.Prefs;

/**
 * Balance information opened from the dashboard's balance panel: the open and overdue amounts and
 * the date the system closes (as stored at login and by the dashboard's hourly balance update),
 * with the payment options of the layout.
 */
public class DialogBalanceInfoFragment extends DialogFragment {

    public static final String TAG = "DialogBalanceInfoFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogBalanceInformationBinding binding = DialogBalanceInformationBinding.inflate(inflater, container, false);

        // Same rounding as the dashboard panel: half up, and an overdue amount below zero shows 0.
        int balance = (int) Math.round(toAmount(Prefs.getBalanceInfo(getContext())));
        int expiredBalance = Math.max(0, (int) Math.round(toAmount(Prefs.getExpiredBalanceInfo(getContext()))));
        binding.tvBalanceInfoMsg.setText(getString(R.string.balance_info_msg, String.valueOf(balance)));
        binding.tvExpBalanceInfoMsg.setText(getString(R.string.exp_balance_info_msg, String.valueOf(expiredBalance)));

        // The stored close time is the text "null" when the server sent none.
        String systemCloseTime = Prefs.getBalanceSystemCloseTime(getContext());
        if (systemCloseTime != null && !systemCloseTime.equals("null")) {
            binding.tvSystemCloseTimeMsg.setText(getString(R.string.system_close_time_msg, systemCloseTime));
            binding.tvSystemCloseTimeMsg.setVisibility(View.VISIBLE);
        } else {
            binding.tvSystemCloseTimeMsg.setVisibility(View.GONE);
        }

        binding.tvIxralinOnlineOdemeLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvGarantiBankasiOdemeLink.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }

    /**
     * A missing amount counts as zero.
     */
    private static double toAmount(String value) {
        return value == null ? 0 : Double.parseDouble(value);
    }
}
