package io.codevo.sealmfa;

/**
 * NIST algorithm object identifiers, under 2.16.840.1.101.3.4.
 */
public interface NistOids
{
    /**
     * Must stay above every field that branches from it, because an interface field initializer
     * cannot refer to a field declared later.
     */
    ObjectIdentifier nistAlgorithms = new ObjectIdentifier("2.16.840.1.101.3.4");

    /**
     * Each branch appends one arc, so this is 2.16.840.1.101.3.4.2.
     */
    ObjectIdentifier hashAlgorithms        = nistAlgorithms.branch("2");

    /**
     * The hash arc defines 1 through 20 with no gaps. For example, hashAlgorithm10 is
     * 2.16.840.1.101.3.4.2.10.
     */
    ObjectIdentifier hashAlgorithm1           = hashAlgorithms.branch("1");
    ObjectIdentifier hashAlgorithm2      = hashAlgorithms.branch("2");
    ObjectIdentifier hashAlgorithm3   = hashAlgorithms.branch("3");
    ObjectIdentifier hashAlgorithm4   = hashAlgorithms.branch("4");

    ObjectIdentifier hashAlgorithm5   = hashAlgorithms.branch("5");
    ObjectIdentifier hashAlgorithm6    = hashAlgorithms.branch("6");
    ObjectIdentifier hashAlgorithm7    = hashAlgorithms.branch("7");
    ObjectIdentifier hashAlgorithm8    = hashAlgorithms.branch("8");

    ObjectIdentifier hashAlgorithm9   = hashAlgorithms.branch("9");
    ObjectIdentifier hashAlgorithm10   = hashAlgorithms.branch("10");
    ObjectIdentifier hashAlgorithm11 = hashAlgorithms.branch("11");
    ObjectIdentifier hashAlgorithm12 = hashAlgorithms.branch("12");

    ObjectIdentifier hashAlgorithm13 = hashAlgorithms.branch("13");
    ObjectIdentifier hashAlgorithm14     = hashAlgorithms.branch("14");
    ObjectIdentifier hashAlgorithm15     = hashAlgorithms.branch("15");
    ObjectIdentifier hashAlgorithm16     = hashAlgorithms.branch("16");

    ObjectIdentifier hashAlgorithm17     = hashAlgorithms.branch("17");
    ObjectIdentifier hashAlgorithm18     = hashAlgorithms.branch("18");
    ObjectIdentifier hashAlgorithm19 = hashAlgorithms.branch("19");
    ObjectIdentifier hashAlgorithm20 = hashAlgorithms.branch("20");

    /**
     * This is 2.16.840.1.101.3.4.1. Only arcs 1 to 9, 21 to 29 and 41 to 49 are defined, so 10 to
     * 20 and 30 to 40 have no constant.
     */
    ObjectIdentifier signatureAlgorithms   = nistAlgorithms.branch("1");
    ObjectIdentifier signatureAlgorithm1= signatureAlgorithms.branch("1");
    ObjectIdentifier signatureAlgorithm2= signatureAlgorithms.branch("2");
    ObjectIdentifier signatureAlgorithm3= signatureAlgorithms.branch("3");
    ObjectIdentifier signatureAlgorithm4= signatureAlgorithms.branch("4");
    ObjectIdentifier signatureAlgorithm5= signatureAlgorithms.branch("5");
    ObjectIdentifier signatureAlgorithm6= signatureAlgorithms.branch("6");
    ObjectIdentifier signatureAlgorithm7= signatureAlgorithms.branch("7");
    ObjectIdentifier signatureAlgorithm8= signatureAlgorithms.branch("8");
    ObjectIdentifier signatureAlgorithm9= signatureAlgorithms.branch("9");
    /**
     * The field number matches the arc number, so signatureAlgorithm21 is 2.16.840.1.101.3.4.1.21.
     */
    ObjectIdentifier signatureAlgorithm21= signatureAlgorithms.branch("21");
    ObjectIdentifier signatureAlgorithm22= signatureAlgorithms.branch("22");
    ObjectIdentifier signatureAlgorithm23= signatureAlgorithms.branch("23");
    ObjectIdentifier signatureAlgorithm24= signatureAlgorithms.branch("24");
    ObjectIdentifier signatureAlgorithm25= signatureAlgorithms.branch("25");
    ObjectIdentifier signatureAlgorithm26= signatureAlgorithms.branch("26");
    ObjectIdentifier signatureAlgorithm27= signatureAlgorithms.branch("27");
    ObjectIdentifier signatureAlgorithm28= signatureAlgorithms.branch("28");
    ObjectIdentifier signatureAlgorithm29= signatureAlgorithms.branch("29");
    ObjectIdentifier signatureAlgorithm41= signatureAlgorithms.branch("41");
    ObjectIdentifier signatureAlgorithm42= signatureAlgorithms.branch("42");
    ObjectIdentifier signatureAlgorithm43= signatureAlgorithms.branch("43");
    ObjectIdentifier signatureAlgorithm44= signatureAlgorithms.branch("44");
    ObjectIdentifier signatureAlgorithm45= signatureAlgorithms.branch("45");
    ObjectIdentifier signatureAlgorithm46= signatureAlgorithms.branch("46");
    ObjectIdentifier signatureAlgorithm47= signatureAlgorithms.branch("47");
    ObjectIdentifier signatureAlgorithm48= signatureAlgorithms.branch("48");
    ObjectIdentifier signatureAlgorithm49= signatureAlgorithms.branch("49");

    /**
     * This is 2.16.840.1.101.3.4.3.
     */
    ObjectIdentifier encryptionAlgorithms = nistAlgorithms.branch("3");

    /**
     * This is the same identifier as encryptionAlgorithms, not a further branch. So aesAlgorithm1
     * is 2.16.840.1.101.3.4.3.1, not one arc deeper.
     */
    ObjectIdentifier aesAlgorithms = encryptionAlgorithms;
    /**
     * Arcs 1 through 16 are defined without gaps; for example, aesAlgorithm16 is
     * 2.16.840.1.101.3.4.3.16.
     */
    ObjectIdentifier aesAlgorithm1 = aesAlgorithms.branch("1");
    ObjectIdentifier aesAlgorithm2 = aesAlgorithms.branch("2");
    ObjectIdentifier aesAlgorithm3 = aesAlgorithms.branch("3");
    ObjectIdentifier aesAlgorithm4 = aesAlgorithms.branch("4");
    ObjectIdentifier aesAlgorithm5 = aesAlgorithms.branch("5");
    ObjectIdentifier aesAlgorithm6 = aesAlgorithms.branch("6");
    ObjectIdentifier aesAlgorithm7 = aesAlgorithms.branch("7");
    ObjectIdentifier aesAlgorithm8 = aesAlgorithms.branch("8");
    ObjectIdentifier aesAlgorithm9 = aesAlgorithms.branch("9");
    ObjectIdentifier aesAlgorithm10 = aesAlgorithms.branch("10");
    ObjectIdentifier aesAlgorithm11 = aesAlgorithms.branch("11");
    ObjectIdentifier aesAlgorithm12 = aesAlgorithms.branch("12");
    ObjectIdentifier aesAlgorithm13 = aesAlgorithms.branch("13");
    ObjectIdentifier aesAlgorithm14 = aesAlgorithms.branch("14");
    ObjectIdentifier aesAlgorithm15 = aesAlgorithms.branch("15");
    ObjectIdentifier aesAlgorithm16 = aesAlgorithms.branch("16");
}
