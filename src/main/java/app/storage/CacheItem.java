/*
 * Plain holder for a cached entry: key, bytes, length and label.
 */
package app.storage;

public final class CacheItem {

    public String key;
    public byte[] data;
    public int length;
    public String label;
}
