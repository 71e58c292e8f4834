package com.quarovex.yaapteka;

import apistub.ApiStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Test classes that run the app against the API stand-in: it starts on a free loopback port before the Application
 * is created, with `yaapteka.api.url` pointing at it, and stops after the class.
 */
public abstract class WithApiStub {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("yaapteka.api.url", ApiStub.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ApiStub.stop();
    }
}
