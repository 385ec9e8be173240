/*
 * Encrypted log file store in the app's files directory. writeLog appends lines to the current
 * file through an EncryptedFileOutputStream. On first use it picks the existing name that sorts
 * last. Once a file reaches 100 KB it moves to a new file named by the current time in base 36 and
 * keeps at most ten files. filter maps a date range to the file names whose period can include it,
 * and DateRangeFilter uses this to pick files for upload. No method here is synchronized.
 */
package app.logs;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import app.text.layout.ExceptionLogger;
import app.bootstrap.CommonUtils;

public final class SyviTia {
   public final int maxFiles;
   public final File logDirectory;
   public final byte[] key;
   public final VaultPreferences preferences;
   public File currentFile;
   public EncryptedFileOutputStream currentWriter;

   public SyviTia(Context context, byte[] secretKey) {
      this.logDirectory = new File(context.getFilesDir(), ExceptionLogger.join("LV/", "default"));
      this.key = secretKey;
      this.maxFiles = 10;
      this.preferences = new VaultPreferences(context);
   }

   /**
    * data must be a String, or the cast throws ClassCastException.
    */
   public final void writeLog(Object data) throws Exception {
      String writeData = (String)data;
      VaultPreferences prefs = this.preferences;
      // The first write through a preferences instance checks the stored data version. Any value
      // other than 1 clears the app data directories through CommonUtils and then stores 1.
      if(!prefs.initialized) {
         synchronized(VaultPreferences.class) {
            if(!prefs.initialized) {
               int version = prefs.prefs.getInt("SYVITIA_DATA_VERSION", 0);
               if(1 == version) {
                  prefs.initialized = true;
               } else {
                  prefs.initialized = true;
                  CommonUtils.INSTANCE.deleteDataDirectories(prefs.context);
                  prefs.prefs.edit().putInt("SYVITIA_DATA_VERSION", 1).apply();
               }
            }
         }
      }

      if(!writeData.trim().equals("")) {
         if(this.currentFile == null) {
            if(!this.logDirectory.exists()) {
               this.logDirectory.mkdirs();
            }

            String[] logFileList = this.logDirectory.list();
            // An empty directory gets a new file named by the time in base 36. Otherwise the name
            // that sorts last is reused, so writes carry on in that file.
            if(logFileList.length == 0) {
               String data2Str = Long.toString(System.currentTimeMillis(), 36);
               this.currentFile = new File(this.logDirectory, data2Str);
               this.currentFile.createNewFile();
            } else {
               Arrays.sort(logFileList, Collections.reverseOrder());
               this.currentFile = new File(this.logDirectory, logFileList[0]);
            }
         }

         if(this.currentWriter == null) {
            // Each new writer appends a fresh header session to the file it opens.
            this.currentWriter = new EncryptedFileOutputStream(this.currentFile, this.key);
         }

         // Roll over to a new file at 100 KB and drop the oldest files.
         if(this.currentWriter.bytesWritten >= 102400L) {
            this.currentWriter.close();
            String[] fileNames = this.logDirectory.list();
            // With maxFiles 10 and 12 names listed, indices 0 to 2 are deleted. That leaves 9 old
            // names plus the new file.
            if(fileNames.length >= this.maxFiles) {
               Arrays.sort(fileNames);

               for(int i = 0; i <= fileNames.length - this.maxFiles; ++i) {
                  String oldName = fileNames[i];
                  File oldFile = new File(this.logDirectory, oldName);
                  oldFile.delete();
               }
            }

            String filenameStr = Long.toString(System.currentTimeMillis(), 36);
            this.currentFile = new File(this.logDirectory, filenameStr);
            this.currentFile.createNewFile();
            this.currentWriter = new EncryptedFileOutputStream(this.currentFile, this.key);
         }

         // Every entry ends in CRLF, so records stay separate once decrypted.
         if(!writeData.endsWith("\r\n")) {
            writeData = writeData + "\r\n";
         }

         this.currentWriter.write(writeData.getBytes());
      }
   }

   // File names are base-36 timestamps; returns the names that cover the given range.
   HashMap<String, Object> filter(Date fromDate, Date toDate) {
      HashMap<String, Object> matches = new HashMap<>();
      HashMap<String, Object> foundMap = new HashMap<>();
      String[] logFileList = this.logDirectory.list();
      if(logFileList.length != 0) {
         Arrays.sort(logFileList);
         long fileStartDateLong = fromDate == null ? 0L : fromDate.getTime();
         // With no end date the upper bound is Long.MAX_VALUE, so every file qualifies as ending
         // no later than it.
         long fileEndTimeLong = toDate == null ? 9223372036854775807L : toDate.getTime();
         Integer fileStartDateIndex = null;
         Integer fileEndTimeIndex = null;

         // The scan runs from the largest name down and stops once both indices are set. Each
         // index ends up at the last file starting at or before its bound. Example: names "2s",
         // "5k", "8c" are times 100, 200, 300. For 250 to 280, "8c" fails both checks and "5k"
         // sets both, so only "5k" is returned.
         for(int i = logFileList.length - 1; (fileStartDateIndex == null || fileEndTimeIndex == null) && i != -1; --i) {
            String fileName = logFileList[i];
            long fileTime;
            try {
               fileTime = Long.parseLong(fileName,36);
            } catch (NumberFormatException e) {
               // Entries that are not timestamp names, such as the transfer folder, are skipped.
               continue;
            }
            if(fileStartDateIndex == null && fileTime <= fileStartDateLong) {
               fileStartDateIndex = i;
            }

            if(fileEndTimeIndex == null && fileTime <= fileEndTimeLong) {
               fileEndTimeIndex = i;
            }
         }

         // If every file starts after the end date, the result is empty. If none starts at or
         // before the start date, the range begins at the first file.
         if(fileEndTimeIndex != null) {
            int firstIndex;
            if(fileStartDateIndex == null) {
               firstIndex = 0;
            } else {
               firstIndex = fileStartDateIndex;
            }

            for(int index = firstIndex; index <= fileEndTimeIndex; ++index) {
               String filename = logFileList[index];
               matches.put(filename, null);
            }

            foundMap = matches;
         }
      }

      return foundMap;
   }
}
