/*
 * Builds a tree of object identifiers from the root 0.4.0.127.0.7. Each constant is derived from
 * one declared above it by branch, which appends dotted arcs, so the order of declaration matters.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers3 {
    ASN1ObjectIdentifier oidRoot = new ASN1ObjectIdentifier("0.4.0.127.0.7");
    ASN1ObjectIdentifier ecKeyTypeOid = oidRoot.branch("1.1");
    ASN1ObjectIdentifier ecParamsOid = ecKeyTypeOid.branch("4.1");
    /**
     * Each child appends one arc to ecParamsOid (0.4.0.127.0.7.1.1.4.1), so namedCurveOid1 is
     * ...4.1.1. The numbering skips arc 7, so namedCurveOid7 is ...4.1.8 and namedCurveOid10 is
     * ...4.1.11.
     */
    ASN1ObjectIdentifier namedCurveOid1 = ecParamsOid.branch("1");
    ASN1ObjectIdentifier namedCurveOid2 = ecParamsOid.branch("2");
    ASN1ObjectIdentifier namedCurveOid3 = ecParamsOid.branch("3");
    ASN1ObjectIdentifier namedCurveOid4 = ecParamsOid.branch("4");
    ASN1ObjectIdentifier namedCurveOid5 = ecParamsOid.branch("5");
    ASN1ObjectIdentifier namedCurveOid6 = ecParamsOid.branch("6");
    ASN1ObjectIdentifier namedCurveOid7 = ecParamsOid.branch("8");
    ASN1ObjectIdentifier namedCurveOid8 = ecParamsOid.branch("9");
    ASN1ObjectIdentifier namedCurveOid9 = ecParamsOid.branch("10");
    ASN1ObjectIdentifier namedCurveOid10 = ecParamsOid.branch("11");

    /**
     * This constant branches straight off the root, giving 0.4.0.127.0.7.1.
     */
    ASN1ObjectIdentifier ecdsaOid = oidRoot.branch("1");
    /**
     * sigAlgOid is 0.4.0.127.0.7.1.1.5.1. hashOid adds arc 1 and macOid adds arc 2, and each of
     * their children adds one more arc, so hashOid3 is ...5.1.1.3 and macOid4 is ...5.1.2.4.
     */
    ASN1ObjectIdentifier sigAlgOid = ecKeyTypeOid.branch("5.1");
    ASN1ObjectIdentifier hashOid = sigAlgOid.branch("1");
    ASN1ObjectIdentifier hashOid1 = hashOid.branch("1");
    ASN1ObjectIdentifier hashOid2 = hashOid.branch("2");
    ASN1ObjectIdentifier hashOid3 = hashOid.branch("3");
    ASN1ObjectIdentifier hashOid4 = hashOid.branch("4");
    ASN1ObjectIdentifier hashOid5 = hashOid.branch("5");
    ASN1ObjectIdentifier hashOid6 = hashOid.branch("6");
    ASN1ObjectIdentifier macOid = sigAlgOid.branch("2");
    ASN1ObjectIdentifier macOid1 = macOid.branch("1");
    ASN1ObjectIdentifier macOid2 = macOid.branch("2");
    ASN1ObjectIdentifier macOid3 = macOid.branch("3");
    ASN1ObjectIdentifier macOid4 = macOid.branch("4");
}
