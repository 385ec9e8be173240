package app.info;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by Integer value, ascending. A null value throws NullPointerException.
 */
public final class EntryValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Integer) ((Map.Entry) obj).getValue()).compareTo((Integer) ((Map.Entry) obj2).getValue());
    }
}
