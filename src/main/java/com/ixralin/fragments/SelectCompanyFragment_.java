/*
 * Subclass of SelectCompanyFragment that supplies its adapter and views. init_ runs inside
 * onCreate while this instance's notifier is current. It registers the listener and puts the
 * SelectCompanyAdapter_ instance into mAdapter before the parent's onCreate runs. Once the view
 * exists, onViewChanged finds refresher, lvCompanies and progressBar, hooks row clicks to
 * clickItemCompanies and then runs afterViews. afterViews is where the adapter is attached and the
 * first load starts.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixralin.R;
import com.ixralin.adapters.SelectCompanyAdapter_;
import com.ixralin.pojos.Company;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectCompanyFragment_ extends SelectCompanyFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier only around init_ and super.onCreate sends the registration to
        // this instance's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view exists, so lookups in onViewChanged then give null fields.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // fragment_select_company is inflated only when the parent's onCreateView returns
            // null.
            contentView_ = inflater.inflate(R.layout.fragment_select_company, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped together with the view and are set again on the next
        // onViewChanged.
        contentView_ = null;
        refresher = null;
        lvCompanies = null;
        progressBar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // mAdapter must be assigned here, before afterViews passes it to lvCompanies.setAdapter.
        mAdapter = SelectCompanyAdapter_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SelectCompanyFragment_.FragmentBuilder_ builder() {
        return new SelectCompanyFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refresher = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.refresher));
        lvCompanies = ((ListView) hasViews.internalFindViewById(R.id.lvCompanies));
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        // The listener is attached only when the list was found in the layout.
        if (lvCompanies!= null) {
            lvCompanies.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped row's object is read from the adapter at that position and handed
                    // to the parent's handler as a Company.
                    SelectCompanyFragment_.super.clickItemCompanies(((Company) parent.getAdapter().getItem(position)));
                }
            });
        }
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<SelectCompanyFragment_.FragmentBuilder_, SelectCompanyFragment> {


        @Override
        public SelectCompanyFragment build() {
            SelectCompanyFragment_ fragment_ = new SelectCompanyFragment_();
            // The builder's bundle becomes the fragment's arguments; this fragment reads no keys
            // from it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
