/*
 * Stand-in for ARCore (com.google.ar.core), a device AR service that no registry here serves.
 * Only the members the AR location screen calls; there is no camera tracking here.
 */
package com.google.ar.core;

import android.content.Context;

public class Session {
    private Config config;

    public Session(Context context) {
    }

    public void configure(Config config) { this.config = config; }
    public Config getConfig() { return config; }
    public void pause() { }
    public void close() { }
}
