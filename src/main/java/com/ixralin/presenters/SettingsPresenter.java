package com.ixralin.presenters;

/**
 * The settings menu; it has no actions of its own.
 */
public interface SettingsPresenter {

    interface View extends ErrorView {
    }
}
