package widgets;

import io.codevo.wallet.pay.mobilepayment.activity.MobilePaymentTransactionStateActivity;

/**
 * Runs one of several unrelated tasks. The kind picks the branch, and target must be the type that
 * branch casts to, or run throws ClassCastException. Kinds 0 to 2 (a bottom-navigation icon
 * animation nothing starts, and library runnables R8 merged in here) are in
 * DelayedTaskRunnableInternals.
 */
public class DelayedTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Any kind other than 0, 1 or 2 finishes the activity.
            default:
                MobilePaymentTransactionStateActivity stateActivity = (MobilePaymentTransactionStateActivity) target;
                stateActivity.finish();
                break;
        }
    }
}
