/*
 * Maps an algorithm identifier string to an AlgorithmIdentifier object.
 */
package io.codevo.sealmfa;

public interface CertificateResolver
{
    AlgorithmIdentifier resolve(String algorithmIdentifier);
}
