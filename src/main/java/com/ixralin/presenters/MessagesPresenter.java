package com.ixralin.presenters;

import android.content.Context;

import com.ixralin.pojos.DailyMessage;

import java.util.List;

/**
 * Reads the conversation with one vehicle or driver and sends new messages.
 */
public interface MessagesPresenter {

    void start(Context context);

    void stop();

    void loadMessages();

    void sendMessage();

    /**
     * Supplies the conversation partner, the recipients and the typed text, and receives the
     * messages and the send outcome.
     */
    interface View {

        String getToken();

        long getInterlocutorId();

        long[] getIds();

        String getMessageText();

        void onMessagesLoaded(List<DailyMessage> result);

        void onMessagesLoadingFailed();

        void onMessageSentSuccess();

        void onMessageSentFailure();

        void showProgress(boolean show);
    }
}
