/*
 * Builds a tree of identifiers under 0.4.0.127.0.7 through chained branch calls. Each constant
 * equals its parent plus the arcs it names.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ProfileOids {

    static final ASN1ObjectIdentifier ALGORITHMS = new ASN1ObjectIdentifier("0.4.0.127.0.7");

    /**
     * Resolves to 0.4.0.127.0.7.2.2.1. AES_CBC and AES_GCM append 1 and 2 to it.
     */
    static final ASN1ObjectIdentifier CIPHERS = ALGORITHMS.branch("2.2.1");

    static final ASN1ObjectIdentifier AES_CBC = CIPHERS.branch("1");
    static final ASN1ObjectIdentifier AES_GCM = CIPHERS.branch("2");

    static final ASN1ObjectIdentifier HASHES = ALGORITHMS.branch("2.2.3");

    static final ASN1ObjectIdentifier SHA256 = HASHES.branch("1");
    /**
     * SHA256 is 0.4.0.127.0.7.2.2.3.1, and this constant adds one more arc, giving
     * 0.4.0.127.0.7.2.2.3.1.1.
     */
    static final ASN1ObjectIdentifier SHA256_OID = SHA256.branch("1");

    static final ASN1ObjectIdentifier SHA512 = HASHES.branch("2");
    static final ASN1ObjectIdentifier SHA512_OID = SHA512.branch("1");

    static final ASN1ObjectIdentifier SIGNATURES = ALGORITHMS.branch("2.2.2");

    /**
     * Sits under SIGNATURES, so it resolves to 0.4.0.127.0.7.2.2.2.1 and PBKDF2 to
     * 0.4.0.127.0.7.2.2.2.1.1. MACS is its sibling at 0.4.0.127.0.7.2.2.2.2.
     */
    static final ASN1ObjectIdentifier KDFS = SIGNATURES.branch("1");

    static final ASN1ObjectIdentifier PBKDF2 = KDFS.branch("1");
    static final ASN1ObjectIdentifier HKDF = KDFS.branch("2");
    static final ASN1ObjectIdentifier SCRYPT = KDFS.branch("3");
    static final ASN1ObjectIdentifier ARGON2 = KDFS.branch("4");
    static final ASN1ObjectIdentifier BCRYPT = KDFS.branch("5");
    static final ASN1ObjectIdentifier CONCAT = KDFS.branch("6");

    static final ASN1ObjectIdentifier MACS = SIGNATURES.branch("2");

    static final ASN1ObjectIdentifier HMAC_SHA1 = MACS.branch("1");
    static final ASN1ObjectIdentifier HMAC_SHA256 = MACS.branch("2");
    static final ASN1ObjectIdentifier HMAC_SHA384 = MACS.branch("3");
    static final ASN1ObjectIdentifier HMAC_SHA512 = MACS.branch("4");
    static final ASN1ObjectIdentifier HMAC_MD5 = MACS.branch("5");

    /**
     * Belongs to no group above: it resolves to 0.4.0.127.0.7.3.1.2.1.
     */
    static final ASN1ObjectIdentifier PSS_PARAMS = ALGORITHMS.branch("3.1.2.1");


}
