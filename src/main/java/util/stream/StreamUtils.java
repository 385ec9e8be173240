/*
 * Reads a whole file stream into a string as UTF-8, in chunks of up to 4096 chars. The
 * try-with-resources closes the reader, and closing the reader also closes the stream passed in.
 */
package util.stream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;

/**
 * Stream conversions.
 */
public final class StreamUtils {

    public static String readToString(final FileInputStream stream) throws IOException {
        try (final InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
             final StringWriter writer = new StringWriter()) {

            final char[] buffer = new char[1024 * 4];
            for (; ; ) {
                final int c = reader.read(buffer);
                // -1 marks end of stream; any other count, including a short final chunk, is
                // written in full.
                if (-1 == c) {
                    break;
                }

                writer.write(buffer, 0, c);
            }

            return writer.toString();
        }
    }
}
