/*
 * Holds typed references to the views of the fragment_support layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind finds every
 * required child by id in a fixed order and throws on the first one absent. The result is
 * immutable: every view reference is final and set once by the private constructor, and getRoot
 * returns the ScrollView at the top of the tree.
 */
package com.ixralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixralin.R;
import com.ixralin.common.font.CustomTextViewAvenirRoman;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View background;

  @NonNull
  public final CustomTextViewAvenirRoman backtv;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final LinearLayout contactdetails;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView horizantal1;

  @NonNull
  public final TextView ilitasim;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final LinearLayout loMessage;

  @NonNull
  public final LinearLayout loSubject;

  @NonNull
  public final RelativeLayout menubar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final Spinner spnSubjects;

  @NonNull
  public final LinearLayout supportContPhoneNumber;

  @NonNull
  public final TextView supportPhoneNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view from the same tree.
   */
  private FragmentSupportBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull View background, @NonNull CustomTextViewAvenirRoman backtv,
      @NonNull ImageView btnSend, @NonNull LinearLayout contactdetails, @NonNull EditText etMessage,
      @NonNull ImageView horizantal1, @NonNull TextView ilitasim, @NonNull Button leftButton,
      @NonNull LinearLayout loMessage, @NonNull LinearLayout loSubject,
      @NonNull RelativeLayout menubar, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout scroll, @NonNull Spinner spnSubjects,
      @NonNull LinearLayout supportContPhoneNumber, @NonNull TextView supportPhoneNumber,
      @NonNull TextView tvDescription, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.backtv = backtv;
    this.btnSend = btnSend;
    this.contactdetails = contactdetails;
    this.etMessage = etMessage;
    this.horizantal1 = horizantal1;
    this.ilitasim = ilitasim;
    this.leftButton = leftButton;
    this.loMessage = loMessage;
    this.loSubject = loSubject;
    this.menubar = menubar;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.spnSubjects = spnSubjects;
    this.supportContPhoneNumber = supportContPhoneNumber;
    this.supportPhoneNumber = supportPhoneNumber;
    this.tvDescription = tvDescription;
    this.tvSubject = tvSubject;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root element are not
   * turned into layout params and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root and not the parent;
    // parent is still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding only if all nineteen child lookups succeed. findChildViewById searches only
   * descendants, so no id can match the root itself, and it returns null for every id when
   * rootView is not a ViewGroup.
   */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls through to the throw below, with id still
    // holding the failed lookup. Only the first absent view is reported: with back present and
    // background missing, the lookups stop at R.id.background and later ids are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backtv;
      CustomTextViewAvenirRoman backtv = ViewBindings.findChildViewById(rootView, id);
      if (backtv == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.contactdetails;
      LinearLayout contactdetails = ViewBindings.findChildViewById(rootView, id);
      if (contactdetails == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.horizantal1;
      ImageView horizantal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizantal1 == null) {
        break missingId;
      }

      id = R.id.ilitasim;
      TextView ilitasim = ViewBindings.findChildViewById(rootView, id);
      if (ilitasim == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.loMessage;
      LinearLayout loMessage = ViewBindings.findChildViewById(rootView, id);
      if (loMessage == null) {
        break missingId;
      }

      id = R.id.loSubject;
      LinearLayout loSubject = ViewBindings.findChildViewById(rootView, id);
      if (loSubject == null) {
        break missingId;
      }

      id = R.id.menubar;
      RelativeLayout menubar = ViewBindings.findChildViewById(rootView, id);
      if (menubar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spnSubjects;
      Spinner spnSubjects = ViewBindings.findChildViewById(rootView, id);
      if (spnSubjects == null) {
        break missingId;
      }

      id = R.id.support_cont_phone_number;
      LinearLayout supportContPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (supportContPhoneNumber == null) {
        break missingId;
      }

      id = R.id.support_phone_number;
      TextView supportPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so a ViewGroup root of the wrong type fails
      // here with ClassCastException rather than a missing-view error.
      return new FragmentSupportBinding((ScrollView) rootView, back, background, backtv, btnSend,
          contactdetails, etMessage, horizantal1, ilitasim, leftButton, loMessage, loSubject,
          menubar, progressBar, scroll, spnSubjects, supportContPhoneNumber, supportPhoneNumber,
          tvDescription, tvSubject);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
