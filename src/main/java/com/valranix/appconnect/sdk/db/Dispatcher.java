package com.valranix.appconnect.sdk.db;

/**
 * Runs the results of database queries on the thread their callbacks expect.
 */
interface Dispatcher {

    void post(Runnable runnable);
}
