/*
 * Resolves the database executor through AppConnectDatabase on every request, using the class
 * given at construction as the lookup key, and caches nothing here.
 */
package com.valranix.appconnect.sdk.db;

final class ClassBoundExecutorProvider implements DatabaseExecutorProvider {

    private final Class<?> executorClass;

    public ClassBoundExecutorProvider(Class<?> executorClass) {
        this.executorClass = executorClass;
    }

    @Override
    public DatabaseThreadPoolExecutor getExecutor() {

        return AppConnectDatabase.getThreadPoolExecutorFor(executorClass);
    }
}
