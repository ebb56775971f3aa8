// Stand-in for com.google.android.gms.common.api.Api (play-services-base): names an API a
// GoogleApiClient is built with. The stand-in client needs nothing from it.
package com.google.android.gms.common.api;

public final class Api {
    public Api() {
    }
}
