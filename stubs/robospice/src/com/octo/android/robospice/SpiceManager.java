/*
 * RoboSpice stand-in (stubs/robospice): replaces com.octo.android.robospice, which no registry
 * serves. Runs each request's loadDataFromNetwork() on a background thread, one at a time, and
 * hands its result or failure to the listener on the main thread, only between start() and
 * shouldStop(): requests executed before start() wait for it, results that arrive after
 * shouldStop() are dropped.
 */
package com.octo.android.robospice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpiceManager {

    private final Class<?> mSpiceServiceClass;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> mWaiting = new ArrayList<>();
    private ExecutorService mExecutor;

    public SpiceManager(Class<?> spiceServiceClass) {
        mSpiceServiceClass = spiceServiceClass;
    }

    public synchronized void start(Context context) {
        if (mExecutor != null) {
            return;
        }
        mExecutor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "spice-" + mSpiceServiceClass.getSimpleName());
            t.setDaemon(true);
            return t;
        });
        for (Runnable r : mWaiting) {
            mExecutor.execute(r);
        }
        mWaiting.clear();
    }

    public synchronized void shouldStop() {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    public synchronized <T> void execute(final SpiceRequest<T> request, final RequestListener<T> listener) {
        Runnable work = () -> {
            ExecutorService runner = currentExecutor();
            T result = null;
            SpiceException failure = null;
            try {
                result = request.loadDataFromNetwork();
            } catch (Exception e) {
                failure = new SpiceException("Request failed: " + e, e);
            }
            final T r = result;
            final SpiceException f = failure;
            mMainHandler.post(() -> {
                // A manager stopped (or restarted) since the request began no longer reports it.
                if (runner != currentExecutor()) {
                    return;
                }
                if (f != null) {
                    listener.onRequestFailure(f);
                } else {
                    listener.onRequestSuccess(r);
                }
            });
        };
        if (mExecutor == null) {
            mWaiting.add(work);
        } else {
            mExecutor.execute(work);
        }
    }

    private synchronized ExecutorService currentExecutor() {
        return mExecutor;
    }
}
