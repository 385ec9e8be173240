package com.sylatix.mpsdk.exceptions;

/**
 * Will be used when errors could occur linked with DSRP payments externally e.g. no loaded keys, digitized card profile not complete, invalid pin, …
 */
public class DsrpCredentialsError extends McbpCardException {

}
