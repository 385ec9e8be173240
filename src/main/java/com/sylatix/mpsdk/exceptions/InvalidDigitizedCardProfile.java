package com.sylatix.mpsdk.exceptions;

import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;

/**
 * This exception is thrown if processing on a DigitizedCardProfile returns an error.
 */
public class InvalidDigitizedCardProfile extends InvalidInput {
    /**
     * The constructor is protected, so only subclasses or this package can create it, and its
     * message is always null.
     */
    protected InvalidDigitizedCardProfile() {
        super(null);
    }
}
