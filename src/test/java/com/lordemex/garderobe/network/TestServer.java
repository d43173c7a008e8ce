package com.lordemex.garderobe.network;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * Runs the replacement server (stubs/server) once per JVM and points the app at it through the
 * property garderobe.server. Call start() before any app class loads (the server addresses are made
 * at class init), e.g. in a static block of the test class. When the property is already set, the
 * server is started on its port, or, if that port is taken, the server there is used.
 */
public final class TestServer {

    private static final String KEY = "garderobe.stubserver";

    private TestServer() {
    }

    public static synchronized void start() {
        if (System.getProperties().get(KEY) != null) {
            return;
        }
        String url = System.getProperty(ServerSetting.PROPERTY);
        try {
            StubServer server = StubServer.start(url == null ? 0 : URI.create(url).getPort(), new File("stubs/server"));
            System.getProperties().put(KEY, server);
            if (url == null) {
                System.setProperty(ServerSetting.PROPERTY, server.url());
            }
        } catch (IOException e) {
            if (url == null) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The email code the server issued (it is the server of this JVM, which may be of another class loader). */
    public static String emailCode(String email) throws Exception {
        Object server = System.getProperties().get(KEY);
        return (String) server.getClass().getMethod("emailCode", String.class).invoke(server, email);
    }

    /**
     * Waits up to 20 s for the condition, running the main looper meanwhile: replies come on OkHttp's
     * thread, and what the callers hand on to the UI thread runs there.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
