/*
 * Contract to register an event listener with an executor and to dispatch event messages.
 */
package app.events;

import messaging.EventMessage;

import java.util.concurrent.Executor;

public interface EventDispatcher {
    void register(Executor executor, EventListener eventListener);
    void dispatch(EventMessage eventMessage);
}
