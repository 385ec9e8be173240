/*
 * Shared object identifier constants. As interface fields they are public, static and final,
 * created once when SealOids is first initialized. Most are built with branch, which appends a
 * dotted suffix to a parent, so arc101_1 is 1.2.156.10197.1.101.1. The arc301_3 and arc401
 * children branch from those arcs, while the two gm constants are standalone literals.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface SealOids {
    ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.2.156.10197.1");

    /**
     * A branch suffix may carry several arcs at once, as here, instead of chaining branch calls.
     */
    ASN1ObjectIdentifier arc101_1 = rootOid.branch("101.1");

    ASN1ObjectIdentifier arc101_2 = rootOid.branch("101.2");
    ASN1ObjectIdentifier arc101_3 = rootOid.branch("101.3");
    ASN1ObjectIdentifier arc101_4 = rootOid.branch("101.4");
    ASN1ObjectIdentifier arc102_1 = rootOid.branch("102.1");
    ASN1ObjectIdentifier arc102_2 = rootOid.branch("102.2");
    ASN1ObjectIdentifier arc102_3 = rootOid.branch("102.3");
    ASN1ObjectIdentifier arc102_4 = rootOid.branch("102.4");
    ASN1ObjectIdentifier arc102_5 = rootOid.branch("102.5");
    ASN1ObjectIdentifier arc102_6 = rootOid.branch("102.6");
    ASN1ObjectIdentifier arc103_1 = rootOid.branch("103.1");
    ASN1ObjectIdentifier arc103_2 = rootOid.branch("103.2");
    ASN1ObjectIdentifier arc103_3 = rootOid.branch("103.3");
    ASN1ObjectIdentifier arc103_4 = rootOid.branch("103.4");
    ASN1ObjectIdentifier arc103_5 = rootOid.branch("103.5");
    ASN1ObjectIdentifier arc103_6 = rootOid.branch("103.6");
    ASN1ObjectIdentifier arc104_1 = rootOid.branch("104.1");
    ASN1ObjectIdentifier arc104_2 = rootOid.branch("104.2");
    ASN1ObjectIdentifier arc104_3 = rootOid.branch("104.3");
    ASN1ObjectIdentifier arc104_4 = rootOid.branch("104.4");
    ASN1ObjectIdentifier arc104_5 = rootOid.branch("104.5");
    ASN1ObjectIdentifier arc104_6 = rootOid.branch("104.6");
    ASN1ObjectIdentifier arc104_7 = rootOid.branch("104.7");
    ASN1ObjectIdentifier arc104_8 = rootOid.branch("104.8");
    ASN1ObjectIdentifier arc104_9 = rootOid.branch("104.9");
    ASN1ObjectIdentifier arc104_10 = rootOid.branch("104.10");
    ASN1ObjectIdentifier arc104_11 = rootOid.branch("104.11");
    ASN1ObjectIdentifier arc104_12 = rootOid.branch("104.12");
    /**
     * Under the 104 arc the constants run from 1 to 12 and then jump to 100.
     */
    ASN1ObjectIdentifier arc104_100 = rootOid.branch("104.100");

    /**
     * arc201 has no sub-arcs defined here, unlike the neighbouring 301 and 302 arcs.
     */
    ASN1ObjectIdentifier arc201 = rootOid.branch("201");

    ASN1ObjectIdentifier arc301 = rootOid.branch("301");
    ASN1ObjectIdentifier arc301_1 = rootOid.branch("301.1");
    ASN1ObjectIdentifier arc301_2 = rootOid.branch("301.2");
    ASN1ObjectIdentifier arc301_3 = rootOid.branch("301.3");
    ASN1ObjectIdentifier arc301_101 = rootOid.branch("301.101");
    /**
     * These two do not derive from rootOid; their literal strings sit under a different arc of
     * 1.2.156.
     */
    ASN1ObjectIdentifier gmRootOid = new ASN1ObjectIdentifier("1.2.156.11235.1.1.1");
    ASN1ObjectIdentifier gmArc1121 = new ASN1ObjectIdentifier("1.2.156.11235.1.1.2.1");

    ASN1ObjectIdentifier arc301_3_1 = arc301_3.branch("1");
    ASN1ObjectIdentifier arc301_3_2 = arc301_3.branch("2");
    /**
     * The two-level suffix 2.1 is branched from arc301_3 directly, giving
     * 1.2.156.10197.1.301.3.2.1, the same string that arc301_3_2.branch("1") would give.
     */
    ASN1ObjectIdentifier arc301_3_2_1 = arc301_3.branch("2.1");
    ASN1ObjectIdentifier arc301_3_2_2 = arc301_3.branch("2.2");
    ASN1ObjectIdentifier arc301_3_2_3 = arc301_3.branch("2.3");
    ASN1ObjectIdentifier arc301_3_2_4 = arc301_3.branch("2.4");
    ASN1ObjectIdentifier arc301_3_2_5 = arc301_3.branch("2.5");
    ASN1ObjectIdentifier arc301_3_2_6 = arc301_3.branch("2.6");
    ASN1ObjectIdentifier arc301_3_2_7 = arc301_3.branch("2.7");
    ASN1ObjectIdentifier arc301_3_2_8 = arc301_3.branch("2.8");
    ASN1ObjectIdentifier arc301_3_2_9 = arc301_3.branch("2.9");
    ASN1ObjectIdentifier arc301_3_2_10 = arc301_3.branch("2.10");
    ASN1ObjectIdentifier arc301_3_2_11 = arc301_3.branch("2.11");

    ASN1ObjectIdentifier arc302 = rootOid.branch("302");
    ASN1ObjectIdentifier arc302_1 = rootOid.branch("302.1");
    ASN1ObjectIdentifier arc302_2 = rootOid.branch("302.2");
    ASN1ObjectIdentifier arc302_3 = rootOid.branch("302.3");

    ASN1ObjectIdentifier arc401 = rootOid.branch("401");
    /**
     * Branched from arc401, so its value is 1.2.156.10197.1.401.2.
     */
    ASN1ObjectIdentifier arc401_2 = arc401.branch("2");
    /**
     * The 501 to 507 arcs are consecutive single-level branches of rootOid, with no children here.
     */
    ASN1ObjectIdentifier arc501 = rootOid.branch("501");
    ASN1ObjectIdentifier arc502 = rootOid.branch("502");
    ASN1ObjectIdentifier arc503 = rootOid.branch("503");
    ASN1ObjectIdentifier arc504 = rootOid.branch("504");
    ASN1ObjectIdentifier arc505 = rootOid.branch("505");
    ASN1ObjectIdentifier arc506 = rootOid.branch("506");
    ASN1ObjectIdentifier arc507 = rootOid.branch("507");

    /**
     * The 520 to 522 arcs follow the same single-level pattern.
     */
    ASN1ObjectIdentifier arc520 = rootOid.branch("520");
    ASN1ObjectIdentifier arc521 = rootOid.branch("521");
    ASN1ObjectIdentifier arc522 = rootOid.branch("522");
}
