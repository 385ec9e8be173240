/*
 * A callback that receives one SealOutcome through accept.
 */
package io.codevo.sealmfa;

public interface SealResultConsumer {
   void accept(SealOutcome outcome);
}
