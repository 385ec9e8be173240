/*
 * Declares a final class that has no declared fields or methods.
 */
package io.codevo.sealmfa;

public final class UnusedPlaceholder {
}
