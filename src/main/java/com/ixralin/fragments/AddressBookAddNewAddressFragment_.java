/*
 * Supplies the view for AddressBookAddNewAddressFragment: the superclass's own view if it returns
 * one, otherwise the fragment_address_book_add_new_address layout. This class binds no views and
 * registers no listener, so init_ is empty and notifyViewChanged in onViewCreated reaches no
 * listener added here. The notifier swap in onCreate still lets anything registered during the
 * superclass's onCreate attach to this fragment's notifier.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressBookAddNewAddressFragment_ extends AddressBookAddNewAddressFragment
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public AddressBookAddNewAddressFragment_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // The swap brackets super.onCreate so that any listener registered during it attaches to
        // this fragment's notifier, not a neighbour's.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_address_book_add_new_address, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not held while the fragment object lives on
        // without a view.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AddressBookAddNewAddressFragment>
    {

        @Override
        public AddressBookAddNewAddressFragment build() {
            // This builder has no setters of its own, so only arguments added through
            // FragmentBuilder itself are passed on.
            AddressBookAddNewAddressFragment_ fragment_ = new AddressBookAddNewAddressFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
