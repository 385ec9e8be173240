package io.codevo.sealmfa;

/**
 * Each identifier is built from a full dotted string rather than by branching, so each can be
 * changed without affecting the others.
 */
public interface HashOidRegistry {

    ObjectIdentifier rsaSignOid1 = new ObjectIdentifier("1.3.14.3.2.2");
    ObjectIdentifier rsaSignOid2 = new ObjectIdentifier("1.3.14.3.2.3");
    ObjectIdentifier rsaSignOid3 = new ObjectIdentifier("1.3.14.3.2.4");
    ObjectIdentifier desCbcOid = new ObjectIdentifier("1.3.14.3.2.6");
    ObjectIdentifier desEdeOid = new ObjectIdentifier("1.3.14.3.2.7");
    ObjectIdentifier desMacOid = new ObjectIdentifier("1.3.14.3.2.8");
    ObjectIdentifier sha1Oid = new ObjectIdentifier("1.3.14.3.2.9");
    ObjectIdentifier sha1WithRsaOid = new ObjectIdentifier("1.3.14.3.2.17");
    ObjectIdentifier shaLegacyOid = new ObjectIdentifier("1.3.14.3.2.26");

    ObjectIdentifier sha256Oid = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier sha512Oid = new ObjectIdentifier("1.3.14.3.2.29");
    ObjectIdentifier rsaSignOid4 = new ObjectIdentifier("1.3.14.7.2.1.1");
}
