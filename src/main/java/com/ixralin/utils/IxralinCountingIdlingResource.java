package com.ixralin.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide count of requests in flight, in the manner of an Espresso counting idling resource:
 * increment() when a request starts, decrement() when its answer has been handled. The app is idle
 * while the count is 0. The network callbacks may call it from any thread.
 */
public class IxralinCountingIdlingResource {

    private static final AtomicInteger sCounter = new AtomicInteger(0);

    public static void increment() {
        sCounter.incrementAndGet();
    }

    public static void decrement() {
        sCounter.decrementAndGet();
    }
}
