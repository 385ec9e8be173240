/*
 * Declares a final class with no members, usable only as a type.
 */
package io.codevo.sealmfa;

public final class EmptyMarker {
}
