/*
 * Looks up the stored app info for the sink's appId through the service's database, after
 * checkOnWorkerThread, and returns the query result as this Callable's value.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppDataCallable implements Callable {
    public final ServiceConnectionHolder holder;

    public final EventSink appInfo;

    public AppDataCallable(ServiceConnectionHolder holder, EventSink appInfo) {
        this.holder = holder;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() throws Exception {
        ServiceConnectionHolder holder = this.holder;
        holder.service.checkOnWorkerThread();
        return holder.service.getDatabase().queryAppInfo(this.appInfo.appId);
    }
}
