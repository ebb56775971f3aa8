/*
 * Inflates or wraps the payment web-view layout and exposes its root and the one WebView found in
 * it. Both inflate overloads end in bind. If the WebView is absent, bind throws a
 * NullPointerException naming the id, so a returned binding never holds a null view.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;

/**
 * Holds the single WebView of R.layout.ixralin_online_payment_web_view under a LinearLayout root.
 */
public final class IxralinOnlinePaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView1;

  private IxralinOnlinePaymentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxralinOnlinePaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxralinOnlinePaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false leaves it
    // unattached; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.ixralin_online_payment_web_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxralinOnlinePaymentWebViewBinding bind(@NonNull View rootView) {
    // Looks the id up beneath the root; a null result means the layout has no such view.
    WebView webView1 = ViewBindings.findChildViewById(rootView, R.id.webView1);
    if (webView1 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.webView1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other root type throws ClassCastException here, after
    // the WebView has already been found.
    return new IxralinOnlinePaymentWebViewBinding((LinearLayout) rootView, webView1);
  }
}
