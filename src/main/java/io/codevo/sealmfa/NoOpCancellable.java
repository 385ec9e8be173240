/*
 * A Cancellable whose cancel does nothing, for callers that need one but have nothing to stop.
 */
package io.codevo.sealmfa;

@Keep2
public class NoOpCancellable implements Cancellable {
   @Override
   public void cancel() {
   }
}
