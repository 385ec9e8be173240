/*
 * Unchecked card exception with no message, thrown when a requested card is not found.
 */
package com.sylatix.mpsdk.exceptions;

public class McbpCardNotFound extends McbpCardException {

}
