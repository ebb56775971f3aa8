/*
 * Final subclass whose private constructor is reached only via getInstance_, keeping the Context
 * in context_; rebind assigns a new Context and repeats the empty init_.
 */
package com.ixralin.adapters;

import android.content.Context;

public final class FleetTrackingListViewAdapter_
    extends FleetTrackingListViewAdapter
{

    private Context context_;

    private FleetTrackingListViewAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static FleetTrackingListViewAdapter_ getInstance_(Context context) {
        return new FleetTrackingListViewAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
