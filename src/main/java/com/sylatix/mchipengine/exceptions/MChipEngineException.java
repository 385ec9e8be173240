/*
 * Base checked exception for engine failures that records either an abort reason or a profile
 * error code, and resolves them into one AbortReason through getResultStatus. Subclasses pick a
 * constructor to decide which field is filled, and override checkDeclined or checkProfileValid to
 * rethrow themselves as wallet-facing exceptions. Callers can invoke both checks on any instance,
 * since the base versions do nothing.
 */
package com.sylatix.mchipengine.exceptions;

import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.TransactionDeclinedException;

import errorcode.ProfileErrorCode;
import abort.AbortReason;

public class MChipEngineException extends Exception {
    /**
     * Public and mutable; when non-null it takes precedence over transactionStatus in
     * getResultStatus.
     */
    public AbortReason resultStatus;
    public ProfileErrorCode transactionStatus;

    public MChipEngineException (String message) {
        super(message);
        this.resultStatus = AbortReason.CARD_ERROR;
    }

    // Leaves both statuses unset; the int only selects this overload.
    public MChipEngineException (String message, int ignored) {
        super(message);
    }

    public MChipEngineException (ProfileErrorCode transactionStatus, String message) {
        super(message);
        this.transactionStatus = transactionStatus;
    }

    public MChipEngineException (ProfileErrorCode transactionStatus) {
        // The code's toString becomes the message, so a null code throws NullPointerException
        // here.
        super(transactionStatus.toString());
        this.transactionStatus = transactionStatus;
    }

    public MChipEngineException () {
        super("CARD_ERROR");
        this.resultStatus = AbortReason.CARD_ERROR;
    }

    /**
     * Falls back to CARD_ERROR when neither field is set or the code's ordinal has no case; for
     * example ordinal 3 gives WALLET_CANCEL_REQUEST, while ordinals 52 and 60 reach default and
     * give CARD_ERROR. Because matching is by ordinal, reordering the enum's constants changes the
     * result.
     */
    public final AbortReason getResultStatus () {

        AbortReason abortResult = AbortReason.CARD_ERROR;
        if (this.resultStatus != null) {
            abortResult = this.resultStatus;
        } else if (this.transactionStatus != null) {
            // Cases are ErrorCode ordinals.
            switch (transactionStatus.ordinal()) {
                case 3:
                    abortResult = AbortReason.WALLET_CANCEL_REQUEST;
                    break;

                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                    abortResult = AbortReason.TERMINAL_ERROR;
                    break;

                default:
                    break;
            }
        }
        return abortResult;
    }

    /**
     * Subclasses that stand for a decline override this to throw; others keep the no-op.
     */
    public void checkDeclined () throws TransactionDeclinedException {
        // Do Nothing
    }

    public void checkProfileValid () throws InvalidProfileException {
        // Do Nothing
    }
}
