/*
 * Constant ASN.1 object identifiers, each derived with branch, which appends one arc to its
 * parent, starting from the root 2.16.840.1.101.3.4. Three subtrees hang off the root: arc 2 for
 * the hashAlgorithm constants, arc 1 for the signatureAlgorithm constants and arc 3 for the aes
 * constants. As interface fields they are implicitly public static final and are built once, when
 * the interface is initialised.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * NIST algorithm object identifiers, under 2.16.840.1.101.3.4.
 */
public interface NistOids
{
    /**
     * Root of every identifier below, so changing it shifts all derived values.
     */
    ASN1ObjectIdentifier nistAlgorithms = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");

    /**
     * Resolves to 2.16.840.1.101.3.4.2.
     */
    ASN1ObjectIdentifier hashAlgorithms        = nistAlgorithms.branch("2");

    /**
     * Each hashAlgorithmN is the hash arc plus N, so hashAlgorithm1 is 2.16.840.1.101.3.4.2.1 and
     * hashAlgorithm4 is 2.16.840.1.101.3.4.2.4.
     */
    ASN1ObjectIdentifier hashAlgorithm1           = hashAlgorithms.branch("1");
    ASN1ObjectIdentifier hashAlgorithm2      = hashAlgorithms.branch("2");
    ASN1ObjectIdentifier hashAlgorithm3   = hashAlgorithms.branch("3");
    ASN1ObjectIdentifier hashAlgorithm4   = hashAlgorithms.branch("4");

    ASN1ObjectIdentifier hashAlgorithm5   = hashAlgorithms.branch("5");
    ASN1ObjectIdentifier hashAlgorithm6    = hashAlgorithms.branch("6");
    ASN1ObjectIdentifier hashAlgorithm7    = hashAlgorithms.branch("7");
    ASN1ObjectIdentifier hashAlgorithm8    = hashAlgorithms.branch("8");

    /**
     * Numbering continues without gaps; hashAlgorithm12 is 2.16.840.1.101.3.4.2.12.
     */
    ASN1ObjectIdentifier hashAlgorithm9   = hashAlgorithms.branch("9");
    ASN1ObjectIdentifier hashAlgorithm10   = hashAlgorithms.branch("10");
    ASN1ObjectIdentifier hashAlgorithm11 = hashAlgorithms.branch("11");
    ASN1ObjectIdentifier hashAlgorithm12 = hashAlgorithms.branch("12");

    ASN1ObjectIdentifier hashAlgorithm13 = hashAlgorithms.branch("13");
    ASN1ObjectIdentifier hashAlgorithm14     = hashAlgorithms.branch("14");
    ASN1ObjectIdentifier hashAlgorithm15     = hashAlgorithms.branch("15");
    ASN1ObjectIdentifier hashAlgorithm16     = hashAlgorithms.branch("16");

    ASN1ObjectIdentifier hashAlgorithm17     = hashAlgorithms.branch("17");
    ASN1ObjectIdentifier hashAlgorithm18     = hashAlgorithms.branch("18");
    /**
     * hashAlgorithm20 resolves to 2.16.840.1.101.3.4.2.20, the highest hash arc defined here.
     */
    ASN1ObjectIdentifier hashAlgorithm19 = hashAlgorithms.branch("19");
    ASN1ObjectIdentifier hashAlgorithm20 = hashAlgorithms.branch("20");

    /**
     * Resolves to 2.16.840.1.101.3.4.1; each signature constant takes its final arc from the
     * number in its name.
     */
    ASN1ObjectIdentifier signatureAlgorithms   = nistAlgorithms.branch("1");
    /**
     * The first block covers arcs 1 to 9, so signatureAlgorithm2 is 2.16.840.1.101.3.4.1.2.
     */
    ASN1ObjectIdentifier signatureAlgorithm1= signatureAlgorithms.branch("1");
    ASN1ObjectIdentifier signatureAlgorithm2= signatureAlgorithms.branch("2");
    ASN1ObjectIdentifier signatureAlgorithm3= signatureAlgorithms.branch("3");
    ASN1ObjectIdentifier signatureAlgorithm4= signatureAlgorithms.branch("4");
    ASN1ObjectIdentifier signatureAlgorithm5= signatureAlgorithms.branch("5");
    ASN1ObjectIdentifier signatureAlgorithm6= signatureAlgorithms.branch("6");
    ASN1ObjectIdentifier signatureAlgorithm7= signatureAlgorithms.branch("7");
    ASN1ObjectIdentifier signatureAlgorithm8= signatureAlgorithms.branch("8");
    ASN1ObjectIdentifier signatureAlgorithm9= signatureAlgorithms.branch("9");
    /**
     * No constant covers arcs 10 to 20, and numbering resumes at 21, so signatureAlgorithm21 is
     * 2.16.840.1.101.3.4.1.21.
     */
    ASN1ObjectIdentifier signatureAlgorithm21= signatureAlgorithms.branch("21");
    ASN1ObjectIdentifier signatureAlgorithm22= signatureAlgorithms.branch("22");
    ASN1ObjectIdentifier signatureAlgorithm23= signatureAlgorithms.branch("23");
    ASN1ObjectIdentifier signatureAlgorithm24= signatureAlgorithms.branch("24");
    ASN1ObjectIdentifier signatureAlgorithm25= signatureAlgorithms.branch("25");
    ASN1ObjectIdentifier signatureAlgorithm26= signatureAlgorithms.branch("26");
    ASN1ObjectIdentifier signatureAlgorithm27= signatureAlgorithms.branch("27");
    ASN1ObjectIdentifier signatureAlgorithm28= signatureAlgorithms.branch("28");
    ASN1ObjectIdentifier signatureAlgorithm29= signatureAlgorithms.branch("29");
    /**
     * Arcs 30 to 40 are likewise not declared, and the last block runs from 41 to 49.
     */
    ASN1ObjectIdentifier signatureAlgorithm41= signatureAlgorithms.branch("41");
    ASN1ObjectIdentifier signatureAlgorithm42= signatureAlgorithms.branch("42");
    ASN1ObjectIdentifier signatureAlgorithm43= signatureAlgorithms.branch("43");
    ASN1ObjectIdentifier signatureAlgorithm44= signatureAlgorithms.branch("44");
    ASN1ObjectIdentifier signatureAlgorithm45= signatureAlgorithms.branch("45");
    ASN1ObjectIdentifier signatureAlgorithm46= signatureAlgorithms.branch("46");
    ASN1ObjectIdentifier signatureAlgorithm47= signatureAlgorithms.branch("47");
    ASN1ObjectIdentifier signatureAlgorithm48= signatureAlgorithms.branch("48");
    ASN1ObjectIdentifier signatureAlgorithm49= signatureAlgorithms.branch("49");

    /**
     * Resolves to 2.16.840.1.101.3.4.3.
     */
    ASN1ObjectIdentifier encryptionAlgorithms = nistAlgorithms.branch("3");

    /**
     * Same object as encryptionAlgorithms rather than a further branch, so aesAlgorithm1 is
     * 2.16.840.1.101.3.4.3.1.
     */
    ASN1ObjectIdentifier aesAlgorithms = encryptionAlgorithms;
    ASN1ObjectIdentifier aesAlgorithm1 = aesAlgorithms.branch("1");
    ASN1ObjectIdentifier aesAlgorithm2 = aesAlgorithms.branch("2");
    ASN1ObjectIdentifier aesAlgorithm3 = aesAlgorithms.branch("3");
    ASN1ObjectIdentifier aesAlgorithm4 = aesAlgorithms.branch("4");
    ASN1ObjectIdentifier aesAlgorithm5 = aesAlgorithms.branch("5");
    ASN1ObjectIdentifier aesAlgorithm6 = aesAlgorithms.branch("6");
    ASN1ObjectIdentifier aesAlgorithm7 = aesAlgorithms.branch("7");
    ASN1ObjectIdentifier aesAlgorithm8 = aesAlgorithms.branch("8");
    ASN1ObjectIdentifier aesAlgorithm9 = aesAlgorithms.branch("9");
    ASN1ObjectIdentifier aesAlgorithm10 = aesAlgorithms.branch("10");
    ASN1ObjectIdentifier aesAlgorithm11 = aesAlgorithms.branch("11");
    ASN1ObjectIdentifier aesAlgorithm12 = aesAlgorithms.branch("12");
    ASN1ObjectIdentifier aesAlgorithm13 = aesAlgorithms.branch("13");
    ASN1ObjectIdentifier aesAlgorithm14 = aesAlgorithms.branch("14");
    ASN1ObjectIdentifier aesAlgorithm15 = aesAlgorithms.branch("15");
    /**
     * Last constant, resolving to 2.16.840.1.101.3.4.3.16.
     */
    ASN1ObjectIdentifier aesAlgorithm16 = aesAlgorithms.branch("16");
}
