package com.valranix.appconnect.sdk.db;

/**
 * Gives the executor that database tasks are submitted to.
 */
public interface DatabaseExecutorProvider {

    DatabaseThreadPoolExecutor getExecutor();
}
