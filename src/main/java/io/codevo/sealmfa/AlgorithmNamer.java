/*
 * Declares a single operation that renders an AlgorithmIdentifier as a String.
 */
package io.codevo.sealmfa;

public interface AlgorithmNamer {

    String format(AlgorithmIdentifier identifier);
}
