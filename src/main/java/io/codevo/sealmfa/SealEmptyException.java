/*
 * Checked exception that declares no message, no cause and no members.
 */
package io.codevo.sealmfa;

public final class SealEmptyException extends Exception {
}
