/*
 * Holds two constant object identifiers, each built once from a dotted string, that share a common
 * arc prefix.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface    KeyOids
{
    ASN1ObjectIdentifier    firstOid     = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ASN1ObjectIdentifier    secondOid    = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
