package com.sylatix.mpsdk.componentinterface;

/**
 * Thrown when a rollover is in progress, to signal that another call must be attempted.
 */
public class RolloverInProgressException extends Exception {
}
