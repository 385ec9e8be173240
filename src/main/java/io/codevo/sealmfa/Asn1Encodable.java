/*
 * Declares a single operation that returns an object's ASN1Primitive form.
 */
package io.codevo.sealmfa;

public interface Asn1Encodable
{

    public ASN1Primitive toAsn1Object();
}
