/*
 * Binds AddressBookAddNewFragment to its layout, its arguments and its threads. During onCreate
 * the argument bundle is copied into mId, mName, mDescription, mGeometry and mIsPolygon before the
 * superclass code runs. After the view is created, onViewChanged looks up the eight views,
 * attaches the address and submit click handlers, and calls afterViews. initViewsForEditMode is
 * routed to the UI thread and loadVehicleFromDb to a background executor, so the database read
 * runs off the main thread while the view updates run on it. FragmentBuilder_ writes the same
 * argument keys that injectFragmentArguments_ reads.
 */
package com.ixralin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixralin.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddressBookAddNewFragment_ extends AddressBookAddNewFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are shared with the builder setters below; a key written by one side and read by
     * the other must be spelled the same in both.
     */
    public static final String M_ID_ARG = "arg_id";
    public static final String M_NAME_ARG = "arg_name";
    public static final String M_DESCRIPTION_ARG = "arg_description";
    public static final String M_GEOMETRY_ARG = "arg_geometry";
    public static final String M_IS_POLYGON_ARG = "arg_is_polygon";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public AddressBookAddNewFragment_() {
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ attach here; the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the argument fields are already set when the superclass
        // uses them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups made then yield null views.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the superclass supplied no view.
            contentView_ = inflater.inflate(R.layout.fragment_address_book_add_new, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view reference is cleared because the fragment object can outlive its view. Code
        // that touches them between onDestroyView and the next onViewChanged sees null.
        contentView_ = null;
        loName = null;
        loDescription = null;
        btnAddress = null;
        btnSubmit = null;
        progressBar = null;
        etName = null;
        etDescription = null;
        tvAddress = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which is where afterViews finally runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        loName = hasViews.internalFindViewById(R.id.loName);
        loDescription = hasViews.internalFindViewById(R.id.loDescription);
        btnAddress = hasViews.internalFindViewById(R.id.btnAddress);
        btnSubmit = hasViews.internalFindViewById(R.id.btnSubmit);
        progressBar = hasViews.internalFindViewById(R.id.progressBar);
        etName = ((EditText) hasViews.internalFindViewById(R.id.etName));
        etDescription = ((EditText) hasViews.internalFindViewById(R.id.etDescription));
        tvAddress = ((TextView) hasViews.internalFindViewById(R.id.tvAddress));
        // A view missing from the layout stays null and simply gets no click handler.
        if (btnAddress!= null) {
            btnAddress.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickAddress();
                }
            });
        }
        if (btnSubmit!= null) {
            btnSubmit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickSubmit();
                }
            });
        }
        // afterViews runs only after all views are bound, because it reads btnAddress and may fill
        // the text fields.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing bundle or missing key leaves the field at its default: 0, null or false.
        if (args_!= null) {
            if (args_.containsKey(M_ID_ARG)) {
                mId = args_.getInt(M_ID_ARG);
            }
            if (args_.containsKey(M_NAME_ARG)) {
                mName = args_.getString(M_NAME_ARG);
            }
            if (args_.containsKey(M_DESCRIPTION_ARG)) {
                mDescription = args_.getString(M_DESCRIPTION_ARG);
            }
            if (args_.containsKey(M_GEOMETRY_ARG)) {
                mGeometry = args_.getString(M_GEOMETRY_ARG);
            }
            if (args_.containsKey(M_IS_POLYGON_ARG)) {
                mIsPolygon = args_.getBoolean(M_IS_POLYGON_ARG);
            }
        }
    }

    void initViewsForEditMode() {
        // Runs on the UI thread with zero delay and an empty id, so the background load can call
        // it and still touch views safely.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                AddressBookAddNewFragment_.super.initViewsForEditMode();
            }
        }, 0L);
    }

    void loadVehicleFromDb() {
        // Zero delay with empty id and serial strings; the content-provider query runs on a worker
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    AddressBookAddNewFragment_.super.loadVehicleFromDb();
                } catch (Throwable e) {
                    // An error is handed to the default uncaught-exception handler rather than
                    // ending silently on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AddressBookAddNewFragment>
    {


        @Override
        public AddressBookAddNewFragment build() {
            AddressBookAddNewFragment_ fragment_ = new AddressBookAddNewFragment_();
            // Storing the values as arguments, not fields, lets the framework restore them when it
            // recreates the fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mId(int mId) {
            // Each setter returns the builder for chaining, for example
            // builder().mId(5).mIsPolygon(false).build().
            args.putInt("arg_id", mId);
            return this;
        }

        public FragmentBuilder_ mName(String mName) {
            args.putString("arg_name", mName);
            return this;
        }

        public FragmentBuilder_ mDescription(String mDescription) {
            args.putString("arg_description", mDescription);
            return this;
        }

        public FragmentBuilder_ mGeometry(String mGeometry) {
            args.putString("arg_geometry", mGeometry);
            return this;
        }

        public FragmentBuilder_ mIsPolygon(boolean mIsPolygon) {
            args.putBoolean("arg_is_polygon", mIsPolygon);
            return this;
        }

    }

}
