package com.mimetia.freewaymanagement.config;

import android.app.Application;

/**
 * App-wide settings and the application object for code that has no context.
 */
public class Appconfig {

    /**
     * Debug mode: logs are shown, and login does not insist on a saved server address.
     */
    public static boolean DEBUG = true;
    /**
     * How long the splash screen stays, in milliseconds.
     */
    public static final long TIME = 2000;
    /**
     * Server used while no address is saved in the server settings ("serviceURL").
     */
    public static final String SERVER_URL = "http://localhost:8080";
    /**
     * Most pictures one report may carry.
     */
    public static final int PICNUM = 4;
    /**
     * Rows per page of the paged lists.
     */
    public static final int SIZE = 10;

    private static Appconfig instance;
    private Application app;

    private Appconfig() {
    }

    public static synchronized Appconfig getInstance() {
        if (instance == null) {
            instance = new Appconfig();
        }
        return instance;
    }

    public void init(Application app) {
        this.app = app;
    }

    public Application getApp() {
        return app;
    }
}
