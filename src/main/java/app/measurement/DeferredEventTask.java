/*
 * Applies a user property change through the service after checkOnWorkerThread. A property whose
 * value is null is deleted for the app, and any other property is set.
 */
package app.measurement;

public final class DeferredEventTask implements Runnable {

    public final ServiceConnectionHolder holder;

    public final ConditionalPropertyData property;

    public final EventSink appInfo;

    public DeferredEventTask(ServiceConnectionHolder holder, ConditionalPropertyData property, EventSink appInfo) {
        this.holder = holder;
        this.property = property;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder holder = this.holder;
        holder.service.checkOnWorkerThread();
        ConditionalPropertyData property = this.property;
        // Example: a property with value null removes the stored user property, while a property
        // with value "x" stores it.
        if (property.getValue() == null) {
            holder.service.deleteUserProperty(property, this.appInfo);
        } else {
            holder.service.setUserProperty(property, this.appInfo);
        }
    }
}
