/*
 * Subclass that hooks PersonalInfoFragment into the fragment lifecycle. It inflates
 * fragment_personal_info, binds the view fields, attaches the gallery, camera and submit clicks,
 * and then calls afterViews. onCreate registers the fragment on its own OnViewChangedNotifier, and
 * onViewCreated fires that notifier, which runs onViewChanged once the views exist. The two photo
 * overrides move extractPhotoPath to a background thread and savePhotoPath back to the UI thread.
 * Instances come from builder().
 */
package com.ixralin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.github.clans.fab.FloatingActionMenu;
import com.ixralin.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonalInfoFragment_
    extends PersonalInfoFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while init_ runs, so
        // registerOnViewChangedListener attaches to onViewChangedNotifier_. The previous notifier
        // is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // checks each looked-up view for null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent returns no view. attachToRoot is false because the
            // fragment manager adds the returned view to the container itself.
            contentView_ = inflater.inflate(R.layout.fragment_personal_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so the destroyed hierarchy is not held; onViewChanged binds
        // them again when a new view is created.
        contentView_ = null;
        ivAvatar = null;
        etName = null;
        etSurname = null;
        etEmail = null;
        etPhone = null;
        fabMenuChangePhoto = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded in onCreate, before any view exists, using the activity as context.
        mAnimationShake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base class finishes its own view setup before onViewChanged
        // binds fields and calls afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivAvatar = ((ImageView) hasViews.internalFindViewById(R.id.ivAvatar));
        etName = ((EditText) hasViews.internalFindViewById(R.id.etName));
        etSurname = ((EditText) hasViews.internalFindViewById(R.id.etSurname));
        etEmail = ((EditText) hasViews.internalFindViewById(R.id.etEmail));
        etPhone = ((EditText) hasViews.internalFindViewById(R.id.etPhone));
        fabMenuChangePhoto = ((FloatingActionMenu) hasViews.internalFindViewById(R.id.fabMenuChangePhoto));
        View view_fabGallery = hasViews.internalFindViewById(R.id.fabGallery);
        View view_fabCamera = hasViews.internalFindViewById(R.id.fabCamera);
        View view_btnSubmit = hasViews.internalFindViewById(R.id.btnSubmit);
        if (view_fabGallery!= null) {
            view_fabGallery.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PersonalInfoFragment_.this.clickGallery();
                }

            }
            );
        }
        if (view_fabCamera!= null) {
            view_fabCamera.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PersonalInfoFragment_.this.clickCamera();
                }

            }
            );
        }
        if (view_btnSubmit!= null) {
            view_btnSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PersonalInfoFragment_.this.clickSubmit();
                }

            }
            );
        }
        afterViews();
    }

    @Override
    protected void savePhotoPath(final String photoPath, final boolean needCompress) {
        // Posts the parent call to the main thread with no delay, so the field write and the
        // presenter upload run on the UI thread even when called from the background task.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PersonalInfoFragment_.super .savePhotoPath(photoPath, needCompress);
            }
        }
        , 0L);
    }

    @Override
    protected void extractPhotoPath(final Intent data) {
        // Runs the parent's uri-to-path lookup off the main thread. Any Throwable goes to the
        // default uncaught exception handler rather than being lost inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    PersonalInfoFragment_.super.extractPhotoPath(data);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * build returns a PersonalInfoFragment_ rather than the base class, so the lifecycle wiring
     * above is always present; the arguments collected by FragmentBuilder are attached to it.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, PersonalInfoFragment>
    {


        @Override
        public PersonalInfoFragment build() {
            PersonalInfoFragment_ fragment_ = new PersonalInfoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
