package com.sylatix.mpsdk.exceptions;

/**
 * To be raised whenever a CD-CVM related error occurs.
 */
public class CdCvmCheckedException extends Exception {

}
