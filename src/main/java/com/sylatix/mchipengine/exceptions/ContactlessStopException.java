/*
 * Message-only signal that contactless processing stopped; getResultStatus yields CARD_ERROR
 * because no status is set.
 */
package com.sylatix.mchipengine.exceptions;

public final class ContactlessStopException extends com.sylatix.mchipengine.exceptions.MChipEngineException {
    public ContactlessStopException (String message) {
        super(message, 0);
    }
}
