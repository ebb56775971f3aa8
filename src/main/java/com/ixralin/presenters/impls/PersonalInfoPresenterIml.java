/*
 * Loads and updates the user's personal information, and uploads a profile photo, through
 * NetworkManager with Retrofit callbacks. Each operation takes its inputs and the token from the
 * view, shows progress before the request and hides it in both the success and the failure
 * callbacks. For updates and photo uploads, a 400 response body is parsed for a server message
 * that goes to the view's error callback; other failures pass null. updatePersonalInfo first
 * rejects empty fields and sends nothing if any field is empty.
 */
package com.ixralin.presenters.impls;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.PersonalInfo;
import com.ixralin.presenters.PersonalInfoPresenter;
import com.ixralin.utils.CommonUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class PersonalInfoPresenterIml implements PersonalInfoPresenter {

    private NetworkManager mNetworkManager;

    private final View mView;

    public PersonalInfoPresenterIml(View view) {
        super();
        mView = view;
        // The instance is obtained through getExcept with the Login option.
        mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
    }

    @Override
    public void loadPersonalInfo() {
        mView.showProgress(true);
        mNetworkManager.newGetPersonalInfo(mView.getToken(), new Callback<BaseResponse<PersonalInfo>>() {
            @Override
            public void success(BaseResponse<PersonalInfo> personalInfoResponse, Response response) {
                // The result object is passed on unchanged, and progress is hidden only after the
                // view has received it.
                mView.onPersonalInfoLoaded(personalInfoResponse.getResult());
                mView.showProgress(false);
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onPersonalInfoLoadingError();
                mView.showProgress(false);
            }
        });
    }

    @Override
    public void updatePersonalInfo() {
        String name = mView.getName();
        String surname = mView.getTvSurname();
        String email = mView.getEmail();
        String gsmNumber = mView.getGsmNumber();
        // All four fields are checked without stopping at the first failure, so the view can flag
        // every empty field at once; for example, an empty surname and email call onBadLastName
        // and onBadEmail, and no request is sent.
        boolean isPassed = true;

        // TextUtils.isEmpty treats null and a zero-length string as empty, so a value made only of
        // spaces passes.
        if (TextUtils.isEmpty(name)) {
            mView.onBadName();
            isPassed = false;
        }

        if (TextUtils.isEmpty(surname)) {
            mView.onBadLastName();
            isPassed = false;
        }

        if (TextUtils.isEmpty(email)) {
            mView.onBadEmail();
            isPassed = false;
        }

        if (TextUtils.isEmpty(gsmNumber)) {
            mView.onBadGsmNumber();
            isPassed = false;
        }

        if (isPassed) {
            mView.showProgress(true);
            mNetworkManager.updatePersonalInfo(mView.getToken(), name,
                    surname, email, gsmNumber, new Callback<BaseResponse<Boolean>>() {
                        @Override
                        public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
                            mView.onPersonalInfoUpdated();
                            mView.showProgress(false);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Response errorResponse = error.getResponse();
                            String errorMessage;
                            JsonElement element;
                            // Only a 400 response is parsed for a message; a failure without a
                            // response, such as a network error, goes to the else branch.
                            if (errorResponse != null && errorResponse.getStatus() == 400) {
                                try {
                                    // Expects a body shaped like {"message":[{"message":"..."}]}.
                                    // A missing key, a wrong type or an empty array throws a
                                    // RuntimeException, which the catch below handles.
                                    element = CommonUtils.getRetrofitErrorAsJsonObject(error).getAsJsonArray("message")
                                            .get(0).getAsJsonObject().get("message");
                                    errorMessage = element.getAsString();
                                    mView.onPersonInfoUpdateError(errorMessage);
                                } catch (RuntimeException e) {
                                    // The fallback text needs mView to be a BaseFragment so that
                                    // getString can be called on it.
                                    errorMessage = ((BaseFragment)mView).getString(R.string.toast_an_error_occurred);
                                    mView.onPersonInfoUpdateError(errorMessage);
                                }
                            } else {
                                // Null tells the view that no server message is available.
                                errorMessage = null;
                                mView.onPersonInfoUpdateError(errorMessage);
                            }

                            mView.showProgress(false);
                        }
                    });
        }
    }

    @Override
    public void uploadPhoto(final boolean needCompress) {
        final String photoPath = mView.getPhotoPath();
        Thread thread;
        // Without a photo path nothing happens: no progress is shown, no request is sent and no
        // callback is called.
        if (photoPath != null) {
            mView.showProgress(true);
            // The upload call is made from a newly started thread, so uploadPhoto returns at once;
            // needCompress and photoPath are captured as finals for it.
            thread = new Thread() {
                @Override
                public void run() {
                    mNetworkManager.uploadProfilePhoto(mView.getToken(), needCompress, photoPath, new Callback<BaseResponse<Boolean>>() {
                        @Override
                        public void success(BaseResponse<Boolean> objectBaseResponse, Response response) {
                            Timber.i("upload image success");
                            mView.onPhotoUpdated();
                            mView.showProgress(false);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Timber.e(error, "upload image failure");
                            // Progress is hidden first, so it is cleared on every failure path
                            // before the error is examined.
                            mView.showProgress(false);

                            Response errorResponse = error.getResponse();
                            if (errorResponse != null && errorResponse.getStatus() == 400) {
                                String errorMessage = null;
                                try {
                                    // The message is read from a "result" array here, as in
                                    // {"result":[{"message":"..."}]}. If parsing fails,
                                    // errorMessage stays null and onPhotoUpdateError is still
                                    // called.
                                    JsonElement errorMessageElement = CommonUtils.getRetrofitErrorAsJsonObject(error).getAsJsonArray("result").get(0)
                                            .getAsJsonObject().get("message");
                                    errorMessage = errorMessageElement.getAsString();
                                } catch (RuntimeException e) {
                                    Timber.e(e, "upload image error parsing failure");
                                }
                                mView.onPhotoUpdateError(errorMessage);
                            } else {
                                mView.onPhotoUpdateError(null);
                            }
                        }
                    });
                }
            };

            thread.start();
        }


    }

}
