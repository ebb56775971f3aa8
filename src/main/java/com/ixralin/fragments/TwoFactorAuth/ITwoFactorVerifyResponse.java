/*
 * Callback contract reporting either a Boolean verification result or a failure.
 */
package com.ixralin.fragments.TwoFactorAuth;

public interface ITwoFactorVerifyResponse {
        void onResponse(Boolean responseBody);
        void onFailure(Throwable throwable);
}
