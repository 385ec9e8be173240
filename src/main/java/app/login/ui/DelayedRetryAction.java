/*
 * On confirm, posts a DelayedTask built from 5 and the host fragment to run 100 ms later. The
 * no-argument Handler binds to the calling thread's Looper, so onConfirm must run on a thread that
 * has one.
 */
package app.login.ui;

import android.os.Handler;

import io.codevo.wallet.common.util.DialogUtils;
import tasks.DelayedTask;

public final class DelayedRetryAction implements DialogUtils.ConfirmListener {

    public final PhoneVerificationFragment host;

    public DelayedRetryAction(PhoneVerificationFragment host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        new Handler().postDelayed(new DelayedTask(5, this.host), 100);
    }
}
