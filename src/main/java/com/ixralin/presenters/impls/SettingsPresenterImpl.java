/*
 * Holds its view and the default network manager instance, and defines no operations beyond
 * construction.
 */
package com.ixralin.presenters.impls;

import com.ixralin.network.NetworkManager;
import com.ixralin.presenters.SettingsPresenter;

public class SettingsPresenterImpl implements SettingsPresenter {
    private final SettingsPresenter.View mView;
    private NetworkManager mNetworkManager;

    public SettingsPresenterImpl(SettingsPresenter.View view) {
        mNetworkManager = NetworkManager.get();
        mView = view;
    }
}
