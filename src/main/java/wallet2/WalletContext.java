/*
 * Callback implementation that holds only a settable Android Context.
 */
package wallet2;

import android.content.Context;

import selrivo.callback.Callback;

public final class WalletContext implements Callback {
    public Context context;
}
