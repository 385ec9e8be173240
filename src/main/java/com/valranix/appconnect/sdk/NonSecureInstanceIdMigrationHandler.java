/*
 * Renames on-disk data that is keyed by an old instance id so that it is keyed by a new one.
 * migrate first checks that the root data folder and the files folder exist and can be read. It
 * then handles three groups in turn. Shared preference files and database files whose names start
 * with the old id are renamed in place by migrateFile. Plain files in the remote config folder
 * named after the old id are moved into the matching folder named after the new id. Each group
 * runs independently, and every rename failure is logged rather than thrown, so one failed file
 * does not stop the rest.
 */
package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This handler is responsible for migrating all required files to be used with the new
 * instance id.
 */
final class NonSecureInstanceIdMigrationHandler {

    /**
     * Prefix used to pick files in the shared_prefs and databases folders, and the text replaced
     * in their names; it also starts the old remote config folder name.
     */
    private final String oldInstanceId;

    /**
     * Replaces the old id in renamed file names and starts the name of the target remote config
     * folder.
     */
    private final String newInstanceId;

    private final ConnectTaggedLog log;

    private final File rootDataDir;

    private final File filesDir;

    public NonSecureInstanceIdMigrationHandler(@NonNull final String oldInstanceId,
                                               @NonNull final String newInstanceId,
                                               @NonNull final File rootDataDir,
                                               @NonNull final File filesDir,
                                               @NonNull final Logger logger) {
        this.oldInstanceId = oldInstanceId;
        this.newInstanceId = newInstanceId;
        this.rootDataDir = rootDataDir;
        this.filesDir = filesDir;
        log = new ConnectTaggedLog(logger, "NonSecureInstanceIdMigrationHandler");
    }

    /**
     * Migrates necessary instance id based files to use the new instance id.
     */
    public final void migrate() {
        // Both folder checks return before any file is touched, so a missing or unreadable folder
        // leaves all data under the old id.
        if (rootDataDir == null || !rootDataDir.exists() || !rootDataDir.canRead()) {
            log.error("Cannot apply migration, root data directory is not accessible");
            return;
        }

        if (filesDir == null || !filesDir.exists() || !filesDir.canRead()) {
            log.error("Cannot apply migration, files directory is not accessible");
            return;
        }

        log.debug("Migration will be applied if necessary.");
        //region SharedPreferences migration
        log.debug("Migration will be applied for shared preferences if necessary");
        final File sharedPrefsFolder = new File(rootDataDir, "shared_prefs");
        // listFiles returns null when the folder does not exist or cannot be read; that case
        // becomes an empty list, and the group is skipped with a debug message.
        final File[] sharedPrefsFiles = sharedPrefsFolder.listFiles();
        final List<File> sharedPrefFiles = null == sharedPrefsFiles
                ? Collections.emptyList()
                : filterFilesFromFolderElements(sharedPrefsFiles);
        final List<File> sharedPrefsToMigrate = new ArrayList<>(sharedPrefFiles.size());

        for (final File sharedPrefFile : sharedPrefFiles) {
            // Only names that begin with the old id are picked: with old id "abc", "abc_state.xml"
            // is migrated while "other.xml" is not.
            if (sharedPrefFile.getName().startsWith(oldInstanceId)) {
                sharedPrefsToMigrate.add(sharedPrefFile);
            }
        }

        if (sharedPrefsToMigrate.isEmpty()) {
            log.debug("Migration for shared preferences not necessary, skipping");
        } else {
            log.debug(StringBuilderFactory.newBuilder("Migration will be applied for ")
                    .append(sharedPrefsToMigrate.size())
                    .append(" shared preferences files.")
                    .toString());

            for (final File sharedPrefsFile : sharedPrefsToMigrate) {
                migrateFile(sharedPrefsFile);
            }

            log.debug("Migration completed for shared preferences files");
        }
        //endregion

        //region Database migration
        log.debug("Migration will be applied for database files if necessary");
        final File databasesFolder = new File(rootDataDir, "databases");
        final File[] databaseFiles = databasesFolder.listFiles();
        // Same selection as for shared preferences: plain files only, and only names starting with
        // the old id, each renamed on its own.
        final List<File> dbFilesFromFolder = null == databaseFiles
                ? Collections.emptyList()
                : filterFilesFromFolderElements(databaseFiles);
        final List<File> databases = new ArrayList<>(dbFilesFromFolder.size());

        for (final File dbFileFromFolder : dbFilesFromFolder) {
            if (dbFileFromFolder.getName().startsWith(oldInstanceId)) {
                databases.add(dbFileFromFolder);
            }
        }

        if (databases.isEmpty()) {
            log.debug("Migration for database not necessary, skipping");
        } else {
            log.debug(StringBuilderFactory.newBuilder("Migration will be applied for ")
                    .append(databases.size())
                    .append(" database files.")
                    .toString());

            for (final File databaseFile : databases) {
                migrateFile(databaseFile);
            }

            log.debug("Migration completed for database files");
        }
        //endregion

        //region Remote Config migration
        log.debug("Migration will be applied for remote config files if necessary");
        // The old and new folders differ only in the leading instance id and share the fixed
        // trailing path, so a moved file keeps its name and only changes folder.
        final File oldRemoteConfigFolder = new File(filesDir,
                new StringBuilder()
                        .append(oldInstanceId)
                        .append("connect/a9b90a89a55dd40421790c6cab7978713ee80114")
                        .toString());

        final File newRemoteConfigFolder = new File(filesDir,
                new StringBuilder()
                        .append(newInstanceId)
                        .append("connect/a9b90a89a55dd40421790c6cab7978713ee80114")
                        .toString());

        // The target folder is created before the move because renameTo does not create missing
        // parent folders. If mkdirs fails, the moves still run, and each rename that cannot
        // complete is logged as an error.
        if (!newRemoteConfigFolder.exists()) {
            if (!newRemoteConfigFolder.mkdirs()) {
                log.error("Could not create directories for the new remote config",
                        newRemoteConfigFolder.getPath());
            }
        }

        final File[] remoteConfigFiles = oldRemoteConfigFolder.listFiles();
        final List<File> remoteConfigElements = null == remoteConfigFiles
                ? Collections.emptyList()
                : filterFilesFromFolderElements(remoteConfigFiles);

        // Subfolders of the old remote config folder are filtered out, so only plain files at its
        // top level are moved; the old folder itself stays in place.
        if (remoteConfigElements.isEmpty()) {
            log.debug("Migration for remote config not necessary, skipping");
        } else {
            log.debug(StringBuilderFactory.newBuilder("Migration will be applied for ")
                    .append(remoteConfigElements.size())
                    .append(" remote config files.")
                    .toString());
            for (final File remoteConfigFile : remoteConfigElements) {
                final File newFile = new File(newRemoteConfigFolder, remoteConfigFile.getName());

                try {
                    // renameTo reports failure by returning false, while a security manager that
                    // denies access throws SecurityException; both cases are logged and the loop
                    // goes on to the next file.
                    if (remoteConfigFile.renameTo(newFile)) {
                        log.debug("Migrated the following file to use secure instance id",
                                newFile.getPath());
                    } else {
                        log.error(
                                "Could not migrate " + remoteConfigFile.getPath());
                    }
                } catch (final SecurityException e) {
                    log.error(
                            StringBuilderFactory.newBuilder("Could not migrate ")
                                    .append(remoteConfigFile.getPath())
                                    .toString(),
                            e);
                }
            }

            log.debug("Migration completed for remote config files");
        }
        //endregion

        log.debug("Migration completed");
    }

    /**
     * Prepares new file name which includes the new instance id and attempts to rename the given file to this new
     * name.
     *
     * @param file File to be migrated.
     */
    private void migrateFile(@NonNull final File file) {
        // The new file stays in the same folder. String.replace changes every occurrence of the
        // old id in the name, not only the leading one: with old id "abc" and new id "xyz",
        // "abc_abc.db" becomes "xyz_xyz.db".
        try {
            final String fileName = file.getName();
            final File newFile = new File(file.getParentFile(), fileName.replace(oldInstanceId, newInstanceId));

            // On a false return the file keeps its old name, and only an error is logged.
            if (file.renameTo(newFile)) {
                log.debug("Migrated the following file to use secure instance id", fileName);
            } else {
                log.error("Could not migrate " + fileName);
            }
        } catch (final SecurityException e) {
            log.error("Could not migrate " + file, e);
        }
    }

    /**
     * Filters the given array to have only file types.
     *
     * @param elements Elements to be filtered.
     */
    @NonNull
    private static List<File> filterFilesFromFolderElements(@NonNull final File[] elements) {
        // isFile is false for folders and for paths that no longer exist, so both are dropped; the
        // order of the input array is kept.
        final List<File> files = new ArrayList<>(elements.length);

        for (final File element : elements) {
            if (element.isFile()) {
                files.add(element);
            }
        }

        return files;
    }
}
