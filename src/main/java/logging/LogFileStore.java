package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The log file that ByteHelper.logErrorToFile writes beside the Android log: one file per tag in
 * the process's temporary folder (the app's cache folder on a device), one line per entry.
 */
public final class LogFileStore {

    private LogFileStore() {
    }

    /** One entry: time, tag and text, for example "2026-12-17 15:40:01.123 AesSecurityCipher: decrypt failed". */
    public static String format(String tag, String text) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        return time + " " + tag + ": " + text;
    }

    /** Appends the line to the tag's file; a failing write is dropped, as logging never fails its caller. */
    public static void append(String tag, String line) {
        File directory = new File(System.getProperty("java.io.tmpdir"), "logs");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(directory, tag + ".log"), true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException ignored) {
        }
    }
}
