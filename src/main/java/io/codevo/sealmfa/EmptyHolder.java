/*
 * Declares a final class with no fields or methods, so no class can extend it.
 */
package io.codevo.sealmfa;

public final class EmptyHolder {
}
