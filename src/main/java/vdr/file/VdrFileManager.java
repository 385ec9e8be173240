package vdr.file;

import app.callbacks2.LoadResultListener;
import app.util3.ByteHelper;
import config.DatabaseConfig;
import storage.StoragePaths;

import java.io.File;

/**
 * Checks whether the VDR file exists.
 */
public final class VdrFileManager {
    /**
     * The file is checked twice, so the logged result and the returned result come from separate
     * checks.
     */
    public static boolean isFileExist()
    {
        File file = new File(StoragePaths.libraryPath);
        ByteHelper.logInfo("VdrFileManager", "the file isFileExist is " + file.exists());
        return file.exists();
    }

    public LoadResultListener cache;
    public DatabaseConfig config;
    public String filePath;
}
