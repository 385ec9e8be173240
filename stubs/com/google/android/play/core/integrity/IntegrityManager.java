/*
 * Stand-in for the Play Integrity API client (com.google.android.play:integrity, which the
 * registry does not serve). Google Play's device attestation service is not rebuilt: only the
 * members the app calls.
 */
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public interface IntegrityManager {

    Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request);
}
