/*
 * Subclass of SearchVehicleAdapter built outside this class only through getInstance_, which keeps
 * the context and runs an init hook that does nothing; rebind swaps in a new context and runs the
 * hook again.
 */
package com.ixralin.common.uiutil;

import android.content.Context;

public final class SearchVehicleAdapter_
    extends SearchVehicleAdapter
{

    private Context context_;

    private SearchVehicleAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static SearchVehicleAdapter_ getInstance_(Context context) {
        return new SearchVehicleAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
