package com.ixralin.network;

import retrofit.Endpoint;

/**
 * A Retrofit endpoint whose URL can be changed at run time (user's server, captcha root, web
 * socket address service). Without a URL of its own it follows the base endpoint, which is read
 * from AppBuildSettings.Endpoint each time.
 */
public class DynamicEndpoint implements Endpoint {

    private volatile String mUrl;

    @Override
    public String getUrl() {
        String url = mUrl;
        return url != null ? url : NetworkManager.getBaseEndpointUrl();
    }

    /** null goes back to the base endpoint. */
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public String getName() {
        return "dynamic";
    }
}
