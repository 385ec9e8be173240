/*
 * Holds one static method that does nothing when it is called.
 */
package io.codevo.wallet.common.activity;

public final class NoOpShortcutAction {
    public static void doNothing() {}
}
