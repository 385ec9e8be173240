package installment;

import java.io.Serializable;

/**
 * Reply of CreditApplicationService.sendPaymentPlanEmailAndOpeningLog; no caller reads a field of it.
 */
public class PaymentPlanEmailResult implements Serializable {
}
