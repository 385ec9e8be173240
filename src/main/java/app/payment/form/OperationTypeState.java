package app.payment.form;

import app.card4.OperationType;

/**
 * Holds the operation type chosen by the user.
 */
public final class OperationTypeState {

    private OperationType operationType;

    /**
     * Stores the value as given; null is accepted.
     */
    public final void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }
}
