package com.sylatix.mpsdk.exceptions;

/**
 * Will be used when a request from the Client associated with a digitizedCard is received by the SDK, but the card is not in an acceptable state to perform the operation.
 */
public class InvalidCardStateException extends McbpCheckedException {
}
