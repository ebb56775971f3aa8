/*
 * Binds the dialog_balance_information layout, a RelativeLayout holding only TextViews, to one
 * typed field per view. inflate builds the tree from the layout and hands its root to bind. bind
 * resolves all seventeen ids in a fixed order and returns a binding only if every one is found;
 * otherwise it throws with the name of the first missing id. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the same views for its whole life, and
 * callers change text through these fields rather than through findViewById.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

public final class DialogBalanceInformationBinding implements ViewBinding {
  /**
   * Root of the dialog tree; getRoot hands it out for use as the dialog's content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields come in sets of three that share a prefix, with a bare name, a HesapNo and an
   * IBAN suffix. bind looks up each set together, in this same order.
   */
  @NonNull
  public final TextView tvAkbankYenisehirSubesi;

  @NonNull
  public final TextView tvAkbankYenisehirSubesiHesapNo;

  @NonNull
  public final TextView tvAkbankYenisehirSubesiIBAN;

  @NonNull
  public final TextView tvBalanceInfoMsg;

  @NonNull
  public final TextView tvDearCustomer;

  @NonNull
  public final TextView tvExpBalanceInfoMsg;

  @NonNull
  public final TextView tvGarantiBankasiAtasehirTicariSube;

  @NonNull
  public final TextView tvGarantiBankasiAtasehirTicariSubeHesapNo;

  @NonNull
  public final TextView tvGarantiBankasiAtasehirTicariSubeIBAN;

  @NonNull
  public final TextView tvGarantiBankasiOdemeLink;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIxralinOnlineOdemeLink;

  @NonNull
  public final TextView tvOdemeSecenekleri;

  @NonNull
  public final TextView tvSystemCloseTimeMsg;

  @NonNull
  public final TextView tvTurkiyeIsBankasiKavaklidereSubesi;

  @NonNull
  public final TextView tvTurkiyeIsBankasiKavaklidereSubesiHesapNo;

  @NonNull
  public final TextView tvTurkiyeIsBankasiKavaklidereSubesiIBAN;

  /**
   * Every argument is a TextView and is matched only by position to the call at the end of bind.
   * Swapping two of them would still compile but would bind the wrong views, so this order and
   * that call must change together.
   */
  private DialogBalanceInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAkbankYenisehirSubesi, @NonNull TextView tvAkbankYenisehirSubesiHesapNo,
      @NonNull TextView tvAkbankYenisehirSubesiIBAN, @NonNull TextView tvBalanceInfoMsg,
      @NonNull TextView tvDearCustomer, @NonNull TextView tvExpBalanceInfoMsg,
      @NonNull TextView tvGarantiBankasiAtasehirTicariSube,
      @NonNull TextView tvGarantiBankasiAtasehirTicariSubeHesapNo,
      @NonNull TextView tvGarantiBankasiAtasehirTicariSubeIBAN,
      @NonNull TextView tvGarantiBankasiOdemeLink, @NonNull TextView tvInfo,
      @NonNull TextView tvIxralinOnlineOdemeLink, @NonNull TextView tvOdemeSecenekleri,
      @NonNull TextView tvSystemCloseTimeMsg,
      @NonNull TextView tvTurkiyeIsBankasiKavaklidereSubesi,
      @NonNull TextView tvTurkiyeIsBankasiKavaklidereSubesiHesapNo,
      @NonNull TextView tvTurkiyeIsBankasiKavaklidereSubesiIBAN) {
    this.rootView = rootView;
    this.tvAkbankYenisehirSubesi = tvAkbankYenisehirSubesi;
    this.tvAkbankYenisehirSubesiHesapNo = tvAkbankYenisehirSubesiHesapNo;
    this.tvAkbankYenisehirSubesiIBAN = tvAkbankYenisehirSubesiIBAN;
    this.tvBalanceInfoMsg = tvBalanceInfoMsg;
    this.tvDearCustomer = tvDearCustomer;
    this.tvExpBalanceInfoMsg = tvExpBalanceInfoMsg;
    this.tvGarantiBankasiAtasehirTicariSube = tvGarantiBankasiAtasehirTicariSube;
    this.tvGarantiBankasiAtasehirTicariSubeHesapNo = tvGarantiBankasiAtasehirTicariSubeHesapNo;
    this.tvGarantiBankasiAtasehirTicariSubeIBAN = tvGarantiBankasiAtasehirTicariSubeIBAN;
    this.tvGarantiBankasiOdemeLink = tvGarantiBankasiOdemeLink;
    this.tvInfo = tvInfo;
    this.tvIxralinOnlineOdemeLink = tvIxralinOnlineOdemeLink;
    this.tvOdemeSecenekleri = tvOdemeSecenekleri;
    this.tvSystemCloseTimeMsg = tvSystemCloseTimeMsg;
    this.tvTurkiyeIsBankasiKavaklidereSubesi = tvTurkiyeIsBankasiKavaklidereSubesi;
    this.tvTurkiyeIsBankasiKavaklidereSubesiHesapNo = tvTurkiyeIsBankasiKavaklidereSubesiHesapNo;
    this.tvTurkiyeIsBankasiKavaklidereSubesiIBAN = tvTurkiyeIsBankasiKavaklidereSubesiIBAN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * place getRoot itself, for example as a dialog's content.
   */
  @NonNull
  public static DialogBalanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even though parent may be given, so the inflater only uses parent
    // to build matching layout params and returns the layout's own root. Attaching is done below,
    // which keeps bind from ever receiving parent instead of the dialog root.
    View root = inflater.inflate(R.layout.dialog_balance_information, parent, false);
    // When attachToParent is true, a null parent fails right here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Each lookup sets id before searching. For example, if both tvInfo and tvOdemeSecenekleri are
    // absent, the break happens at tvInfo and the message names only that id.
    missingId: {
      id = R.id.tvAkbankYenisehirSubesi;
      TextView tvAkbankYenisehirSubesi = ViewBindings.findChildViewById(rootView, id);
      if (tvAkbankYenisehirSubesi == null) {
        break missingId;
      }

      id = R.id.tvAkbankYenisehirSubesiHesapNo;
      TextView tvAkbankYenisehirSubesiHesapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAkbankYenisehirSubesiHesapNo == null) {
        break missingId;
      }

      id = R.id.tvAkbankYenisehirSubesiIBAN;
      TextView tvAkbankYenisehirSubesiIBAN = ViewBindings.findChildViewById(rootView, id);
      if (tvAkbankYenisehirSubesiIBAN == null) {
        break missingId;
      }

      id = R.id.tvBalanceInfoMsg;
      TextView tvBalanceInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvDearCustomer;
      TextView tvDearCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvDearCustomer == null) {
        break missingId;
      }

      id = R.id.tvExpBalanceInfoMsg;
      TextView tvExpBalanceInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpBalanceInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvGarantiBankasiAtasehirTicariSube;
      TextView tvGarantiBankasiAtasehirTicariSube = ViewBindings.findChildViewById(rootView, id);
      if (tvGarantiBankasiAtasehirTicariSube == null) {
        break missingId;
      }

      id = R.id.tvGarantiBankasiAtasehirTicariSubeHesapNo;
      TextView tvGarantiBankasiAtasehirTicariSubeHesapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGarantiBankasiAtasehirTicariSubeHesapNo == null) {
        break missingId;
      }

      id = R.id.tvGarantiBankasiAtasehirTicariSubeIBAN;
      TextView tvGarantiBankasiAtasehirTicariSubeIBAN = ViewBindings.findChildViewById(rootView, id);
      if (tvGarantiBankasiAtasehirTicariSubeIBAN == null) {
        break missingId;
      }

      id = R.id.tvGarantiBankasiOdemeLink;
      TextView tvGarantiBankasiOdemeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvGarantiBankasiOdemeLink == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvIxralinOnlineOdemeLink;
      TextView tvIxralinOnlineOdemeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvIxralinOnlineOdemeLink == null) {
        break missingId;
      }

      id = R.id.tvOdemeSecenekleri;
      TextView tvOdemeSecenekleri = ViewBindings.findChildViewById(rootView, id);
      if (tvOdemeSecenekleri == null) {
        break missingId;
      }

      id = R.id.tvSystemCloseTimeMsg;
      TextView tvSystemCloseTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCloseTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvTurkiyeIsBankasiKavaklidereSubesi;
      TextView tvTurkiyeIsBankasiKavaklidereSubesi = ViewBindings.findChildViewById(rootView, id);
      if (tvTurkiyeIsBankasiKavaklidereSubesi == null) {
        break missingId;
      }

      id = R.id.tvTurkiyeIsBankasiKavaklidereSubesiHesapNo;
      TextView tvTurkiyeIsBankasiKavaklidereSubesiHesapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTurkiyeIsBankasiKavaklidereSubesiHesapNo == null) {
        break missingId;
      }

      id = R.id.tvTurkiyeIsBankasiKavaklidereSubesiIBAN;
      TextView tvTurkiyeIsBankasiKavaklidereSubesiIBAN = ViewBindings.findChildViewById(rootView, id);
      if (tvTurkiyeIsBankasiKavaklidereSubesiIBAN == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. That check comes
      // only after all seventeen lookups have succeeded.
      return new DialogBalanceInformationBinding((RelativeLayout) rootView,
          tvAkbankYenisehirSubesi, tvAkbankYenisehirSubesiHesapNo, tvAkbankYenisehirSubesiIBAN,
          tvBalanceInfoMsg, tvDearCustomer, tvExpBalanceInfoMsg, tvGarantiBankasiAtasehirTicariSube,
          tvGarantiBankasiAtasehirTicariSubeHesapNo, tvGarantiBankasiAtasehirTicariSubeIBAN,
          tvGarantiBankasiOdemeLink, tvInfo, tvIxralinOnlineOdemeLink, tvOdemeSecenekleri,
          tvSystemCloseTimeMsg, tvTurkiyeIsBankasiKavaklidereSubesi,
          tvTurkiyeIsBankasiKavaklidereSubesiHesapNo, tvTurkiyeIsBankasiKavaklidereSubesiIBAN);
    }
    // Only reached by a break; id holds the failed id, which getResourceName expands to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
