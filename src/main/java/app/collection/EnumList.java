/*
 * List of enum values that is also tagged with the CollectionMarker interface.
 */
package app.collection;

import java.util.List;

import markers.CollectionMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, CollectionMarker {
}
