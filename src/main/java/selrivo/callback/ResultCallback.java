/*
 * Reports a transaction's outcome: the log on success, an abort reason on failure, or an exception
 * on error.
 */
package selrivo.callback;

import app.emv.transaction.MchipContactlessLog;
import abort.AbortReason;

public interface ResultCallback {
    void onSuccess(MchipContactlessLog transaction);

    void onFailure(AbortReason reason, Exception e);

    void onError(Exception e);
}
