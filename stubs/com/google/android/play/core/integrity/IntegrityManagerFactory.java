/*
 * Stand-in for the Play Integrity API client factory (com.google.android.play:integrity, not
 * served). No Google Play attestation service exists here, so each token request fails with an
 * IntegrityServiceException, as the real client does when Play is unavailable.
 */
package com.google.android.play.core.integrity;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager() {
            @Override
            public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
                return Tasks.forException(new IntegrityServiceException("Play Integrity API is not available"));
            }
        };
    }
}
