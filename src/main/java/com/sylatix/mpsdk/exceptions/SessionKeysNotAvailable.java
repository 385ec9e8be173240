package com.sylatix.mpsdk.exceptions;

/**
 * Will be used when required CardSessionKeys are not accessible for any reason by the LDE.
 */
public class SessionKeysNotAvailable extends McbpCheckedException {
}
