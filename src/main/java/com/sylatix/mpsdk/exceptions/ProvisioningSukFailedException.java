package com.sylatix.mpsdk.exceptions;

/**
 * Will be used when the initialization of the SUKs in the Cardlet and in the LDE failed due to an error or failure.
 */
public class ProvisioningSukFailedException extends McbpCheckedException {
}
