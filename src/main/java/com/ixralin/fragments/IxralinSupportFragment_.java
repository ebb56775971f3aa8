/*
 * Subclass that builds the support screen on AndroidAnnotations types. Before super.onCreate it
 * registers itself for view callbacks and loads the subject list from resources. It keeps the root
 * view from onCreateView, and in onViewCreated it fires its notifier. That leads to onViewChanged,
 * which looks up each view by id, attaches click handlers and only then calls afterViews.
 * onDestroyView drops every view reference. builder() yields instances that carry the builder's
 * arguments.
 */
package com.ixralin.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IxralinSupportFragment_
    extends IxralinSupportFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is installed. Swapping ours in
        // around init_ makes the registration land on this fragment's own notifier, and the old
        // one is restored afterwards so other registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView. The null checks in
        // onViewChanged cover layouts missing an id.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; fragment_support is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_support, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these keeps the destroyed hierarchy from staying reachable. They are reassigned
        // on the next onViewChanged.
        contentView_ = null;
        spnSubjects = null;
        etMessage = null;
        progressBar = null;
        btnSend = null;
        support_phone_number = null;
    }

    private void init_(Bundle savedInstanceState) {
        // onCreate runs while the fragment is attached, so getActivity is available here.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded in onCreate, so it is set before afterViews builds the spinner adapter.
        mSubjects = resources_.getStringArray(R.array.support_subjects);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the HasViews source, using the root just
        // kept in contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        spnSubjects = ((Spinner) hasViews.internalFindViewById(R.id.spnSubjects));
        etMessage = ((EditText) hasViews.internalFindViewById(R.id.etMessage));
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        btnSend = hasViews.internalFindViewById(R.id.btnSend);
        support_phone_number = ((TextView) hasViews.internalFindViewById(R.id.support_phone_number));
        // These two views are looked up only to attach click handlers and are not kept in fields.
        View view_leftButton = hasViews.internalFindViewById(R.id.leftButton);
        View view_support_cont_phone_number = hasViews.internalFindViewById(R.id.support_cont_phone_number);
        if (btnSend!= null) {
            btnSend.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    IxralinSupportFragment_.this.clickSend();
                }

            });
        }
        if (view_leftButton!= null) {
            view_leftButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    IxralinSupportFragment_.this.clickBack();
                }

            });
        }
        if (view_support_cont_phone_number!= null) {
            view_support_cont_phone_number.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    IxralinSupportFragment_.this.callClick();
                }

            });
        }
        // Called last, so afterViews sees every field assigned.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, IxralinSupportFragment>
    {


        @Override
        public IxralinSupportFragment build() {
            IxralinSupportFragment_ fragment_ = new IxralinSupportFragment_();
            // The arguments collected by the builder become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
