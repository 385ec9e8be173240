/*
 * Marker interface with no members, typed over positioned items for clustering.
 */
package map.cluster;

import clustering.PositionedItem;

public interface ClusterSource<T extends PositionedItem> {}
