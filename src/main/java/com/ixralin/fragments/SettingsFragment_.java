/*
 * Subclass that carries out the AndroidAnnotations annotations on SettingsFragment: it supplies
 * the layout, looks up the views, and attaches click and checked-change handlers that call the
 * parent's annotated methods, then runs afterViews. onCreate registers this object on its own
 * OnViewChangedNotifier. onViewCreated fires that notifier, and onViewChanged does the wiring, so
 * the wiring is repeated for every newly created view. builder() is the way to get an instance
 * that carries an arguments Bundle.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixralin.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsFragment_ extends SettingsFragment implements HasViews, OnViewChangedListener
{

    /**
     * Root view returned by onCreateView. It is null before that call and after onDestroyView, and
     * while it is null internalFindViewById returns null for every id.
     */
    private View contentView_;

    /**
     * Per-instance notifier. It holds only the listeners registered while it was installed as the
     * current notifier during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this instance's notifier as the static current one makes the registration
        // inside init_ land on it. The previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's use of the result.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent takes precedence. Only when super returns null is
        // fragment_settings inflated, and it is not attached to the container because the fragment
        // system adds it.
        if ((contentView_ = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            contentView_ = inflater.inflate(R.layout.fragment_settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root lets the old view hierarchy be collected while the fragment object
        // itself lives on, for example on the back stack.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view is fully in place before onViewChanged looks
        // anything up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SettingsFragment_.FragmentBuilder_ builder() {
        return new SettingsFragment_.FragmentBuilder_();
    }

    /**
     * Looks up each view by id and attaches a handler only to the views found, so an id absent
     * from the layout is skipped silently. Each handler calls the matching parent method through
     * SettingsFragment_.this.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View btnGeneral = hasViews.internalFindViewById(R.id.btnGeneral);
        View btnPersonalInfo = hasViews.internalFindViewById(R.id.btnPersonalInfo);
        View btnLanguage = hasViews.internalFindViewById(R.id.btnLanguage);
        View btnChangePassword = hasViews.internalFindViewById(R.id.btnChangePassword);
        View btnAddressBook = hasViews.internalFindViewById(R.id.btnAddressBook);
        View tbGpsStubView = hasViews.internalFindViewById(R.id.tbGpsStubView);
        View tbPanicStubView = hasViews.internalFindViewById(R.id.tbPanicStubView);
        View btnAbout = hasViews.internalFindViewById(R.id.btnAbout);
        CompoundButton tbGps = ((CompoundButton) hasViews.internalFindViewById(R.id.tbGps));
        CompoundButton tbPanic = ((CompoundButton) hasViews.internalFindViewById(R.id.tbPanic));
        if (btnGeneral!= null) {
            btnGeneral.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickGeneral();
                }

            });
        }
        if (btnPersonalInfo!= null) {
            btnPersonalInfo.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickPersonalInfo();
                }

            });
        }
        if (btnLanguage!= null) {
            btnLanguage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickLanguage();
                }

            });
        }
        if (btnChangePassword!= null) {
            btnChangePassword.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickChangePassword();
                }

            });
        }
        if (btnAddressBook!= null) {
            btnAddressBook.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickAddressBook();
                }

            });
        }
        if (tbGpsStubView!= null) {
            tbGpsStubView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickGps();
                }

            });
        }
        if (tbPanicStubView!= null) {
            tbPanicStubView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickPanic();
                }

            });
        }
        if (btnAbout!= null) {
            btnAbout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.clickAbout();
                }

            });
        }
        // Checked-change listeners fire for state changes made from code as well as by the user,
        // unlike the click handlers above.
        if (tbGps!= null) {
            tbGps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    SettingsFragment_.this.checkedChangeGps(compoundButton, b);
                }

            });
        }
        if (tbPanic!= null) {
            tbPanic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    SettingsFragment_.this.checkedChangePanic(compoundButton, b);
                }

            });
        }
        // Called only after every listener is attached, so the setChecked calls in afterViews
        // reach the checked-change handlers whenever they change a switch's state.
        afterViews();
    }

    /**
     * Builder based on the library's FragmentBuilder. This screen takes no arguments, so only
     * build is provided.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SettingsFragment_.FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            // Creates the subclass rather than SettingsFragment, since only the subclass does the
            // view wiring. The builder's args Bundle is attached before the instance is returned.
            SettingsFragment_ fragment_ = new SettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
