package com.ixralin.presenters;

/**
 * A screen that can show a generic error.
 */
public interface ErrorView {

    void onError();
}
