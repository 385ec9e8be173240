/*
 * Collects object identifiers as interface constants: the first ten re-export values from
 * StandardOids, and the rest are built here from two base arcs with branch, which appends one arc
 * to its parent.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AccessOids
{

    ASN1ObjectIdentifier OID_1 =  StandardOids.OID_1;
    ASN1ObjectIdentifier OID_2 =  StandardOids.OID_2;
    ASN1ObjectIdentifier OID_3 =  StandardOids.OID_3;
    ASN1ObjectIdentifier OID_4 =  StandardOids.OID_4;
    ASN1ObjectIdentifier OID_5 =  StandardOids.OID_5;
    ASN1ObjectIdentifier OID_6 =  StandardOids.OID_6;
    ASN1ObjectIdentifier OID_7 = StandardOids.OID_7;
    ASN1ObjectIdentifier OID_8 =  StandardOids.OID_8;
    ASN1ObjectIdentifier OID_9 =  StandardOids.OID_9;
    ASN1ObjectIdentifier OID_10 =  StandardOids.OID_10;


    /**
     * The branches below read this value while the interface initializes, so it must stay declared
     * above them; OID_12 becomes 1.3.6.1.5.5.7.16.2 and OID_13 becomes 1.3.6.1.5.5.7.16.4.
     */
    ASN1ObjectIdentifier OID_11 = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.16");
    ASN1ObjectIdentifier OID_12 = OID_11.branch("2");
    ASN1ObjectIdentifier OID_13 = OID_11.branch("4");

    ASN1ObjectIdentifier OID_14 = new ASN1ObjectIdentifier("1.3.6.1.5.5.7.6");
    /**
     * Arcs 30 to 33 under OID_14, e.g. OID_15 is 1.3.6.1.5.5.7.6.30.
     */
    ASN1ObjectIdentifier OID_15 = OID_14.branch("30");
    ASN1ObjectIdentifier OID_16= OID_14.branch("31");
    ASN1ObjectIdentifier OID_17 = OID_14.branch("32");
    ASN1ObjectIdentifier OID_18 = OID_14.branch("33");


}
