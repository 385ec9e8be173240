/*
 * Stand-in for the Play Integrity API's request failure (com.google.android.play:integrity, not
 * served).
 */
package com.google.android.play.core.integrity;

public class IntegrityServiceException extends RuntimeException {

    public IntegrityServiceException(String message) {
        super(message);
    }
}
