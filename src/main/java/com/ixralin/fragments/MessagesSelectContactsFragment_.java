/*
 * Subclass of MessagesSelectContactsFragment that creates the adapter, inflates the
 * contact-selection layout, binds the list, empty view and toolbar, and wires the add button
 * before calling afterViews. onCreate installs this instance's OnViewChangedNotifier while init_
 * registers the fragment, then restores the previous one. onViewCreated then fires it, which calls
 * onViewChanged. The nested builder produces instances with arguments set.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.adapters.MessagesSelectContactsAdapter_;
import com.ixralin.views.IndexableListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessagesSelectContactsFragment_ extends MessagesSelectContactsFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ targets the current notifier, so this instance's notifier is
        // swapped in first and the previous one restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view exists, before onCreateView or after onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is kept if it returns one. Otherwise the layout is inflated
        // unattached, leaving attachment to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_messages_select_contacts, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references after the view is destroyed keeps the old view tree from
        // staying reachable; onViewChanged rebinds them next time.
        contentView_ = null;
        lvAddressBook = null;
        emptyView = null;
        toolbar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter exists before super.onCreate runs, so afterViews can hand it the index
        // scroller and set it on the list.
        mAdapter = MessagesSelectContactsAdapter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvAddressBook = ((IndexableListView) hasViews.internalFindViewById(R.id.lvAddressBook));
        emptyView = ((TextView) hasViews.internalFindViewById(R.id.emptyView));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        // The button is only given a listener, so it is looked up as a plain View with no field.
        View view_fabAdd = hasViews.internalFindViewById(R.id.fabAdd);
        if (view_fabAdd != null) {
            view_fabAdd.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Tapping the add button opens the conversation with the checked contacts, or
                    // shows a toast when none are checked.
                    MessagesSelectContactsFragment_.this.clickRight();
                }

            }
            );
        }
        // Called after all bindings because afterViews needs the toolbar and the list.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MessagesSelectContactsFragment>
    {


        @Override
        public MessagesSelectContactsFragment build() {
            // Creates the subclass so views get bound; args holds what the builder collected.
            MessagesSelectContactsFragment_ fragment_ = new MessagesSelectContactsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
