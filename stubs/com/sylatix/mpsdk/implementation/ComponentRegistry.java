/*
 * Stand-in for the component registry of the card-payment SDKs (an outside maker's HCE SDK whose classes are not in
 * the tree). Only the component slots the app's wrapper reads; the SDK engines are not in this build, so the slots
 * stay empty.
 */
package com.sylatix.mpsdk.implementation;

public final class ComponentRegistry {

    private static ComponentRegistry instance;

    public Object cardStateService;

    public Object visaCardService;

    public Object visaDefaultsService;

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }
}
