/*
 * Enumerates two push providers; the Keep annotation preserves it under code shrinking.
 */
package io.codevo.sealmfa;

@androidx.annotation.Keep
public enum PushProvider {
    FCM
    , HMS
}
