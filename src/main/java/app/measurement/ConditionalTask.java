/*
 * Applies a conditional property change through the service after checkOnWorkerThread. A trigger
 * whose property value is null is deleted for the app, and any other trigger is set.
 */
package app.measurement;

public final class ConditionalTask implements Runnable {

    public final ServiceConnectionHolder holder;

    public final TriggerEventData trigger;

    public final EventSink appInfo;

    public ConditionalTask(ServiceConnectionHolder holder, TriggerEventData trigger, EventSink appInfo) {
        this.holder = holder;
        this.trigger = trigger;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder holder = this.holder;
        holder.service.checkOnWorkerThread();
        TriggerEventData trigger = this.trigger;
        // Example: a trigger whose property holds null removes the stored conditional property, so
        // a null value is never passed to setConditionalProperty.
        if (trigger.property.getValue() == null) {
            holder.service.deleteConditionalProperty(trigger, this.appInfo);
        } else {
            holder.service.setConditionalProperty(trigger, this.appInfo);
        }
    }
}
