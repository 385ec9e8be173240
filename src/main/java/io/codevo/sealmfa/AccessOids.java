package io.codevo.sealmfa;

public interface AccessOids
{

    /**
     * Aliases for StandardOids entries. Interface fields are implicitly public static final.
     */
    ObjectIdentifier OID_1 =  StandardOids.OID_1;
    ObjectIdentifier OID_2 =  StandardOids.OID_2;
    ObjectIdentifier OID_3 =  StandardOids.OID_3;
    ObjectIdentifier OID_4 =  StandardOids.OID_4;
    ObjectIdentifier OID_5 =  StandardOids.OID_5;
    ObjectIdentifier OID_6 =  StandardOids.OID_6;
    ObjectIdentifier OID_7 = StandardOids.OID_7;
    ObjectIdentifier OID_8 =  StandardOids.OID_8;
    ObjectIdentifier OID_9 =  StandardOids.OID_9;
    ObjectIdentifier OID_10 =  StandardOids.OID_10;


    /**
     * Initialized in declaration order, so each base must stay above the branches built from it.
     */
    ObjectIdentifier OID_11 = new ObjectIdentifier("1.3.6.1.5.5.7.16");
    ObjectIdentifier OID_12 = OID_11.branch("2");
    ObjectIdentifier OID_13 = OID_11.branch("4");

    ObjectIdentifier OID_14 = new ObjectIdentifier("1.3.6.1.5.5.7.6");
    ObjectIdentifier OID_15 = OID_14.branch("30");
    ObjectIdentifier OID_16= OID_14.branch("31");
    ObjectIdentifier OID_17 = OID_14.branch("32");
    ObjectIdentifier OID_18 = OID_14.branch("33");


}
