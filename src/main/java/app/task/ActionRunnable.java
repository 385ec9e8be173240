package app.task;

import io.codevo.wallet.pay.mobilepayment.service.HCEService;

/**
 * Delayed action posted by its owner; kind picks what runs. Kind 0: HCEService's deactivation
 * timeout, which releases the binding to SdkProcessorService.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                HCEService service = (HCEService) target;
                if (service.bound) {
                    service.unbindService(service.connection);
                    service.bindRequested = false;
                    service.bound = false;
                    service.paymentProcessor = null;
                }
                break;
            }
            default:
                break;
        }
    }
}
