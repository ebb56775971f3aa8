/*
 * Backs a conversation screen. loadMessages fetches one interlocutor's daily messages in a
 * RoboSpice request and marks each unread one as read on the server before returning the list.
 * sendMessage posts non-empty text through a Retrofit callback. Both paths show progress first and
 * hide it on success and on failure. start and stop drive the SpiceManager that runs the load
 * request.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.text.TextUtils;

import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.DailyMessage;
import com.ixralin.pojos.SendMessageResponse;
import com.ixralin.presenters.MessagesPresenter;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.UncachedSpiceService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MessagesPresenterImpl implements MessagesPresenter {

    private SpiceManager mSpiceManager = new SpiceManager(UncachedSpiceService.class);
    private NetworkManager mNetworkManager = NetworkManager.get();
    private final View mView;

    public MessagesPresenterImpl(View view) {
        this.mView = view;
    }

    @Override
    public void loadMessages() {
        // Progress is shown before the request, and both listener branches hide it again.
        mView.showProgress(true);

        mSpiceManager.execute(new SpiceRequest<List>(List.class) {
            @Override
            public List loadDataFromNetwork() throws Exception {
                BaseResponse<List<DailyMessage>> baseResponse = mNetworkManager.loadDailyMessages(mView.getToken(), mView
                        .getInterlocutorId());
                // A null result throws in the loop below and reaches onRequestFailure.
                List<DailyMessage> dailyMessages = baseResponse.getResult();
                for (DailyMessage message : dailyMessages) {
                    if (!message.isRead()) {
                        // One blocking call per unread message, inside the background request; if
                        // any call throws, the whole load fails even though the earlier messages
                        // were already marked.
                        mNetworkManager.markMessageAsRead(mView.getToken(), message.getMessageId());
                    }
                }
                // The list is returned as received, so its read flags are the ones from before the
                // marking calls.
                return dailyMessages;
            }
        }, new RequestListener<List>() {
            @Override
            public void onRequestFailure(SpiceException spiceException) {
                mView.onMessagesLoadingFailed();
                mView.showProgress(false);
            }

            @Override
            public void onRequestSuccess(List o) {
                mView.onMessagesLoaded(o);
                mView.showProgress(false);
            }
        });
    }

    @Override
    public void sendMessage() {
        String message = mView.getMessageText();

        // Null or empty text returns at once: no progress, no request and no callback to the view.
        if (!TextUtils.isEmpty(message)) {
            mView.showProgress(true);
            mNetworkManager.sendMessage(
                    mView.getToken(),
                    mView.getIds(),
                    message,
                    new Callback<BaseResponse<SendMessageResponse>>() {
                        @Override
                        public void success(BaseResponse<SendMessageResponse> messageResponseBaseResponse, Response response) {
                            mView.onMessageSentSuccess();
                            mView.showProgress(false);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mView.onMessageSentFailure();
                            mView.showProgress(false);
                        }
                    });
        }
    }

    @Override
    public void start(Context context) {
        mSpiceManager.start(context);
    }

    @Override
    public void stop() {
        mSpiceManager.shouldStop();
    }

}
