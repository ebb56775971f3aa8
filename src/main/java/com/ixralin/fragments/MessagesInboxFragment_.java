/*
 * Subclass of MessagesInboxFragment that creates the adapter, inflates the conversations layout,
 * binds views by id and hooks row taps before calling afterViews. onCreate makes this instance's
 * OnViewChangedNotifier the current one while init_ registers the fragment, then puts the previous
 * notifier back. Once the view exists, onViewCreated fires that notifier, which calls
 * onViewChanged. The nested builder is how callers get instances with arguments attached.
 */
package com.ixralin.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.R;
import com.ixralin.adapters.MessagesBoxAdapter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessagesInboxFragment_ extends MessagesInboxFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current. Swapping this instance's notifier in
        // first means only this fragment's onViewChanged is triggered by its own view.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so bindings made in those
        // windows come back null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent class wins. Otherwise the layout is inflated without attaching,
        // since the container attaches what onCreateView returns.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_conversations, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references stops the fragment from holding the destroyed view tree.
        // onViewChanged assigns them again on the next onViewCreated.
        contentView_ = null;
        refresher = null;
        lvConversations = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter is obtained here, before super.onCreate, so it already exists when
        // afterViews sets it on the list.
        mAdapter = MessagesBoxAdapter_.getInstance_(getActivity());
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
        refresher = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.refresher));
        lvConversations = ((ListView) hasViews.internalFindViewById(R.id.lvConversations));
        if (lvConversations!= null) {
            lvConversations.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter's item is cast to Cursor, so getItem must return the cursor for
                    // that position.
                    MessagesInboxFragment_.this.clickItemConversations(((Cursor) parent.getAdapter().getItem(position)));
                }

            }
            );
        }
        // Runs last because afterViews uses both bound views and the listener set above.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MessagesInboxFragment>
    {


        @Override
        public MessagesInboxFragment build() {
            // Builds the subclass rather than the parent, so the view binding above is in effect;
            // args holds whatever the builder collected.
            MessagesInboxFragment_ fragment_ = new MessagesInboxFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
