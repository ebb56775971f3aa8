/*
 * Shows the user's name, surname, email, phone and avatar, lets them edit these, and lets them
 * replace the photo. A presenter built with this fragment as its view does the loading, validation
 * and uploading. It reads the field text and the photo uri and path through the getters, and it
 * reports back through the on... callbacks. A new photo comes from the gallery or from the camera,
 * which writes into a temp file. onActivityResult routes each result by request code and previews
 * it with Glide. savePhotoPath then stores the path and asks for an upload, compressed only for
 * camera shots. After the upload succeeds or fails, the camera file is deleted.
 */
package com.ixralin.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.clans.fab.FloatingActionMenu;
import com.ixralin.R;
import com.ixralin.pojos.PersonalInfo;
import com.ixralin.presenters.PersonalInfoPresenter;
import com.ixralin.presenters.impls.PersonalInfoPresenterIml;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.ProgressUtils;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class PersonalInfoFragment extends BaseFragment implements PersonalInfoPresenter.View {

    /**
     * PersonalInfoFragment_ assigns these views in onViewChanged and sets them back to null in
     * onDestroyView, so they can only be used while the view exists.
     */
    ImageView ivAvatar;
    EditText etName;
    EditText etSurname;
    EditText etEmail;
    EditText etPhone;

    FloatingActionMenu fabMenuChangePhoto;

    /**
     * Loaded by PersonalInfoFragment_ in init_ and played on whichever field the presenter
     * rejects.
     */
    protected Animation mAnimationShake;
    /**
     * The two request codes tell onActivityResult which handler gets the returned result.
     */
    private static final int REQUEST_PICK_FROM_GALLERY = 0;
    private static final int REQUEST_PICK_FROM_CAMERA = 1;

    /**
     * Created along with the fragment and given this fragment as its view, so every presenter
     * result comes back through the View methods below.
     */
    private PersonalInfoPresenter mPresenter = new PersonalInfoPresenterIml(this);
    /**
     * For the camera this is the file uri of the capture target, and for the gallery it is the uri
     * the picker returned; the presenter reads it through getPhotoUri.
     */
    private Uri mPhotoUri;
    private String mPhotoPath;
    /**
     * Set only in handleCapturedImage, so a picture picked from the gallery is never marked for
     * deletion.
     */
    private String mPhotoPathToDelete;

    /**
     * Called by PersonalInfoFragment_ at the end of onViewChanged, after every view field is
     * bound, so the presenter's loaded callback can fill the fields.
     */
    protected void afterViews() {
        fabMenuChangePhoto.setIconAnimated(false);

        fabMenuChangePhoto.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                // the menu only intercepts clicks while it is opened
                fabMenuChangePhoto.setClickable(opened);
            }
        });

        mPresenter.loadPersonalInfo();
    }

    protected void clickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Closes the menu without animation before the picker opens.
        fabMenuChangePhoto.close(false);
        startActivityForResult(intent, REQUEST_PICK_FROM_GALLERY);
    }

    /**
     * Gives the camera app a fresh file as EXTRA_OUTPUT, so the full image is written there
     * instead of being returned in the result intent. If no file can be made, mPhotoPath stays
     * null, a toast is shown and nothing is launched.
     */
    protected void clickCamera() {
        PackageManager pm = mActivity.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fabMenuChangePhoto.close(false);

            mPhotoPath = getPhotoFilePath();
            if (mPhotoPath == null) {
                showToast(getString(R.string.cannot_process_image));
                return;
            }
            File file = new File(mPhotoPath);
            // The temp file has just been created empty, so it always exists here; it is deleted
            // and recreated, and the logged boolean is the result of createNewFile.
            if (file.exists()) {
                file.delete();
                try {
                    Timber.i("delete file " + file.createNewFile());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            mPhotoUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
            startActivityForResult(intent, REQUEST_PICK_FROM_CAMERA);
        } else {
            showToast("Camera not supported");
        }
    }

    /**
     * Uses the public Pictures directory when external storage is mounted or can't be removed;
     * otherwise it uses a private app directory named after the app. createTempFile adds a unique
     * suffix, so each call gives a new empty .jpeg file. It returns null on IOException.
     */
    private String getPhotoFilePath() {
        boolean externalStorageAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable();
        Timber.i("External available?-" + externalStorageAvailable);
        File mediaStorageDir;
        if (externalStorageAvailable) {
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            mediaStorageDir = mActivity.getDir(getString(R.string.app_name), Context.MODE_PRIVATE);
        }

        String absolutePath = null;
        try {
            absolutePath = File.createTempFile(getString(R.string.app_name), ".jpeg", mediaStorageDir).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return absolutePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results, such as a cancelled picker, end here, so nothing is previewed or
        // uploaded; unknown request codes are also ignored by the switch.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PICK_FROM_CAMERA:
                // The camera result intent is not used because the image is already in the
                // EXTRA_OUTPUT file.
                handleCapturedImage();
                break;
            case REQUEST_PICK_FROM_GALLERY:
                handleExistingImage(data);
                break;
        }
    }

    /**
     * Previews the chosen image from its content uri, then resolves a file path. In
     * PersonalInfoFragment_ that lookup runs on a background thread, and savePhotoPath returns to
     * the UI thread. If no path can be resolved, no upload happens and no message is shown.
     */
    private void handleExistingImage(Intent data) {
        mPhotoUri = data.getData();

        if (mPhotoUri == null) {
            showToast(getString(R.string.cannot_process_image));
        } else {
            Glide.with(getActivity())
                    .loadFromMediaStore(mPhotoUri)
                    .error(R.drawable.state_undefined)
                    .into(ivAvatar);
            extractPhotoPath(data);
        }
    }

    // run on the UI thread by the generated subclass
    protected void savePhotoPath(String photoPath, boolean needCompress) {
        this.mPhotoPath = photoPath;
        mPresenter.uploadPhoto(needCompress);
    }

    // run on a background thread by the generated subclass
    protected void extractPhotoPath(Intent data) {
        String photoPath = CommonUtils.convertMediaUriToPath(mActivity, data.getData());
        if (photoPath != null) {
            // Gallery images are uploaded without compression.
            savePhotoPath(photoPath, false);
        }
    }

    /**
     * Marks the captured file for deletion once the upload finishes. Both Glide caches are skipped
     * so the preview reads the file as it is now. The upload is compressed.
     */
    private void handleCapturedImage() {
        mPhotoPathToDelete = mPhotoPath;
        Timber.i(mPhotoPathToDelete);
        Timber.i("uri " +mPhotoUri);

        Glide.with(getActivity())
                .load(mPhotoUri)
                .error(R.drawable.state_undefined)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivAvatar);

        savePhotoPath(mPhotoPath, true);
    }

    @Override
    public void onPersonalInfoLoaded(PersonalInfo pInfo) {
        etName.setText(pInfo.getmName());
        etSurname.setText(pInfo.getmLastName());
        etEmail.setText(pInfo.getmEmail());
        etPhone.setText(pInfo.getmGsmNumber());

        // With the memory and disk caches off, each load fetches the avatar again rather than
        // reusing an earlier copy.
        Glide.with(getActivity())
                .load(adjustDomenIfNeeded(pInfo.getmPhoto()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivAvatar);
    }

    /**
     * Logs the url and returns it unchanged.
     */
    private String adjustDomenIfNeeded(String pictureUrl) {
        Timber.i(pictureUrl);

        return pictureUrl;
    }


    @Override
    public void onPersonalInfoLoadingError() {
        // Loading failed, so the only button leaves the screen instead of showing empty fields to
        // edit.
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.server_error)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.onBackPressed();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showProgress(boolean needShow) {
        if ( needShow ) {
            ProgressUtils.showProgressIfNeeded(mActivity);
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }
    }

    @Override
    public void onPersonalInfoUpdated() {
        // After a successful save, the activity's goToTop is called.
        showToast(getString(R.string.update_personal_info_alert));
        mActivity.goToTop();
    }

    @Override
    public void onPersonInfoUpdateError(String errorMsg) {
        // A null or empty message from the presenter falls back to the generic failure text.
        if ( TextUtils.isEmpty(errorMsg) ) {
            showToast(getString(R.string.update_personal_info_alert_failed));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void onPhotoUpdated() {
        showToast(getString(R.string.update_personal_info_alert));
        // Success and failure both delete the camera file, so a capture never stays on storage
        // after its upload attempt.
        deletePhotoFile();
    }

    private void deletePhotoFile() {
        // Null means no camera capture has happened. The field is not cleared afterwards, so a
        // later call tries the same path again, and exists() then skips it.
        if ( mPhotoPathToDelete != null) {
            File file = new File(mPhotoPathToDelete);
            if ( file.exists() ) {
                file.delete();
            }
        }
    }

    @Override
    public void onPhotoUpdateError(String errorMsg) {
        showToast(getString(R.string.update_personal_info_alert_failed));
        deletePhotoFile();
    }

    /**
     * These four getters are how the presenter reads the current form values when
     * updatePersonalInfo runs.
     */
    @Override
    public String getName() {
        return etName.getText().toString();
    }

    @Override
    public String getTvSurname() {
        return etSurname.getText().toString();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public String getGsmNumber() {
        return etPhone.getText().toString();
    }

    @Override
    public void onBadName() {
        // Each onBad... callback shakes the one field that failed the presenter's check.
        etName.startAnimation(mAnimationShake);
    }

    @Override
    public void onBadLastName() {
        etSurname.startAnimation(mAnimationShake);
    }

    @Override
    public void onBadEmail() {
        etEmail.startAnimation(mAnimationShake);
    }

    @Override
    public void onBadGsmNumber() {
        etPhone.startAnimation(mAnimationShake);
    }

    /**
     * The presenter reads this and getPhotoPath when uploading. Both are null until a photo has
     * been chosen or a capture started.
     */
    @Override
    public Uri getPhotoUri() {
        return mPhotoUri;
    }


    @Override
    public String getPhotoPath() {
        return mPhotoPath;
    }

    /**
     * The presenter pulls the field values through the getters, validates them, and answers with
     * onBad..., onPersonalInfoUpdated or onPersonInfoUpdateError.
     */
    protected void clickSubmit() {
        mPresenter.updatePersonalInfo();
    }
}
