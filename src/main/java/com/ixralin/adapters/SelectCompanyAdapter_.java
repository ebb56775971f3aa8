/*
 * Subclass that builds SelectCompanyAdapter through a static factory and keeps the Context it was
 * given.
 */
package com.ixralin.adapters;

import android.content.Context;

public final class SelectCompanyAdapter_
    extends SelectCompanyAdapter
{

    private Context context_;

    private SelectCompanyAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static SelectCompanyAdapter_ getInstance_(Context context) {
        return new SelectCompanyAdapter_(context);
    }

    /**
     * Swaps the stored context; init_ is empty, so nothing else changes.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
