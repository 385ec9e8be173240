/*
 * Timer task that, when it fires on the timer's thread, broadcasts the intent for code 8 through
 * the interceptor given at construction.
 */
package app.network3;

import android.content.Intent;

import app.wallet.dialog.WalletHelper;

import java.util.TimerTask;

public final class ReminderTask extends TimerTask {

    public final SessionTimeoutInterceptor interceptor;

    public ReminderTask(SessionTimeoutInterceptor sessionTimeoutInterceptor) {
        this.interceptor = sessionTimeoutInterceptor;
    }

    @Override
    public final void run() {
        Intent intent = WalletHelper.intentFor(8);
        this.interceptor.dispatch(intent);
    }
}
