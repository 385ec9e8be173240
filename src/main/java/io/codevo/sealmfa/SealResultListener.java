/*
 * A base type for receivers of a SealError; each subclass supplies the handling in onResult.
 */
package io.codevo.sealmfa;

public abstract class SealResultListener {
   public abstract void onResult(SealError error);
}
