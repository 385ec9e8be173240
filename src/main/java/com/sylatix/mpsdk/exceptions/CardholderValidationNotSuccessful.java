/*
 * Unchecked exception with no message, thrown when cardholder validation fails.
 */
package com.sylatix.mpsdk.exceptions;

public class CardholderValidationNotSuccessful extends McbpUncheckedException {
}
