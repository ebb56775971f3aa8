/*
 * Subclass that builds NoConnectionFragment on AndroidAnnotations types. It inflates
 * fragment_alert_infromation when the superclass supplies no view. After creation it binds the two
 * text views, then calls afterViews; it attaches no click handlers. Registration for view
 * callbacks happens in onCreate through a temporarily swapped notifier, and onDestroyView clears
 * the bound references. builder() creates instances carrying the builder's arguments.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoConnectionFragment_
    extends NoConnectionFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is installed, so ours is swapped in
        // just for that call and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView or after onDestroyView, so lookups then yield null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The superclass's view takes precedence; this layout is used only when it returns
            // null.
            contentView_ = inflater.inflate(R.layout.fragment_alert_infromation, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Released with the view, then reassigned on the next onViewChanged.
        infoScreenMainText = null;
        infoScreenAdditionalText = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registration is the only preparation this screen needs before super.onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Leads to onViewChanged, using the root kept in contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either field is null if the layout lacks that id; afterViews runs only after both are
        // assigned.
        infoScreenMainText = ((TextView) hasViews.internalFindViewById(R.id.infoScreenMainText));
        infoScreenAdditionalText = ((TextView)hasViews.internalFindViewById(R.id.infoScreenAdditionalText));
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, NoConnectionFragment>
    {


        @Override
        public NoConnectionFragment build() {
            NoConnectionFragment_ fragment_ = new NoConnectionFragment_();
            // The arguments collected by the builder become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
