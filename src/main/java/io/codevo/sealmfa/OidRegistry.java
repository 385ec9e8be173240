/*
 * Declares fixed ASN.1 object identifiers as interface constants, which Java makes implicitly
 * public, static and final. A few roots are created from dotted strings, and the rest are derived
 * with branch, which appends the given dotted suffix to the parent. For example, BASE_OID_12 is
 * 2.16.840.1.113730.1.12. A root must be declared before anything branched from it, because a
 * forward reference by simple name would not compile. A malformed dotted string would throw while
 * the interface initialises, which would fail the first access to any constant here.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry {
    /**
     * Root of the first group. BASE_OID_1 through BASE_OID_13 each append a single arc to it, and
     * only the listed arc numbers exist.
     */
    ASN1ObjectIdentifier BASE_OID = new ASN1ObjectIdentifier("2.16.840.1.113730.1");
    ASN1ObjectIdentifier BASE_OID_1 = BASE_OID.branch("1");
    ASN1ObjectIdentifier BASE_OID_2 = BASE_OID.branch("2");
    ASN1ObjectIdentifier BASE_OID_3 = BASE_OID.branch("3");
    ASN1ObjectIdentifier BASE_OID_4 = BASE_OID.branch("4");
    ASN1ObjectIdentifier BASE_OID_7 = BASE_OID.branch("7");
    ASN1ObjectIdentifier BASE_OID_8 = BASE_OID.branch("8");
    ASN1ObjectIdentifier BASE_OID_12 = BASE_OID.branch("12");
    ASN1ObjectIdentifier BASE_OID_13 = BASE_OID.branch("13");
    /**
     * Second root, declared in full. The constants below it use multi-arc suffixes.
     */
    ASN1ObjectIdentifier ARC_113733_1 = new ASN1ObjectIdentifier("2.16.840.1.113733.1");
    /**
     * branch accepts several arcs at once, so "6.3" yields 2.16.840.1.113733.1.6.3.
     */
    ASN1ObjectIdentifier ARC_113733_1_6_3 = ARC_113733_1.branch("6.3");
    ASN1ObjectIdentifier ARC_113733_1_6_9 = ARC_113733_1.branch("6.9");
    ASN1ObjectIdentifier ARC_113733_1_6_11 = ARC_113733_1.branch("6.11");
    ASN1ObjectIdentifier ARC_113733_1_6_13 = ARC_113733_1.branch("6.13");
    ASN1ObjectIdentifier ARC_113733_1_6_15 = ARC_113733_1.branch("6.15");
    ASN1ObjectIdentifier ARC_113733_1_8_1 = ARC_113733_1.branch("8.1");
    ASN1ObjectIdentifier ARC_113719 = new ASN1ObjectIdentifier("2.16.840.1.113719");
    /**
     * Resolves to 2.16.840.1.113719.1.9.4.1.
     */
    ASN1ObjectIdentifier ARC_113719_1_9_4_1 = ARC_113719.branch("1.9.4.1");
    ASN1ObjectIdentifier ARC_113533_7 = new ASN1ObjectIdentifier("1.2.840.113533.7");
    ASN1ObjectIdentifier ARC_113533_7_65_0 = ARC_113533_7.branch("65.0");
    ASN1ObjectIdentifier ARC_113533_7_66_10 = ARC_113533_7.branch("66.10");
    /**
     * These standalone identifiers are written out in full rather than branched, so they depend on
     * no other constant.
     */
    ASN1ObjectIdentifier OID_1_3_6_1_5_5_8_1_2 = new ASN1ObjectIdentifier("1.3.6.1.5.5.8.1.2");
    ASN1ObjectIdentifier OID_1_3_6_1_4_1_188_7_1_1_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
    ASN1ObjectIdentifier ARC_3029 = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029");
    ASN1ObjectIdentifier ARC_3029_1 = ARC_3029.branch("1");
    /**
     * Branched from ARC_3029_1, not from ARC_3029, so "1.1" yields 1.3.6.1.4.1.3029.1.1.1.
     */
    ASN1ObjectIdentifier ARC_3029_1_1_1 = ARC_3029_1.branch("1.1");
    ASN1ObjectIdentifier ARC_3029_1_1_2 = ARC_3029_1.branch("1.2");
    ASN1ObjectIdentifier ARC_3029_1_1_3 = ARC_3029_1.branch("1.3");
    ASN1ObjectIdentifier ARC_3029_1_1_4 = ARC_3029_1.branch("1.4");
    ASN1ObjectIdentifier ARC_1722_12_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
    /**
     * The children of ARC_1722_12_2 mix two-arc suffixes, for example 1.3.6.1.4.1.1722.12.2.1.5
     * here.
     */
    ASN1ObjectIdentifier ARC_1722_12_2_1_5 = ARC_1722_12_2.branch("1.5");
    ASN1ObjectIdentifier ARC_1722_12_2_1_8 = ARC_1722_12_2.branch("1.8");
    ASN1ObjectIdentifier ARC_1722_12_2_1_12 = ARC_1722_12_2.branch("1.12");
    ASN1ObjectIdentifier ARC_1722_12_2_1_16 = ARC_1722_12_2.branch("1.16");
    ASN1ObjectIdentifier ARC_1722_12_2_2_4 = ARC_1722_12_2.branch("2.4");
    ASN1ObjectIdentifier ARC_1722_12_2_2_5 = ARC_1722_12_2.branch("2.5");
    ASN1ObjectIdentifier ARC_1722_12_2_2_7 = ARC_1722_12_2.branch("2.7");
    ASN1ObjectIdentifier ARC_1722_12_2_2_8 = ARC_1722_12_2.branch("2.8");
    ASN1ObjectIdentifier ARC_1722_12_2_3 = ARC_1722_12_2.branch("3");
    /**
     * Two levels deep: ARC_1722_12_2_3 plus 8 gives 1.3.6.1.4.1.1722.12.2.3.8.
     */
    ASN1ObjectIdentifier ARC_1722_12_2_3_8 = ARC_1722_12_2_3.branch("8");
    ASN1ObjectIdentifier OID_1_3_6_1_4_1_11591_4_11 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
    ASN1ObjectIdentifier OID_1_3_6_1_4_1_18227_2_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
    ASN1ObjectIdentifier OID_2_16_840_1_114027_80_4_1 = new ASN1ObjectIdentifier("2.16.840.1.114027.80.4.1");
    ASN1ObjectIdentifier OID_2_16_840_1_113894_746875_1_1 = new ASN1ObjectIdentifier("2.16.840.1.113894.746875.1.1");
    /**
     * Parent of sixteen consecutive children numbered 1 to 16. For example, ARC_114027_80_8_1_16
     * is 2.16.840.1.114027.80.8.1.16.
     */
    ASN1ObjectIdentifier ARC_114027_80_8_1 = new ASN1ObjectIdentifier("2.16.840.1.114027.80.8.1");
    ASN1ObjectIdentifier ARC_114027_80_8_1_1 = ARC_114027_80_8_1.branch("1");
    ASN1ObjectIdentifier ARC_114027_80_8_1_2 = ARC_114027_80_8_1.branch("2");
    ASN1ObjectIdentifier ARC_114027_80_8_1_3 = ARC_114027_80_8_1.branch("3");
    ASN1ObjectIdentifier ARC_114027_80_8_1_4 = ARC_114027_80_8_1.branch("4");
    ASN1ObjectIdentifier ARC_114027_80_8_1_5 = ARC_114027_80_8_1.branch("5");
    ASN1ObjectIdentifier ARC_114027_80_8_1_6 = ARC_114027_80_8_1.branch("6");
    ASN1ObjectIdentifier ARC_114027_80_8_1_7 = ARC_114027_80_8_1.branch("7");
    ASN1ObjectIdentifier ARC_114027_80_8_1_8 = ARC_114027_80_8_1.branch("8");
    ASN1ObjectIdentifier ARC_114027_80_8_1_9 = ARC_114027_80_8_1.branch("9");
    ASN1ObjectIdentifier ARC_114027_80_8_1_10 = ARC_114027_80_8_1.branch("10");
    ASN1ObjectIdentifier ARC_114027_80_8_1_11 = ARC_114027_80_8_1.branch("11");
    ASN1ObjectIdentifier ARC_114027_80_8_1_12 = ARC_114027_80_8_1.branch("12");
    ASN1ObjectIdentifier ARC_114027_80_8_1_13 = ARC_114027_80_8_1.branch("13");
    ASN1ObjectIdentifier ARC_114027_80_8_1_14 = ARC_114027_80_8_1.branch("14");
    ASN1ObjectIdentifier ARC_114027_80_8_1_15 = ARC_114027_80_8_1.branch("15");
    ASN1ObjectIdentifier ARC_114027_80_8_1_16 = ARC_114027_80_8_1.branch("16");
}
