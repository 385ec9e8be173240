/*
 * Declares two generic methods, each taking a Kotlin Function1 over JweCipher or SealedToken and
 * returning its R.
 */
package io.codevo.sealmfa;

import kotlin.jvm.functions.Function1;

public interface TypeDispatcher {
    <R> R acceptJweCipher(final Function1<? super JweCipher, ? extends R> function);

  <R> R acceptSealedToken(final Function1<? super SealedToken, ? extends R> function);
}
