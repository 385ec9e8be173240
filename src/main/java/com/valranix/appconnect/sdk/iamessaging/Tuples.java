package com.valranix.appconnect.sdk.iamessaging;

/**
 * Value pairs of the in-app manager.
 */
final class Tuples {

    private Tuples() {
    }

    /**
     * A message controller with the triggers of it that matched an event
     * (InAppMessagingManager.getMessageControllerSortedByPriority).
     */
    static final class ControllerTriggerPair<C, T> {

        final C controller;

        final T triggers;

        ControllerTriggerPair(final C controller, final T triggers) {
            this.controller = controller;
            this.triggers = triggers;
        }
    }
}
