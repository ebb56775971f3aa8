/*
 * Final subclass created only by the static getInstance_, which saves the Context as context_;
 * rebind overwrites it and invokes init_, an empty method, once more.
 */
package com.ixralin.adapters;

import android.content.Context;

public final class MessagesBoxAdapter_
    extends MessagesBoxAdapter
{

    private Context context_;

    private MessagesBoxAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static MessagesBoxAdapter_ getInstance_(Context context) {
        return new MessagesBoxAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
