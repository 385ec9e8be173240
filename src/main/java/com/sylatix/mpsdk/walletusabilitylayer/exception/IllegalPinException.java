/*
 * Defines an unchecked exception that adds no fields or constructors.
 */
package com.sylatix.mpsdk.walletusabilitylayer.exception;

/**
 * Extending RuntimeException means callers need not declare or catch it.
 */
public class IllegalPinException extends RuntimeException {
}
