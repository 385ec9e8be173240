/*
 * A callback with no arguments and no result, run through its one method.
 */
package io.codevo.sealmfa;

public interface SealAction {
   void run();
}
