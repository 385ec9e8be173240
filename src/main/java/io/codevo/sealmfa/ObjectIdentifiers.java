/*
 * Declares a tree of ASN.1 object identifiers as interface constants. Most are derived from
 * oidRoot by chained branch calls, and a few are built from full dotted strings. Each constant is
 * implicitly public static final and is set in textual order when the interface is initialized, so
 * every parent must appear above its children. Names spell out the arcs, with oidRoot standing for
 * the root prefix and underscores for dots.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {
    // Root OID
    ASN1ObjectIdentifier oidRoot = new ASN1ObjectIdentifier("1.3.6.1.4.1.22554");
    /**
     * branch appends arcs to the parent's string, so oidRoot1 is 1.3.6.1.4.1.22554.1 and every
     * oidRoot constant below starts with that prefix.
     */
    ASN1ObjectIdentifier oidRoot1 = oidRoot.branch("1");
    ASN1ObjectIdentifier oidRoot1_1 = oidRoot1.branch("1");
    /**
     * A branch string may hold several arcs: "2.1" adds two, giving 1.3.6.1.4.1.22554.1.2.1,
     * although no constant is declared for the intermediate 1.2 level.
     */
    ASN1ObjectIdentifier oidRoot1_2_1 = oidRoot1.branch("2.1");
    ASN1ObjectIdentifier oidRoot1_2_2 = oidRoot1.branch("2.2");
    ASN1ObjectIdentifier oidRoot1_2_3 = oidRoot1.branch("2.3");
    ASN1ObjectIdentifier oidRoot1_2_4 = oidRoot1.branch("2.4");
    /**
     * These depend on oidRoot1_1 above; moving them higher would be an illegal forward reference.
     */
    ASN1ObjectIdentifier oidRoot1_1_1 = oidRoot1_1.branch("1");
    ASN1ObjectIdentifier oidRoot1_1_2 = oidRoot1_1.branch("2");
    ASN1ObjectIdentifier oidRoot1_2_1_1 = oidRoot1_2_1.branch("1");
    ASN1ObjectIdentifier oidRoot1_2_1_2 = oidRoot1_2_1.branch("2");


    /**
     * Adds two arcs to oidRoot1_1_2, giving 1.3.6.1.4.1.22554.1.1.2.1.2; the 1.22 and 1.42
     * siblings share the same intermediate arc 1.
     */
    ASN1ObjectIdentifier oidRoot1_1_2_1_2 = oidRoot1_1_2.branch("1.2");
    ASN1ObjectIdentifier oidRoot1_1_2_1_22 = oidRoot1_1_2.branch("1.22");

    ASN1ObjectIdentifier oidRoot1_1_2_1_42 = oidRoot1_1_2.branch("1.42");

    /**
     * The same three two-arc suffixes repeated under oidRoot1_2_1_2, for example
     * 1.3.6.1.4.1.22554.1.2.1.2.1.42.
     */
    ASN1ObjectIdentifier oidRoot1_2_1_2_1_2 = oidRoot1_2_1_2.branch("1.2");
    ASN1ObjectIdentifier oidRoot1_2_1_2_1_22 = oidRoot1_2_1_2.branch("1.22");
    ASN1ObjectIdentifier oidRoot1_2_1_2_1_42 = oidRoot1_2_1_2.branch("1.42");

    /**
     * Second top-level arc under the root; the groups that follow hang off it through oidRoot2_1
     * to oidRoot2_9.
     */
    ASN1ObjectIdentifier oidRoot2 = oidRoot.branch("2");
    /**
     * oidRoot2_1 has children 1 to 3, for example oidRoot2_1_3 = 1.3.6.1.4.1.22554.2.1.3.
     */
    ASN1ObjectIdentifier oidRoot2_1 = oidRoot2.branch("1");
    ASN1ObjectIdentifier oidRoot2_1_1 = oidRoot2_1.branch("1");
    ASN1ObjectIdentifier oidRoot2_1_2 = oidRoot2_1.branch("2");
    ASN1ObjectIdentifier oidRoot2_1_3 = oidRoot2_1.branch("3");

    /**
     * oidRoot2_2 has children 1 to 10. Arcs are numbers, not text, so arc 10 is simply
     * 1.3.6.1.4.1.22554.2.2.10.
     */
    ASN1ObjectIdentifier oidRoot2_2 = oidRoot2.branch("2");
    ASN1ObjectIdentifier oidRoot2_2_1 = oidRoot2_2.branch("1");
    ASN1ObjectIdentifier oidRoot2_2_2 = oidRoot2_2.branch("2");
    ASN1ObjectIdentifier oidRoot2_2_3 = oidRoot2_2.branch("3");
    ASN1ObjectIdentifier oidRoot2_2_4 = oidRoot2_2.branch("4");
    ASN1ObjectIdentifier oidRoot2_2_5 = oidRoot2_2.branch("5");
    ASN1ObjectIdentifier oidRoot2_2_6 = oidRoot2_2.branch("6");
    ASN1ObjectIdentifier oidRoot2_2_7 = oidRoot2_2.branch("7");
    ASN1ObjectIdentifier oidRoot2_2_8 = oidRoot2_2.branch("8");
    ASN1ObjectIdentifier oidRoot2_2_9 = oidRoot2_2.branch("9");
    ASN1ObjectIdentifier oidRoot2_2_10 = oidRoot2_2.branch("10");
    /**
     * oidRoot2_3 has the same children, 1 to 10.
     */
    ASN1ObjectIdentifier oidRoot2_3 = oidRoot2.branch("3");
    ASN1ObjectIdentifier oidRoot2_3_1 = oidRoot2_3.branch("1");
    ASN1ObjectIdentifier oidRoot2_3_2 = oidRoot2_3.branch("2");
    ASN1ObjectIdentifier oidRoot2_3_3 = oidRoot2_3.branch("3");
    ASN1ObjectIdentifier oidRoot2_3_4 = oidRoot2_3.branch("4");
    ASN1ObjectIdentifier oidRoot2_3_5 = oidRoot2_3.branch("5");
    ASN1ObjectIdentifier oidRoot2_3_6 = oidRoot2_3.branch("6");
    ASN1ObjectIdentifier oidRoot2_3_7 = oidRoot2_3.branch("7");
    ASN1ObjectIdentifier oidRoot2_3_8 = oidRoot2_3.branch("8");
    ASN1ObjectIdentifier oidRoot2_3_9 = oidRoot2_3.branch("9");
    ASN1ObjectIdentifier oidRoot2_3_10 = oidRoot2_3.branch("10");
    /**
     * Children of oidRoot2_4 use arcs 1 to 5, then 11 and 12.
     */
    ASN1ObjectIdentifier oidRoot2_4 = oidRoot2.branch("4");
    ASN1ObjectIdentifier oidRoot2_4_1 = oidRoot2_4.branch("1");
    ASN1ObjectIdentifier oidRoot2_4_2 = oidRoot2_4.branch("2");
    ASN1ObjectIdentifier oidRoot2_4_3 = oidRoot2_4.branch("3");
    ASN1ObjectIdentifier oidRoot2_4_4 = oidRoot2_4.branch("4");
    ASN1ObjectIdentifier oidRoot2_4_5 = oidRoot2_4.branch("5");
    ASN1ObjectIdentifier oidRoot2_4_11 = oidRoot2_4.branch("11");
    ASN1ObjectIdentifier oidRoot2_4_12 = oidRoot2_4.branch("12");
    /**
     * oidRoot2_5 has children 1 to 36, for example oidRoot2_5_36 = 1.3.6.1.4.1.22554.2.5.36.
     */
    ASN1ObjectIdentifier oidRoot2_5 = oidRoot2.branch("5");

    ASN1ObjectIdentifier oidRoot2_5_1 = oidRoot2_5.branch("1");
    ASN1ObjectIdentifier oidRoot2_5_2 = oidRoot2_5.branch("2");
    ASN1ObjectIdentifier oidRoot2_5_3 = oidRoot2_5.branch("3");
    ASN1ObjectIdentifier oidRoot2_5_4 = oidRoot2_5.branch("4");
    ASN1ObjectIdentifier oidRoot2_5_5 = oidRoot2_5.branch("5");
    ASN1ObjectIdentifier oidRoot2_5_6 = oidRoot2_5.branch("6");
    ASN1ObjectIdentifier oidRoot2_5_7 = oidRoot2_5.branch("7");
    ASN1ObjectIdentifier oidRoot2_5_8 = oidRoot2_5.branch("8");
    ASN1ObjectIdentifier oidRoot2_5_9 = oidRoot2_5.branch("9");
    ASN1ObjectIdentifier oidRoot2_5_10 = oidRoot2_5.branch("10");
    ASN1ObjectIdentifier oidRoot2_5_11 = oidRoot2_5.branch("11");
    ASN1ObjectIdentifier oidRoot2_5_12 = oidRoot2_5.branch("12");
    ASN1ObjectIdentifier oidRoot2_5_13 = oidRoot2_5.branch("13");
    ASN1ObjectIdentifier oidRoot2_5_14 = oidRoot2_5.branch("14");
    ASN1ObjectIdentifier oidRoot2_5_15 = oidRoot2_5.branch("15");
    ASN1ObjectIdentifier oidRoot2_5_16 = oidRoot2_5.branch("16");
    ASN1ObjectIdentifier oidRoot2_5_17 = oidRoot2_5.branch("17");
    ASN1ObjectIdentifier oidRoot2_5_18 = oidRoot2_5.branch("18");
    ASN1ObjectIdentifier oidRoot2_5_19 = oidRoot2_5.branch("19");
    ASN1ObjectIdentifier oidRoot2_5_20 = oidRoot2_5.branch("20");
    ASN1ObjectIdentifier oidRoot2_5_21 = oidRoot2_5.branch("21");
    ASN1ObjectIdentifier oidRoot2_5_22 = oidRoot2_5.branch("22");
    ASN1ObjectIdentifier oidRoot2_5_23 = oidRoot2_5.branch("23");
    ASN1ObjectIdentifier oidRoot2_5_24 = oidRoot2_5.branch("24");
    ASN1ObjectIdentifier oidRoot2_5_25 = oidRoot2_5.branch("25");
    ASN1ObjectIdentifier oidRoot2_5_26 = oidRoot2_5.branch("26");
    ASN1ObjectIdentifier oidRoot2_5_27 = oidRoot2_5.branch("27");
    ASN1ObjectIdentifier oidRoot2_5_28 = oidRoot2_5.branch("28");
    ASN1ObjectIdentifier oidRoot2_5_29 = oidRoot2_5.branch("29");
    ASN1ObjectIdentifier oidRoot2_5_30 = oidRoot2_5.branch("30");
    ASN1ObjectIdentifier oidRoot2_5_31 = oidRoot2_5.branch("31");
    ASN1ObjectIdentifier oidRoot2_5_32 = oidRoot2_5.branch("32");
    ASN1ObjectIdentifier oidRoot2_5_33 = oidRoot2_5.branch("33");
    ASN1ObjectIdentifier oidRoot2_5_34 = oidRoot2_5.branch("34");
    ASN1ObjectIdentifier oidRoot2_5_35 = oidRoot2_5.branch("35");
    ASN1ObjectIdentifier oidRoot2_5_36 = oidRoot2_5.branch("36");
    // 1.3.9999.6
    ASN1ObjectIdentifier oid1_3_9999_6 = new ASN1ObjectIdentifier("1.3.9999.6");
    /**
     * These are built from full strings rather than from oid1_3_9999_6.branch, so they do not
     * depend on it. Identifiers compare by value, so oid1_3_9999_6.branch("4.13") would equal
     * oid1_3_9999_6_4_13.
     */
    ASN1ObjectIdentifier oid1_3_9999_6_4_13 = new ASN1ObjectIdentifier("1.3.9999.6.4.13");
    ASN1ObjectIdentifier oid1_3_9999_6_4_16 = new ASN1ObjectIdentifier("1.3.9999.6.4.16");
    ASN1ObjectIdentifier oid1_3_9999_6_5_10 = new ASN1ObjectIdentifier("1.3.9999.6.5.10");
    ASN1ObjectIdentifier oid1_3_9999_6_5_12 = new ASN1ObjectIdentifier("1.3.9999.6.5.12");
    ASN1ObjectIdentifier oid1_3_9999_6_6_10 = new ASN1ObjectIdentifier("1.3.9999.6.6.10");
    ASN1ObjectIdentifier oid1_3_9999_6_6_12 = new ASN1ObjectIdentifier("1.3.9999.6.6.12");
    ASN1ObjectIdentifier oid1_3_9999_6_7_13 = new ASN1ObjectIdentifier("1.3.9999.6.7.13");
    ASN1ObjectIdentifier oid1_3_9999_6_7_16 = new ASN1ObjectIdentifier("1.3.9999.6.7.16");
    ASN1ObjectIdentifier oid1_3_9999_6_8_10 = new ASN1ObjectIdentifier("1.3.9999.6.8.10");
    ASN1ObjectIdentifier oid1_3_9999_6_8_12 = new ASN1ObjectIdentifier("1.3.9999.6.8.12");
    ASN1ObjectIdentifier oid1_3_9999_6_9_10 = new ASN1ObjectIdentifier("1.3.9999.6.9.10");
    ASN1ObjectIdentifier oid1_3_9999_6_9_12 = new ASN1ObjectIdentifier("1.3.9999.6.9.12");
    /**
     * Resumes branching from oidRoot2 after the fixed-string block; placement among unrelated
     * constants does not matter, only parent-before-child order does.
     */
    ASN1ObjectIdentifier oidRoot2_6 = oidRoot2.branch("6");
    /**
     * oidRoot2_6_1 has children 1 to 12, for example oidRoot2_6_1_12 = 1.3.6.1.4.1.22554.2.6.1.12.
     */
    ASN1ObjectIdentifier oidRoot2_6_1 = oidRoot2_6.branch("1");
    ASN1ObjectIdentifier oidRoot2_6_1_1 = oidRoot2_6_1.branch("1");
    ASN1ObjectIdentifier oidRoot2_6_1_2 = oidRoot2_6_1.branch("2");
    ASN1ObjectIdentifier oidRoot2_6_1_3 = oidRoot2_6_1.branch("3");
    ASN1ObjectIdentifier oidRoot2_6_1_4 = oidRoot2_6_1.branch("4");
    ASN1ObjectIdentifier oidRoot2_6_1_5 = oidRoot2_6_1.branch("5");
    ASN1ObjectIdentifier oidRoot2_6_1_6 = oidRoot2_6_1.branch("6");
    ASN1ObjectIdentifier oidRoot2_6_1_7 = oidRoot2_6_1.branch("7");
    ASN1ObjectIdentifier oidRoot2_6_1_8 = oidRoot2_6_1.branch("8");
    ASN1ObjectIdentifier oidRoot2_6_1_9 = oidRoot2_6_1.branch("9");
    ASN1ObjectIdentifier oidRoot2_6_1_10 = oidRoot2_6_1.branch("10");
    ASN1ObjectIdentifier oidRoot2_6_1_11 = oidRoot2_6_1.branch("11");
    ASN1ObjectIdentifier oidRoot2_6_1_12 = oidRoot2_6_1.branch("12");
    /**
     * oidRoot2_6_2 has children 1 to 3.
     */
    ASN1ObjectIdentifier oidRoot2_6_2 = oidRoot2_6.branch("2");
    ASN1ObjectIdentifier oidRoot2_6_2_1 = oidRoot2_6_2.branch("1");
    ASN1ObjectIdentifier oidRoot2_6_2_2 = oidRoot2_6_2.branch("2");
    ASN1ObjectIdentifier oidRoot2_6_2_3 = oidRoot2_6_2.branch("3");

    /**
     * No constants branch from oidRoot2_7 here.
     */
    ASN1ObjectIdentifier oidRoot2_7 = oidRoot2.branch("7");

    /**
     * Two more fixed strings in the same separate tree as oid1_3_9999_6.
     */
    ASN1ObjectIdentifier oid1_3_9999_3_6 = new ASN1ObjectIdentifier("1.3.9999.3.6");
    ASN1ObjectIdentifier oid1_3_9999_3_9 = new ASN1ObjectIdentifier("1.3.9999.3.9");
    ASN1ObjectIdentifier oidRoot2_8 = oidRoot2.branch("8");
    /**
     * Six fixed-string constants in two groups of three, under the 12 and 11 arcs; both groups end
     * in the same suffixes 4.4, 6.5 and 8.7.
     */
    ASN1ObjectIdentifier oid1_3_6_1_4_1_2_267_12_4_4 = new ASN1ObjectIdentifier("1.3.6.1.4.1.2.267.12.4.4");
    ASN1ObjectIdentifier oid1_3_6_1_4_1_2_267_12_6_5 = new ASN1ObjectIdentifier("1.3.6.1.4.1.2.267.12.6.5");
    ASN1ObjectIdentifier oid1_3_6_1_4_1_2_267_12_8_7 = new ASN1ObjectIdentifier("1.3.6.1.4.1.2.267.12.8.7");
    ASN1ObjectIdentifier oid1_3_6_1_4_1_2_267_11_4_4 = new ASN1ObjectIdentifier("1.3.6.1.4.1.2.267.11.4.4");
    ASN1ObjectIdentifier oid1_3_6_1_4_1_2_267_11_6_5 = new ASN1ObjectIdentifier("1.3.6.1.4.1.2.267.11.6.5");
    ASN1ObjectIdentifier oid1_3_6_1_4_1_2_267_11_8_7 = new ASN1ObjectIdentifier("1.3.6.1.4.1.2.267.11.8.7");

    /**
     * oidRoot2_9 has children 1 to 6.
     */
    ASN1ObjectIdentifier oidRoot2_9 = oidRoot2.branch("9");
    ASN1ObjectIdentifier oidRoot2_9_1 = oidRoot2_9.branch("1");
    ASN1ObjectIdentifier oidRoot2_9_2 = oidRoot2_9.branch("2");
    ASN1ObjectIdentifier oidRoot2_9_3 = oidRoot2_9.branch("3");
    ASN1ObjectIdentifier oidRoot2_9_4 = oidRoot2_9.branch("4");
    ASN1ObjectIdentifier oidRoot2_9_5 = oidRoot2_9.branch("5");
    ASN1ObjectIdentifier oidRoot2_9_6 = oidRoot2_9.branch("6");

    /**
     * Third top-level arc with one child, 1.3.6.1.4.1.22554.3.1.
     */
    ASN1ObjectIdentifier oidRoot3 = oidRoot.branch("3");
    ASN1ObjectIdentifier oidRoot3_1 = oidRoot3.branch("1");

    /**
     * Fourth top-level arc with children 1 and 2.
     */
    ASN1ObjectIdentifier oidRoot4 = oidRoot.branch("4");
    ASN1ObjectIdentifier oidRoot4_1 = oidRoot4.branch("1");
    ASN1ObjectIdentifier oidRoot4_2 = oidRoot4.branch("2");

    /**
     * Fifth top-level arc, parent of the groups oidRoot5_1 to oidRoot5_9 below.
     */
    ASN1ObjectIdentifier oidRoot5 = oidRoot.branch("5");
    /**
     * oidRoot5_1 has children 1 to 10.
     */
    ASN1ObjectIdentifier oidRoot5_1 = oidRoot5.branch("1");
    ASN1ObjectIdentifier oidRoot5_1_1 = oidRoot5_1.branch("1");
    ASN1ObjectIdentifier oidRoot5_1_2 = oidRoot5_1.branch("2");
    ASN1ObjectIdentifier oidRoot5_1_3 = oidRoot5_1.branch("3");
    ASN1ObjectIdentifier oidRoot5_1_4 = oidRoot5_1.branch("4");
    ASN1ObjectIdentifier oidRoot5_1_5 = oidRoot5_1.branch("5");
    ASN1ObjectIdentifier oidRoot5_1_6 = oidRoot5_1.branch("6");
    ASN1ObjectIdentifier oidRoot5_1_7 = oidRoot5_1.branch("7");
    ASN1ObjectIdentifier oidRoot5_1_8 = oidRoot5_1.branch("8");
    ASN1ObjectIdentifier oidRoot5_1_9 = oidRoot5_1.branch("9");
    ASN1ObjectIdentifier oidRoot5_1_10 = oidRoot5_1.branch("10");

    /**
     * oidRoot5_2 has children 1 to 6.
     */
    ASN1ObjectIdentifier oidRoot5_2 = oidRoot5.branch("2");
    ASN1ObjectIdentifier oidRoot5_2_1 = oidRoot5_2.branch("1");
    ASN1ObjectIdentifier oidRoot5_2_2 = oidRoot5_2.branch("2");
    ASN1ObjectIdentifier oidRoot5_2_3 = oidRoot5_2.branch("3");
    ASN1ObjectIdentifier oidRoot5_2_4 = oidRoot5_2.branch("4");
    ASN1ObjectIdentifier oidRoot5_2_5 = oidRoot5_2.branch("5");
    ASN1ObjectIdentifier oidRoot5_2_6 = oidRoot5_2.branch("6");

    /**
     * oidRoot5_3 has children 1 to 18, for example oidRoot5_3_18 = 1.3.6.1.4.1.22554.5.3.18.
     */
    ASN1ObjectIdentifier oidRoot5_3 = oidRoot5.branch("3");
    ASN1ObjectIdentifier oidRoot5_3_1 = oidRoot5_3.branch("1");
    ASN1ObjectIdentifier oidRoot5_3_2 = oidRoot5_3.branch("2");
    ASN1ObjectIdentifier oidRoot5_3_3 = oidRoot5_3.branch("3");
    ASN1ObjectIdentifier oidRoot5_3_4 = oidRoot5_3.branch("4");
    ASN1ObjectIdentifier oidRoot5_3_5 = oidRoot5_3.branch("5");
    ASN1ObjectIdentifier oidRoot5_3_6 = oidRoot5_3.branch("6");
    ASN1ObjectIdentifier oidRoot5_3_7 = oidRoot5_3.branch("7");
    ASN1ObjectIdentifier oidRoot5_3_8 = oidRoot5_3.branch("8");
    ASN1ObjectIdentifier oidRoot5_3_9 = oidRoot5_3.branch("9");
    ASN1ObjectIdentifier oidRoot5_3_10 = oidRoot5_3.branch("10");
    ASN1ObjectIdentifier oidRoot5_3_11 = oidRoot5_3.branch("11");
    ASN1ObjectIdentifier oidRoot5_3_12 = oidRoot5_3.branch("12");
    ASN1ObjectIdentifier oidRoot5_3_13 = oidRoot5_3.branch("13");
    ASN1ObjectIdentifier oidRoot5_3_14 = oidRoot5_3.branch("14");
    ASN1ObjectIdentifier oidRoot5_3_15 = oidRoot5_3.branch("15");
    ASN1ObjectIdentifier oidRoot5_3_16 = oidRoot5_3.branch("16");
    ASN1ObjectIdentifier oidRoot5_3_17 = oidRoot5_3.branch("17");
    ASN1ObjectIdentifier oidRoot5_3_18 = oidRoot5_3.branch("18");


    /**
     * oidRoot5_4 has children 1 to 8.
     */
    ASN1ObjectIdentifier oidRoot5_4 = oidRoot5.branch("4");
    ASN1ObjectIdentifier oidRoot5_4_1 = oidRoot5_4.branch("1");
    ASN1ObjectIdentifier oidRoot5_4_2 = oidRoot5_4.branch("2");
    ASN1ObjectIdentifier oidRoot5_4_3 = oidRoot5_4.branch("3");
    ASN1ObjectIdentifier oidRoot5_4_4 = oidRoot5_4.branch("4");
    ASN1ObjectIdentifier oidRoot5_4_5 = oidRoot5_4.branch("5");
    ASN1ObjectIdentifier oidRoot5_4_6 = oidRoot5_4.branch("6");
    ASN1ObjectIdentifier oidRoot5_4_7 = oidRoot5_4.branch("7");
    ASN1ObjectIdentifier oidRoot5_4_8 = oidRoot5_4.branch("8");

    /**
     * oidRoot5_5 has children 1 to 6.
     */
    ASN1ObjectIdentifier oidRoot5_5 = oidRoot5.branch("5");
    ASN1ObjectIdentifier oidRoot5_5_1 = oidRoot5_5.branch("1");
    ASN1ObjectIdentifier oidRoot5_5_2 = oidRoot5_5.branch("2");
    ASN1ObjectIdentifier oidRoot5_5_3 = oidRoot5_5.branch("3");
    ASN1ObjectIdentifier oidRoot5_5_4 = oidRoot5_5.branch("4");
    ASN1ObjectIdentifier oidRoot5_5_5 = oidRoot5_5.branch("5");
    ASN1ObjectIdentifier oidRoot5_5_6 = oidRoot5_5.branch("6");

    /**
     * oidRoot5_6 has children 1 to 6.
     */
    ASN1ObjectIdentifier oidRoot5_6 = oidRoot5.branch("6");
    ASN1ObjectIdentifier oidRoot5_6_1 = oidRoot5_6.branch("1");
    ASN1ObjectIdentifier oidRoot5_6_2 = oidRoot5_6.branch("2");
    ASN1ObjectIdentifier oidRoot5_6_3 = oidRoot5_6.branch("3");
    ASN1ObjectIdentifier oidRoot5_6_4 = oidRoot5_6.branch("4");
    ASN1ObjectIdentifier oidRoot5_6_5 = oidRoot5_6.branch("5");
    ASN1ObjectIdentifier oidRoot5_6_6 = oidRoot5_6.branch("6");

    /**
     * oidRoot5_7 goes two levels deep: oidRoot5_7_1 and oidRoot5_7_2 each have children 1 to 6,
     * for example oidRoot5_7_2_6 = 1.3.6.1.4.1.22554.5.7.2.6.
     */
    ASN1ObjectIdentifier oidRoot5_7 = oidRoot5.branch("7");
    ASN1ObjectIdentifier oidRoot5_7_1 = oidRoot5_7.branch("1");
    ASN1ObjectIdentifier oidRoot5_7_1_1 = oidRoot5_7_1.branch("1");
    ASN1ObjectIdentifier oidRoot5_7_1_2 = oidRoot5_7_1.branch("2");
    ASN1ObjectIdentifier oidRoot5_7_1_3 = oidRoot5_7_1.branch("3");
    ASN1ObjectIdentifier oidRoot5_7_1_4 = oidRoot5_7_1.branch("4");
    ASN1ObjectIdentifier oidRoot5_7_1_5 = oidRoot5_7_1.branch("5");
    ASN1ObjectIdentifier oidRoot5_7_1_6 = oidRoot5_7_1.branch("6");

    ASN1ObjectIdentifier oidRoot5_7_2 = oidRoot5_7.branch("2");
    ASN1ObjectIdentifier oidRoot5_7_2_1 = oidRoot5_7_2.branch("1");
    ASN1ObjectIdentifier oidRoot5_7_2_2 = oidRoot5_7_2.branch("2");
    ASN1ObjectIdentifier oidRoot5_7_2_3 = oidRoot5_7_2.branch("3");
    ASN1ObjectIdentifier oidRoot5_7_2_4 = oidRoot5_7_2.branch("4");
    ASN1ObjectIdentifier oidRoot5_7_2_5 = oidRoot5_7_2.branch("5");
    ASN1ObjectIdentifier oidRoot5_7_2_6 = oidRoot5_7_2.branch("6");



    /**
     * oidRoot5_8 has children 1 to 3.
     */
    ASN1ObjectIdentifier oidRoot5_8 = oidRoot5.branch("8");
    ASN1ObjectIdentifier oidRoot5_8_1 = oidRoot5_8.branch("1");
    ASN1ObjectIdentifier oidRoot5_8_2 = oidRoot5_8.branch("2");
    ASN1ObjectIdentifier oidRoot5_8_3 = oidRoot5_8.branch("3");

    /**
     * oidRoot5_9 has children 1 to 3; these are the last constants in the interface.
     */
    ASN1ObjectIdentifier oidRoot5_9 = oidRoot5.branch("9");
    ASN1ObjectIdentifier oidRoot5_9_1 = oidRoot5_9.branch("1");
    ASN1ObjectIdentifier oidRoot5_9_2 = oidRoot5_9.branch("2");
    ASN1ObjectIdentifier oidRoot5_9_3 = oidRoot5_9.branch("3");


}
