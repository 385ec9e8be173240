/*
 * Supplies a certificate: an availability check, its encoded form, and one built for a given
 * signature algorithm.
 */
package io.codevo.sealmfa;

public interface CertificateSource {

    boolean isAvailable();

    EncodedCertificate getEncoded();

    SealCertificate getCertificate(final AlgorithmIdentifier sigAlgorithm) throws SealNestedCheckedException;
}
