/*
 * Appends log text to a size-bounded vault of encrypted files under the app's files directory.
 * writeLog first runs a one-time data-version migration. It then writes each non-blank entry to
 * the newest file through an EncryptedOutputStream. Once the current file reaches 100 KiB, it
 * rolls over to a new timestamp-named file and deletes the lowest-named files so the file count
 * stays within maxFiles. The current file and writer are plain fields kept across calls.
 */
package app.logging3;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.strings.StringHelper;
import app.util.DateUtils;

public final class SyviTia {
    public final File vaultDir;
    public final byte[] key;
    public final int maxFiles;
    public File currentFile;
    public EncryptedOutputStream currentWriter;
    public final VaultPreferences preferences;

    public SyviTia(Context context, String vaultName, byte[] key, long maxVaultSize) {
        // Each named vault gets its own directory, LV/_name; a null name uses LV/default.
        this.vaultDir = new File(context.getFilesDir(), StringHelper.concat("LV/", vaultName == null ? "default" : "_".concat(vaultName)));
        this.key = key;
        if (maxVaultSize > 0) {
            // The size limit is split into 100 KiB files, rounded up: 250000 bytes gives
            // ceil(2.44) = 3 files; zero or negative falls back to 10.
            this.maxFiles = (int) Math.ceil(maxVaultSize / 102400.0d);
        } else {
            this.maxFiles = 10;
        }
        this.preferences = new VaultPreferences(context);
    }

    public final void writeLog(String log) throws Exception {
        VaultPreferences vaultPreferences = this.preferences;
        // The flag is read without a lock and then rechecked under the class lock, so one thread
        // runs the migration. Unless stored version 1 is found, DateUtils.resetData runs and
        // version 1 is saved; either way the flag is set.
        if (!vaultPreferences.migrated) {
            synchronized (VaultPreferences.class) {
                VaultPreferences vaultPreferences2 = this.preferences;
                if (!vaultPreferences2.migrated) {
                    if (1 == vaultPreferences2.preferences.getInt("SYVITIA_DATA_VERSION", 0)) {
                        vaultPreferences2.migrated = true;
                    } else {
                        vaultPreferences2.migrated = true;
                        DateUtils.resetData(vaultPreferences2.context);
                        vaultPreferences2.preferences.edit().putInt("SYVITIA_DATA_VERSION", 1).apply();
                    }
                }
            }
        }
        // Blank or whitespace-only text is dropped, but only after the migration check.
        if (!log.trim().isEmpty()) {
            if (this.currentFile == null) {
                File file = this.vaultDir;
                if (!file.exists()) {
                    this.vaultDir.mkdirs();
                }
                String[] list = this.vaultDir.list();
                // On the first write, a non-empty vault reuses the file that sorts last by name,
                // and an empty vault gets a new base-36 timestamp file.
                if (list != null) {
                    if (list.length == 0) {
                        File file2 = new File(this.vaultDir, Long.toString(System.currentTimeMillis(), 36));
                        this.currentFile = file2;
                        file2.createNewFile();
                    } else {
                        Arrays.sort(list, Collections.reverseOrder());
                        this.currentFile = new File(this.vaultDir, list[0]);
                    }
                }
            }
            if (this.currentWriter == null) {
                this.currentWriter = new EncryptedOutputStream(this.currentFile, this.key);
            }
            // Start a new file once the current one reaches 100 KiB, dropping the oldest ones
            EncryptedOutputStream encryptedOutputStream2 = this.currentWriter;
            if (encryptedOutputStream2.bytesWritten >= 102400) {
                encryptedOutputStream2.close();
                String[] list2 = this.vaultDir.list();
                // The lowest-named files are deleted until maxFiles - 1 remain before the new file
                // is added. For example, with maxFiles 3 and 4 files, indices 0 and 1 go, and the
                // new file makes 3.
                if (list2.length >= this.maxFiles) {
                    Arrays.sort(list2);
                    for (int i = 0; i <= list2.length - this.maxFiles; i++) {
                        new File(this.vaultDir, list2[i]).delete();
                    }
                }
                File file3 = new File(this.vaultDir, Long.toString(System.currentTimeMillis(), 36));
                this.currentFile = file3;
                file3.createNewFile();
                this.currentWriter = new EncryptedOutputStream(this.currentFile, this.key);
            }
            // Every entry ends in CRLF, which is appended only when missing.
            if (!log.endsWith("\r\n")) {
                log = log.concat("\r\n");
            }
            this.currentWriter.write(log.getBytes());
        }
    }
}
