/*
 * Final subclass reachable only through getInstance_, which records the Context in context_;
 * rebind swaps in a new Context and calls init_, which has no body, again.
 */
package com.ixralin.adapters;

import android.content.Context;

public final class AutocompleteMessageAdapter_
    extends AutocompleteMessageAdapter
{

    private Context context_;

    private AutocompleteMessageAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static AutocompleteMessageAdapter_ getInstance_(Context context) {
        return new AutocompleteMessageAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
