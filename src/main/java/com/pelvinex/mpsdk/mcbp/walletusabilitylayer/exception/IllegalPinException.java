/*
 * Unchecked exception that declares nothing of its own and carries only what RuntimeException
 * gives it.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public class IllegalPinException extends RuntimeException {
}
