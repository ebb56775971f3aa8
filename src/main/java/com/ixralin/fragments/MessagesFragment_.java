/*
 * Extends MessagesFragment with argument injection and view binding. A builder stores the
 * interlocutor ids and names in the arguments bundle, and init_ copies them into argIds and
 * argNames and obtains the adapter during onCreate. Once the view exists, onViewChanged binds the
 * list, empty view, text field and toolbar, hooks the send button to clickSendMessage and then
 * calls afterViews. onCreate installs this fragment's own notifier only while init_ runs, and
 * onDestroyView clears the bound views.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.adapters.MessagesAdapter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessagesFragment_
    extends MessagesFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder setters and injectFragmentArguments_; changing one without
     * the other loses the value.
     */
    public final static String ARG_IDS_ARG = "argIds";
    public final static String ARG_NAMES_ARG = "argNames";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so argIds, argNames and mAdapter are already set when
        // the parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(layoutInflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = layoutInflater.inflate(R.layout.fragment_messages, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Only the views are cleared; argIds, argNames and mAdapter survive view recreation.
        lvMessages = null;
        emptyView = null;
        etMessageText = null;
        toolbar = null;
        toolbarTitle = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // The adapter is obtained in each onCreate from the hosting activity; afterViews later
        // attaches it to the list.
        mAdapter = MessagesAdapter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MessagesFragment_.FragmentBuilder_ builder() {
        return new MessagesFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvMessages = ((ListView) hasViews.internalFindViewById(R.id.lvMessages));
        emptyView = ((TextView) hasViews.internalFindViewById(R.id.emptyView));
        etMessageText = ((EditText) hasViews.internalFindViewById(R.id.etMessageText));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbarTitle));
        // The send button is not kept in a field; a click calls clickSendMessage, which asks the
        // presenter to send.
        View view = hasViews.internalFindViewById(R.id.btnSendMessage);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MessagesFragment_.this.clickSendMessage();
                }

            }
            );
        }
        // afterViews runs after binding, since it uses lvMessages, toolbar and the injected
        // arguments.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // A missing key leaves the field as it was, null on a fresh instance; afterViews reads
            // argIds.length and setupToolbar iterates argNames, so callers supply both.
            if (args_.containsKey(ARG_IDS_ARG)) {
                argIds = args_.getLongArray(ARG_IDS_ARG);
            }
            if (args_.containsKey(ARG_NAMES_ARG)) {
                argNames = args_.getStringArray(ARG_NAMES_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MessagesFragment_.FragmentBuilder_, MessagesFragment>
    {


        @Override
        public MessagesFragment build() {
            MessagesFragment_ fragment_ = new MessagesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Setters return the builder for chaining, as in
         * builder().argIds(ids).argNames(names).build().
         */
        public MessagesFragment_.FragmentBuilder_ argIds(long[] argIds) {
            args.putLongArray(ARG_IDS_ARG, argIds);
            return this;
        }

        public MessagesFragment_.FragmentBuilder_ argNames(String[] argNames) {
            args.putStringArray(ARG_NAMES_ARG, argNames);
            return this;
        }

    }

}
