package com.sylatix.mpsdk.exceptions;

/**
 * Representing a scenario where the LDE was not initialized when performing any interaction with the LDE.
 */
public class LdeNotInitialized extends McbpUncheckedException {

}
