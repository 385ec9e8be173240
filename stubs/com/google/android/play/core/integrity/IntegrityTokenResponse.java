/*
 * Stand-in for the Play Integrity API's token response (com.google.android.play:integrity, not
 * served).
 */
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {

    public abstract String token();
}
