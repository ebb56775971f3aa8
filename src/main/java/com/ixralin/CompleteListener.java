package com.ixralin;

/**
 * Told once whether an asynchronous request succeeded.
 */
public interface CompleteListener {

    void onComplete(boolean success);
}
