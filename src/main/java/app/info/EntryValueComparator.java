/*
 * Orders map entries by their Integer values, ascending. A value that isn't an Integer fails with
 * ClassCastException.
 */
package app.info;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((Integer) ((Map.Entry) first).getValue()).compareTo((Integer) ((Map.Entry) second).getValue());
    }
}
