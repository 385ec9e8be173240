package com.sylatix.mpsdk.exceptions;

/**
 * Will be used when errors could occur linked with contactless credentials e.g. no loaded keys, digitized card profile not complete, …
 */
public class ContactlessCredentialsError extends McbpCardException {
}
