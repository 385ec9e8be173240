package io.codevo.sealmfa;

/**
 * Turns one R0_2 input into a Response2, and may throw SealNestedCheckedException.
 */
public interface ResultProducer {
   Response2 process(R0_2 input) throws SealNestedCheckedException;
}
