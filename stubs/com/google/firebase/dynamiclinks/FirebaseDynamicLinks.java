/*
 * Stand-in for Firebase Dynamic Links (the link-shortening service; its SDK is not served by Maven
 * Central, and the service itself cannot be reached here). Only the members the app calls: a
 * link builder whose shortening request fails as an unreachable service would.
 */
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
