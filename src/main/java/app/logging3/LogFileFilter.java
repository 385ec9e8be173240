/*
 * Accepts log segment file names whose time span overlaps the range from start to end. The allowed
 * set is built from the store's directory on the first call and reused afterwards, and with both
 * bounds null every name passes.
 */
package app.logging3;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public final class LogFileFilter implements FilenameFilter {
    public final Date from;
    public final Date to;
    public final SyviTia store;
    public HashMap<String, Object> allowed;

    public LogFileFilter(SyviTia store, Date from, Date to) {
        this.store = store;
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean accept(File dir, String name) {
        Date end = this.to;
        Date start = this.from;
        if (start == null && end == null) {
            return true;
        }
        if (this.allowed == null) {
            SyviTia store = this.store;
            HashMap<String, Object> result = new HashMap<>();
            HashMap<String, Object> selected = new HashMap<>();
            // File names are base-36 timestamps; pick the sorted range that covers [start, end].
            String[] fileNames = store.directory.list(new SegmentNameFilter());
            if (fileNames.length != 0) {
                Arrays.sort(fileNames);
                // A missing bound becomes 0 or Long.MAX_VALUE, which leaves that side open.
                long fromTime = start == null ? 0L : start.getTime();
                long toTime = end == null ? Long.MAX_VALUE : end.getTime();
                int index = fileNames.length - 1;
                Integer fromIndex = null;
                Integer toIndex = null;
                // Scans from the newest segment. fromIndex becomes the last segment starting at or
                // before start, which covers start, and toIndex the last one at or before end. For
                // segments at 10, 20 and 30 with start 25 and end 35, fromIndex is 1 and toIndex
                // is 2, so 20 and 30 are selected.
                for (; (fromIndex == null || toIndex == null) && index != -1; index--) {
                    long timestamp = Long.parseLong(fileNames[index], 36);
                    if (fromIndex == null && timestamp <= fromTime) {
                        fromIndex = index;
                    }
                    if (toIndex == null && timestamp <= toTime) {
                        toIndex = index;
                    }
                }
                // If every segment starts after end, nothing is selected and every name is
                // rejected. If none starts at or before start, the selection begins at the oldest
                // segment.
                if (toIndex != null) {
                    for (int position = fromIndex == null ? 0 : fromIndex; position <= toIndex; position++) {
                        selected.put(fileNames[position], null);
                    }
                    result = selected;
                }
            }
            this.allowed = result;
        }
        return this.allowed.containsKey(name);
    }
}
