/*
 * Turns each log line into encrypted bytes in a rotating set of files under the app's files
 * directory. consume first makes sure the stored data version is 1, deleting data directories once
 * if it is not. It then picks or creates the current file, opens an EncryptedFileOutputStream on
 * it lazily, and rotates to a new file when the current one reaches the size limit. Finally it
 * appends the line with a CRLF ending; currentFile and currentStream persist between calls.
 */
package syvitia;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.bootstrap.CommonUtils;

public final class LogFileManager {

    private static final long MAX_CAPACITY = 1000 * 1024;
    /**
     * MAX_CAPACITY is 1,024,000 bytes and MAX_FILE_SIZE is a tenth of it, 102,400 bytes.
     */
    private static final long MAX_FILE_SIZE = (long) Math.ceil(((double) (MAX_CAPACITY) / (double) 10));
    public final File logDir;
    public final int maxFiles;
    public final byte[] publicKey;
    public final VaultPreferences prefsHolder;
    public File currentFile;
    public EncryptedFileOutputStream currentStream;

    public LogFileManager(Context context, byte[] rsaPublicKey) {
        String localDirectoryName = "_" + "U0VBTA";
        this.logDir = new File(context.getFilesDir(), "LV" + '/' + localDirectoryName);
        this.publicKey = rsaPublicKey;
        // ceil(1,024,000 / 102,400) gives 10 files.
        this.maxFiles = (int) Math.ceil((double) LogFileManager.MAX_CAPACITY / (double) LogFileManager.MAX_FILE_SIZE);
        //initialize preferences holder
        this.prefsHolder = new VaultPreferences(context);
    }

    public final void consume(Object o) throws Exception {
        String input = (String) o;
        //handle preferences, delete if version differs
        VaultPreferences prefs = this.prefsHolder;
        // The flag is checked both before and after taking the class lock, so the version check
        // runs once per manager. Both branches set migrated, and the cleanup runs only when the
        // stored version is not 1, which includes the default of 0 when none is stored.
        if (!prefs.migrated) {
            synchronized (VaultPreferences.class) {
                if (!prefs.migrated) {
                    if (1 == prefs.prefs.getInt("SYVITIA_DATA_VERSION", 0)) {
                        prefs.migrated = true;
                    } else {
                        prefs.migrated = true;
                        CommonUtils.INSTANCE.deleteDataDirectories(prefs.context);
                        prefs.prefs.edit().putInt("SYVITIA_DATA_VERSION", 1).apply();
                    }
                }
            }
        }
        // Blank input is dropped only after the version check, so even an empty line can trigger
        // the cleanup.
        if (input.trim().equals("")) {
            return;
        }
        //handle directory
        if (this.currentFile == null) {
            if (!this.logDir.exists()) {
                this.logDir.mkdirs();
            }
            String[] dirList = this.logDir.list();
            if (dirList.length == 0) {
                // Names are the current time in base 36; while all names have the same length,
                // their string order is also their time order.
                this.currentFile = new File(this.logDir, Long.toString(System.currentTimeMillis(), Character.MAX_RADIX));
                this.currentFile.createNewFile();
            } else {
                //we have files -> reuse the newest one
                Arrays.sort(dirList, Collections.reverseOrder());
                this.currentFile = new File(this.logDir, dirList[0]);
            }
        }
        //prepare stream for write
        if (this.currentStream == null) {
            //create proposed stream, encryption will write header for this
            this.currentStream = new EncryptedFileOutputStream(this.currentFile, this.publicKey);
        }
        //rotate when the current file is full
        if (this.currentStream.bytesWritten >= MAX_FILE_SIZE) {
            this.currentStream.close();
            //1.drop the oldest files beyond maxFiles
            String[] dirList = this.logDir.list();
            if (dirList.length >= this.maxFiles) {
                Arrays.sort(dirList);
                //lexic order ascend sort
                for (int i = 0; i <= dirList.length - this.maxFiles; i++) {
                    File file = new File(this.logDir, dirList[i]);
                    file.delete();
                }
            }
            //2.new file
            this.currentFile = new File(this.logDir, Long.toString(System.currentTimeMillis(), Character.MAX_RADIX));
            this.currentFile.createNewFile();

            //3.start new stream
            this.currentStream = new EncryptedFileOutputStream(this.currentFile, this.publicKey);
        }
        //4.store data
        if (!input.endsWith("\r\n")) {
            input += "\r\n";
        }
        //call write
        this.currentStream.write(input.getBytes());
    }

}
