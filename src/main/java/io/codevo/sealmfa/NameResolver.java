package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Interface which permits the lookup of algorithm identifiers by name.
 */
public interface NameResolver
{

    /**
     * Lookup the algorithm identifier matching the name provided by algorithm name.
     *
     * @param algorithmName name of the algorithm.
     */
    AlgorithmIdentifier lookupByName(String algorithmName);

    /**
     * Lookup the algorithm identifier matching the candidate provided.
     *
     * @param algId the candidate identifier.
     */
    AlgorithmIdentifier resolve(AlgorithmIdentifier algId);

    /**
     * Lookup the algorithm identifier matching the oid provided.
     *
     * @param oid the candidate oid.
     */
    AlgorithmIdentifier lookupByOid(ASN1ObjectIdentifier oid);
}
