package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers2 {
    ASN1ObjectIdentifier baseOid = new ASN1ObjectIdentifier("1.3.36.3");
    /**
     * The digits in each name are the arcs added to the base, so branch2_1 is 1.3.36.3.2.1.
     */
    ASN1ObjectIdentifier branch2_1 = ObjectIdentifiers2.baseOid.branch("2.1");
    ASN1ObjectIdentifier branch2_2 = ObjectIdentifiers2.baseOid.branch("2.2");
    ASN1ObjectIdentifier branch2_3 = ObjectIdentifiers2.baseOid.branch("2.3");
    ASN1ObjectIdentifier branch3_1 = ObjectIdentifiers2.baseOid.branch("3.1");
    /**
     * Branches from branch3_1, giving 1.3.36.3.3.1.2.
     */
    ASN1ObjectIdentifier branch3_1_2 = ObjectIdentifiers2.branch3_1.branch("2");
    ASN1ObjectIdentifier branch3_1_3 = ObjectIdentifiers2.branch3_1.branch("3");
    ASN1ObjectIdentifier branch3_1_4 = ObjectIdentifiers2.branch3_1.branch("4");
    ASN1ObjectIdentifier branch3_2 = ObjectIdentifiers2.baseOid.branch("3.2");
    ASN1ObjectIdentifier branch3_2_1 = ObjectIdentifiers2.branch3_2.branch("1");
    ASN1ObjectIdentifier branch3_2_2 = ObjectIdentifiers2.branch3_2.branch("2");
    /**
     * Built directly from the base, so it is 1.3.36.3.3.2.8 without going through branch3_2.
     */
    ASN1ObjectIdentifier branch3_2_8 = ObjectIdentifiers2.baseOid.branch("3.2.8");
    ASN1ObjectIdentifier branch3_2_8_1 = ObjectIdentifiers2.branch3_2_8.branch("1");
    ASN1ObjectIdentifier branch3_2_8_1_1 = ObjectIdentifiers2.branch3_2_8_1.branch("1");
    /**
     * nestedOid1 to nestedOid14 each append one arc to 1.3.36.3.3.2.8.1.1; nestedOid10, for
     * example, is 1.3.36.3.3.2.8.1.1.10.
     */
    ASN1ObjectIdentifier nestedOid1 = ObjectIdentifiers2.branch3_2_8_1_1.branch("1");
    ASN1ObjectIdentifier nestedOid2 = ObjectIdentifiers2.branch3_2_8_1_1.branch("2");
    ASN1ObjectIdentifier nestedOid3 = ObjectIdentifiers2.branch3_2_8_1_1.branch("3");
    ASN1ObjectIdentifier nestedOid4 = ObjectIdentifiers2.branch3_2_8_1_1.branch("4");
    ASN1ObjectIdentifier nestedOid5 = ObjectIdentifiers2.branch3_2_8_1_1.branch("5");
    ASN1ObjectIdentifier nestedOid6 = ObjectIdentifiers2.branch3_2_8_1_1.branch("6");
    ASN1ObjectIdentifier nestedOid7 = ObjectIdentifiers2.branch3_2_8_1_1.branch("7");
    ASN1ObjectIdentifier nestedOid8 = ObjectIdentifiers2.branch3_2_8_1_1.branch("8");
    ASN1ObjectIdentifier nestedOid9 = ObjectIdentifiers2.branch3_2_8_1_1.branch("9");
    ASN1ObjectIdentifier nestedOid10 = ObjectIdentifiers2.branch3_2_8_1_1.branch("10");
    ASN1ObjectIdentifier nestedOid11 = ObjectIdentifiers2.branch3_2_8_1_1.branch("11");
    ASN1ObjectIdentifier nestedOid12 = ObjectIdentifiers2.branch3_2_8_1_1.branch("12");
    ASN1ObjectIdentifier nestedOid13 = ObjectIdentifiers2.branch3_2_8_1_1.branch("13");
    ASN1ObjectIdentifier nestedOid14 = ObjectIdentifiers2.branch3_2_8_1_1.branch("14");
}
