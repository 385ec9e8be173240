/*
 * Declares twenty-five ASN.1 object identifiers as interface constants, all below the
 * private-enterprise arc 1.3.6.1.4.1.11591 that starts each identifier. Each name follows its
 * suffix under that arc, with dots written as underscores, so arc13_2_21 stands for
 * 1.3.6.1.4.1.11591.13.2.21. Interface fields are implicitly public static final, so any class
 * that implements the interface can use these names unqualified. All the values are built once
 * when the interface is initialized; BouncyCastle checks each string as it parses it, so a
 * malformed identifier would make that initialization fail.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface JsonParsable {
    public static final ASN1ObjectIdentifier arc1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
    public static final ASN1ObjectIdentifier arc2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
    public static final ASN1ObjectIdentifier arc2_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
    public static final ASN1ObjectIdentifier arc2_1_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
    public static final ASN1ObjectIdentifier arc3 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
    public static final ASN1ObjectIdentifier arc12 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
    public static final ASN1ObjectIdentifier arc12_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    /**
     * Arc 13.2 has children in three groups, 1 to 4, 21 to 24 and 41 to 44, with no identifiers
     * declared in between.
     */
    public static final ASN1ObjectIdentifier arc13 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
    public static final ASN1ObjectIdentifier arc13_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    public static final ASN1ObjectIdentifier arc13_2_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
    public static final ASN1ObjectIdentifier arc13_2_2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
    public static final ASN1ObjectIdentifier arc13_2_3 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
    public static final ASN1ObjectIdentifier arc13_2_4 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
    public static final ASN1ObjectIdentifier arc13_2_21 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
    public static final ASN1ObjectIdentifier arc13_2_22 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
    public static final ASN1ObjectIdentifier arc13_2_23 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
    public static final ASN1ObjectIdentifier arc13_2_24 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
    public static final ASN1ObjectIdentifier arc13_2_41 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
    public static final ASN1ObjectIdentifier arc13_2_42 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
    public static final ASN1ObjectIdentifier arc13_2_43 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
    public static final ASN1ObjectIdentifier arc13_2_44 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
    public static final ASN1ObjectIdentifier arc14 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
    public static final ASN1ObjectIdentifier arc14_1 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
    public static final ASN1ObjectIdentifier arc15 = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15");
    /**
     * branch appends "1" to arc15, giving 1.3.6.1.4.1.11591.15.1. Interface fields are initialized
     * in textual order, so arc15 must stay above this line; if it came after, it would still be
     * null here.
     */
    public static final ASN1ObjectIdentifier arc15_1 = arc15.branch("1");
}
