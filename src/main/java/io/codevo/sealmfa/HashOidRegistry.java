/*
 * Declares twelve object identifier constants as interface fields. Java makes these public, static
 * and final, so each is built once when the interface initializes. Eleven of them sit directly
 * under 1.3.14.3.2, and the last sits under 1.3.14.7.2.1.1.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface HashOidRegistry {

    ASN1ObjectIdentifier rsaSignOid1 = new ASN1ObjectIdentifier("1.3.14.3.2.2");
    ASN1ObjectIdentifier rsaSignOid2 = new ASN1ObjectIdentifier("1.3.14.3.2.3");
    ASN1ObjectIdentifier rsaSignOid3 = new ASN1ObjectIdentifier("1.3.14.3.2.4");
    ASN1ObjectIdentifier desCbcOid = new ASN1ObjectIdentifier("1.3.14.3.2.6");
    ASN1ObjectIdentifier desEdeOid = new ASN1ObjectIdentifier("1.3.14.3.2.7");
    ASN1ObjectIdentifier desMacOid = new ASN1ObjectIdentifier("1.3.14.3.2.8");
    ASN1ObjectIdentifier sha1Oid = new ASN1ObjectIdentifier("1.3.14.3.2.9");
    ASN1ObjectIdentifier sha1WithRsaOid = new ASN1ObjectIdentifier("1.3.14.3.2.17");
    ASN1ObjectIdentifier shaLegacyOid = new ASN1ObjectIdentifier("1.3.14.3.2.26");

    ASN1ObjectIdentifier sha256Oid = new ASN1ObjectIdentifier("1.3.14.3.2.27");
    ASN1ObjectIdentifier sha512Oid = new ASN1ObjectIdentifier("1.3.14.3.2.29");
    ASN1ObjectIdentifier rsaSignOid4 = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");
}
