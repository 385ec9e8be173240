package io.codevo.wallet.pay.mobilepayment.activity;

import io.codevo.wallet.R;

/**
 * The app's own delayed task: kind picks the task, target is what it runs on. Kind 1 is the
 * payment result screen's 20 s timeout (MobilePaymentTransactionStateActivity
 * posts it while it waits and removes it once a result arrives): no result came, so the screen
 * shows the same failure as a stopped contactless transaction.
 */
public final class TransactionResultTimeoutTask implements Runnable {

    public final int kind;
    public final Object target;

    public TransactionResultTimeoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MobilePaymentTransactionStateActivity activity = (MobilePaymentTransactionStateActivity) target;
            activity.showError(R.string.wallet_error_card_info_statement_top, true);
        }
    }
}
