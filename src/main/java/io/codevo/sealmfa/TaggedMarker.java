/*
 * Declares an empty interface with no methods, used only as a marker.
 */
package io.codevo.sealmfa;

public interface TaggedMarker {
}
