package com.lordemex.garderobe.network;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the replacement server before any test runs (surefire's listener), so that every app class,
 * whichever test loads it first, makes its server addresses from the property that points at it.
 */
public class ServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        TestServer.start();
    }
}
