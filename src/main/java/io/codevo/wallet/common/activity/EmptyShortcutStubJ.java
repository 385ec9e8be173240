/*
 * Declares an empty final class that has no members at all.
 */
package io.codevo.wallet.common.activity;

public final class EmptyShortcutStubJ {
}
