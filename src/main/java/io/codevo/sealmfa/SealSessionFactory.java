/*
 * Starts authentication on the given LocalStorage with empty extras and returns the Cancellable
 * that the call gives back.
 */
package io.codevo.sealmfa;

import app.mfa.extras.EmptyExtras;

public final class SealSessionFactory {

    public static Cancellable createSession(LocalStorage authService, SealListener delegate) {
        return authService.authenticate(new EmptyExtras(), delegate);
    }

}
