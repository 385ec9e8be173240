/*
 * Holds a list of cache items and a stale flag. replaceItems sets stale, clears the list, adds
 * each new item in order, then clears stale again.
 */
package app.storage;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ItemCache {

    public final CopyOnWriteArrayList<CacheItem> items = new CopyOnWriteArrayList<>();
    public final AtomicBoolean stale = new AtomicBoolean(true);

    public final synchronized void replaceItems(ArrayList<CacheItem> newItems) {
        // Readers that check stale can tell that a swap is in progress while the list is partly
        // filled.
        stale.set(true);
        items.clear();
        for (CacheItem item : newItems) {
            items.add(item);
        }
        stale.set(false);
    }
}
