/*
 * Concrete AsyncQueryHandler bound to the given ContentResolver, adding no behaviour of its own.
 */
package app.content;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class AsyncContentHandler extends AsyncQueryHandler {

    public AsyncContentHandler(ContentResolver cr) {
        super(cr);
    }
}
