/*
 * Abstract InputStream with an empty constructor; subclasses must still supply read().
 */
package app.stream;

import java.io.InputStream;

public abstract class StreamBase extends InputStream {
    public StreamBase() {
    }
}
