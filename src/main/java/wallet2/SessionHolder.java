/*
 * CardListener that holds an Android Context, a lock object, and a Card reference that starts as
 * null.
 */
package wallet2;

import android.content.Context;

import card.Card;
import card.CardListener;

public final class SessionHolder implements CardListener {
    public final Context context;
    public final Object lock = new Object();
    public Card listener = null;

    public SessionHolder(Context context) {
        this.context = context;
    }
}
