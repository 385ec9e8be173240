/*
 * Orders DetailedItem objects by the natural ordering of their names.
 */
package app.home.viewmodel;

import java.util.Comparator;

import model4.DetailedItem;

public final class NameComparator implements Comparator {
    public NameComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both casts fail with ClassCastException for any other type.
        DetailedItem item1 = (DetailedItem) o1;
        DetailedItem item2 = (DetailedItem) o2;
        // Compare names alphabetically
        return item1.getName().compareTo(item2.getName());
    }
}
