/*
 * Stand-in for the key-rollover exception of the cloud card-payment SDK (an outside maker's HCE SDK whose classes are
 * not in the tree); the app's wrapper catches it around card state changes.
 */
package com.pelvinex.mpsdk.mcbp.componentinterface.exceptions;

public class RolloverInProgressException extends Exception {

    public RolloverInProgressException(String message) {
        super(message);
    }
}
