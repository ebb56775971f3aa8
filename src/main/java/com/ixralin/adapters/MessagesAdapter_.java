/*
 * Final subclass built through getInstance_; its constructor names no superclass constructor, so
 * MessagesAdapter's no-argument one runs, and rebind swaps context_ and reruns the empty init_.
 */
package com.ixralin.adapters;

import android.content.Context;

public final class MessagesAdapter_
    extends MessagesAdapter
{

    private Context context_;

    private MessagesAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static MessagesAdapter_ getInstance_(Context context) {
        return new MessagesAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
