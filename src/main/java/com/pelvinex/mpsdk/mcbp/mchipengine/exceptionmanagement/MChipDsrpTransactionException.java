/*
 * MChipEngineException subtype built from a message, optionally with a ProfileErrorCode; both
 * inherited hooks stay no-ops.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement;

import errorcode.ProfileErrorCode;

public class MChipDsrpTransactionException extends MChipEngineException {
    public MChipDsrpTransactionException(String message) {
        super(message);
    }

    public MChipDsrpTransactionException(ProfileErrorCode errorCode, String message) {
        super(errorCode, message);
    }
}
