/*
 * Orders two kinds of objects, chosen by sortType. Type 0 compares DetailedItem names. Any other
 * value compares File modification times, newest first.
 */
package app.home.viewmodel;

import java.io.File;
import java.util.Comparator;

import model4.DetailedItem;

public final class ItemComparator implements Comparator {
    public final int sortType;

    public ItemComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // The comparator is raw, so a sortType that does not match the element type fails with
        // ClassCastException.
        switch (sortType) {
            case 0: {
                final DetailedItem brand1 = (DetailedItem) o1;
                final DetailedItem brand2 = (DetailedItem) o2;
                return brand1.getName().compareTo(brand2.getName());
            }
            default: {
                // Compare modified dates in descending order (latest first)
                final File file1 = (File) o1;
                final File file2 = (File) o2;
                // Example: file1 at 2000 and file2 at 1000 give diff 1000, so -1 is returned and
                // file1 sorts first.
                final long diff = file1.lastModified() - file2.lastModified();
                if (diff > 0) {
                    return -1;
                }
                if (diff == 0) {
                    return 0;
                }
                return 1;
            }
        }
    }
}
