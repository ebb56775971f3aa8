/*
 * Extends LanguageSettingsFragment with AndroidAnnotations view binding. During onCreate it
 * registers itself on its own OnViewChangedNotifier. When onViewCreated fires that notifier,
 * onViewChanged looks up the seven language TextViews, routes each one's clicks to changeLanguage,
 * and then calls afterViews. internalFindViewById answers those lookups from the view that
 * onCreateView returned, so binding only works between onCreateView and onDestroyView, which drops
 * every reference again. The nested builder creates an instance with its arguments attached.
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

public final class LanguageSettingsFragment_
    extends LanguageSettingsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while onCreate runs; onViewCreated fires it so that those
     * listeners run.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the inflated layout, which every view lookup goes through; it is null before
     * onCreateView and after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround init_. registerOnViewChangedListener adds to whichever notifier
        // is current, so the swap makes the registration land on onViewChangedNotifier_. Restoring
        // the previous notifier afterwards leaves the shared static state as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returning null instead of throwing lets onViewChanged skip the listener for any view it
        // cannot find.
        if (contentView_ == null) {
            return null;
        }
        return ((T)(contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to the language settings layout when the superclass supplies no view, so
        // lookups have a view tree to search.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_language_settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and every bound button lets the destroyed hierarchy be collected while
        // the fragment object lives on; onViewChanged binds them again when a new view is created.
        contentView_ = null;
        btnTurkish = null;
        btnGerman = null;
        btnSwedish = null;
        btnArabic = null;
        btnAzeri = null;
        btnRussian = null;
        btnEnglish = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come after super.onViewCreated, and it relies on contentView_ having been set in
        // onCreateView. This call is what triggers onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btnTurkish = ((TextView) hasViews.internalFindViewById(R.id.btnTurkish));
        btnGerman = ((TextView) hasViews.internalFindViewById(R.id.btnGerman));
        btnSwedish = ((TextView) hasViews.internalFindViewById(R.id.btnSwedish));
        btnArabic = ((TextView) hasViews.internalFindViewById(R.id.btnArabic));
        btnAzeri = ((TextView) hasViews.internalFindViewById(R.id.btnAzeri));
        btnRussian = ((TextView) hasViews.internalFindViewById(R.id.btnRussian));
        btnEnglish = ((TextView) hasViews.internalFindViewById(R.id.btnEnglish));
        // Each button gets its listener only if the lookup finds it. All seven pass the clicked
        // view to the same changeLanguage handler, so the view argument is the only thing that
        // tells the calls apart.
        View view_btnTurkish = hasViews.internalFindViewById(R.id.btnTurkish);
        if (view_btnTurkish!= null) {
            view_btnTurkish.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        View view_btnEnglish = hasViews.internalFindViewById(R.id.btnEnglish);
        if (view_btnEnglish!= null) {
            view_btnEnglish.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        View view_btnArabic = hasViews.internalFindViewById(R.id.btnArabic);
        if (view_btnArabic!= null) {
            view_btnArabic.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        View view_btnAzeri = hasViews.internalFindViewById(R.id.btnAzeri);
        if (view_btnAzeri!= null) {
            view_btnAzeri.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        View view_btnRussian = hasViews.internalFindViewById(R.id.btnRussian);
        if (view_btnRussian!= null) {
            view_btnRussian.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        View view_btnGerman = hasViews.internalFindViewById(R.id.btnGerman);
        if (view_btnGerman!= null) {
            view_btnGerman.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        View view_btnSwedish = hasViews.internalFindViewById(R.id.btnSwedish);
        if (view_btnSwedish!= null) {
            view_btnSwedish.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LanguageSettingsFragment_.this.changeLanguage(view);
                }

            }
            );
        }
        // Runs after all fields and listeners are set, so afterViews can rely on the bound
        // buttons.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LanguageSettingsFragment>
    {


        @Override
        public LanguageSettingsFragment build() {
            // Creates the binding subclass rather than the base class, so its views get bound, and
            // hands it the arguments gathered by the builder.
            LanguageSettingsFragment_ fragment_ = new LanguageSettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
