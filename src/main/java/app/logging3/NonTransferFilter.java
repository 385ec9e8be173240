/*
 * Accepts every file name except those beginning with IN_TRANSFER, the staging directory prefix.
 */
package app.logging3;

import java.io.File;
import java.io.FilenameFilter;

public final class NonTransferFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        return !name.startsWith("IN_TRANSFER");
    }
}
