package com.sylatix.mpsdk.exceptions;

/**
 * Will be used to signal that during a contactless transaction requiring CD CVM Cardholder Validation, no terminal support or cardholder authentication has occurred.
 */
public class CdCvmValidationNotPerformed extends CdCvmCheckedException {
}
