/*
 * Adds view binding and item-click wiring to DetailSearchResultFragment. onCreate registers this
 * fragment with its own notifier. Once the view exists, onViewCreated fires that notifier, and its
 * callback onViewChanged finds searchDataList, routes item clicks to searchDataListItemClicked and
 * then calls afterViews. onDestroyView drops the view references, and builder() is how instances
 * are made.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixralin.R;
import com.ixralin.common.map.AddressSearch;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the result list and its item clicks for DetailSearchResultFragment, then calls
 * afterViews. Instances come from builder().
 */
public final class DetailSearchResultFragment_ extends DetailSearchResultFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView; it is null before that call and after onDestroyView, and then
     * internalFindViewById returns null for any id.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must register while this fragment's notifier is the current one, so that notifier
        // is swapped in first and the previous one is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is; the layout is inflated, without
        // attaching to container, only when the superclass returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_detail_search_result, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both references are cleared so this fragment holds no part of the destroyed view until
        // the next onCreateView.
        contentView_ = null;
        searchDataList = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DetailSearchResultFragment_.FragmentBuilder_ builder() {
        return new DetailSearchResultFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookup can give null, and then no click listener is set.
        searchDataList = ((ListView) hasViews.internalFindViewById(R.id.searchDataList));
        if (searchDataList!= null) {
            searchDataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked position's adapter item is cast to AddressSearch, so the adapter
                    // set in afterViews must hold AddressSearch items.
                    DetailSearchResultFragment_.this.searchDataListItemClicked(((AddressSearch) parent.getAdapter().getItem(position)));
                }
            });
        }
        // afterViews runs only after the list is bound, because it sets the adapter on
        // searchDataList.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DetailSearchResultFragment_.FragmentBuilder_, DetailSearchResultFragment>
    {


        @Override
        public DetailSearchResultFragment build() {
            DetailSearchResultFragment_ fragment_ = new DetailSearchResultFragment_();
            // args is the builder's Bundle, and it becomes the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
