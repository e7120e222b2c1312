/*
 * Warms the preferences store on its own thread named DataInitThread; start it with start(), since
 * calling run directly would do the disk read on the caller's thread.
 */
package app.core.common.manager;

import app.util.SharedPrefs;

import com.example.ins.app.MyApp;

/**
 * Loads the app's stored data off the main thread once the configuration is complete.
 */
public class DataInitThread extends Thread {
    public final MyApp app;

    public DataInitThread(MyApp app) {
        super("DataInitThread");
        this.app = app;
    }

    @Override
    public void run() {
        // Reading once loads the preferences file, so later reads on the main thread find it ready.
        SharedPrefs.getString("Authorization");
    }
}
