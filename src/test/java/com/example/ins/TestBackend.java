/*
 * Keeps one BackendServer per test JVM, created on the first get() call, so every test class that
 * calls get() shares the same server, its tables and its port.
 */
package com.example.ins;

import backend.BackendServer;

import java.io.IOException;
import java.net.URI;

/**
 * The backend stand-in, started once for the whole test run on the loopback port that the api.host
 * property names (the build reserves it); MyApp reads the same property for its API host.
 */
public final class TestBackend {
    private static BackendServer server;

    /**
     * Synchronized so two first callers can't both build a server on the same port. If
     * construction or start throws, server stays null and the IOException is rethrown unchecked,
     * so a later call tries again.
     */
    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = new BackendServer(URI.create(System.getProperty("api.host")).getPort()).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }
}
