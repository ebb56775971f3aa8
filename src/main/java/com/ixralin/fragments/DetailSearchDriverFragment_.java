/*
 * Subclasses DetailSearchDriverFragment to wire its views. onCreate registers the fragment with
 * its own notifier, and onCreateView supplies the layout when the parent class returns none.
 * onViewCreated fires the notifier, whose onViewChanged call finds tvDriver, hooks the search
 * button to clickSearch and then runs afterViews. onDestroyView drops the view references, so they
 * are found again for each new view.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds DetailSearchDriverFragment to fragment_detailed_search_driver: the name field, and the
 * layout's search button for clickSearch. Instances come from builder().
 */
public final class DetailSearchDriverFragment_ extends DetailSearchDriverFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one only while init_
        // registers with it, then restores the previous one, so other screens' registrations are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // checks the button for null.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent class wins; the layout is inflated only when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_detailed_search_driver, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing these keeps the fragment from holding on to the destroyed view tree.
        tvDriver = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the parent sees the view first; binding then happens each time a
        // view is created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DetailSearchDriverFragment_.FragmentBuilder_ builder() {
        return new DetailSearchDriverFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvDriver = ((AutoCompleteTextView) hasViews.internalFindViewById(R.id.tvDriver));
        View view_btnSearchDriver = hasViews.internalFindViewById(R.id.btnSearchDriver);
        if (view_btnSearchDriver!= null) {
            view_btnSearchDriver.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DetailSearchDriverFragment_.this.clickSearch();
                }
            });
        }
        // afterViews runs only once tvDriver and the button are bound.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DetailSearchDriverFragment_.FragmentBuilder_, DetailSearchDriverFragment>
    {


        @Override
        public DetailSearchDriverFragment build() {
            // Builds this subclass rather than DetailSearchDriverFragment itself, so the views get
            // bound; the builder's argument bundle goes along with it.
            DetailSearchDriverFragment_ fragment_ = new DetailSearchDriverFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
