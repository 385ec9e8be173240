/*
 * Six fixed identifiers under 1.2.392.200011.61.1.1, written in full. OID_A to OID_C end in 1.2 to
 * 1.4, and OID_D to OID_F end in 3.2 to 3.4.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface RegistryOids {

    static final ASN1ObjectIdentifier OID_A = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    static final ASN1ObjectIdentifier OID_B = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    static final ASN1ObjectIdentifier OID_C = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    static final ASN1ObjectIdentifier OID_D = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    static final ASN1ObjectIdentifier OID_E = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    static final ASN1ObjectIdentifier OID_F = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
