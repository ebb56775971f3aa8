/*
 * Subclass that builds the messages tab screen on AndroidAnnotations types. Before super.onCreate
 * it registers for view callbacks and obtains the autocomplete adapter. After the view is created,
 * its notifier calls onViewChanged, which binds the toolbar, tab strip and pager, attaches the
 * new-message click and the search item-click handlers, then calls afterViews. onDestroyView
 * clears the view references but keeps the adapter. builder() creates instances carrying the
 * builder's arguments.
 */
package com.ixralin.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.ixralin.R;
import com.ixralin.adapters.AutocompleteMessageAdapter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessagesTabFragment_
    extends MessagesTabFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs our notifier only while init_ runs, so the registration in init_ targets this
        // fragment, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null outside the window between onCreateView and onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the superclass supplies no view.
            contentView_ = inflater.inflate(R.layout.fragment_sent_inbox_messages, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // mAutocompleteMessageAdapter is not cleared: it belongs to the fragment instance, not to
        // the view.
        toolbar = null;
        tabs = null;
        pager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Ready before any view exists, so showSearchView can attach it whenever search opens.
        mAutocompleteMessageAdapter = AutocompleteMessageAdapter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tabs = ((PagerSlidingTabStrip) hasViews.internalFindViewById(R.id.tabs));
        pager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        View view_btnNewMessage = hasViews.internalFindViewById(R.id.btnNewMessage);
        // Only an item-click listener is attached here; showSearchView looks the same field up
        // again through the toolbar.
        AutoCompleteTextView view_toolbarMessageSearch = ((AutoCompleteTextView) hasViews.internalFindViewById(R.id.toolbarMessageSearch));
        if (view_btnNewMessage!= null) {
            view_btnNewMessage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MessagesTabFragment_.this.clickNewMessage();
                }

            });
        }
        if (view_toolbarMessageSearch!= null) {
            view_toolbarMessageSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Assumes the adapter's items are Cursors positioned at the chosen row, which
                    // clickItemConversations reads from.
                    MessagesTabFragment_.this.clickItemConversations(((Cursor) parent.getAdapter().getItem(position)));
                }

            });
        }
        // Runs after all fields are bound, since afterViews uses toolbar, tabs and pager.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MessagesTabFragment>
    {


        @Override
        public MessagesTabFragment build() {
            MessagesTabFragment_ fragment_ = new MessagesTabFragment_();
            // The arguments collected by the builder become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
