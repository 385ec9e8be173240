package io.codevo.sealmfa;

/**
 * Interface fields are implicitly public static final and are initialised in textual order.
 * pkixOid and accessDescriptorOid must stay above the fields derived from them, or those fields
 * would read null.
 */
public interface OidConstants {
    ObjectIdentifier commonName = OidFactory.create("2.5.4.3");

    ObjectIdentifier countryName = OidFactory.create("2.5.4.6");

    ObjectIdentifier localityName = OidFactory.create("2.5.4.7");

    ObjectIdentifier stateOrProvinceName = OidFactory.create("2.5.4.8");

    ObjectIdentifier organizationName = OidFactory.create("2.5.4.10");

    ObjectIdentifier organizationalUnitName = OidFactory.create("2.5.4.11");

    ObjectIdentifier telephoneNumber = OidFactory.create("2.5.4.20");

    ObjectIdentifier personalName = OidFactory.create("2.5.4.41");

    ObjectIdentifier organizationIdentifier = OidFactory.create("2.5.4.97");

    ObjectIdentifier sha1Oid = OidFactory.create("1.3.14.3.2.26");

    ObjectIdentifier ripemd160Oid = OidFactory.create("1.3.36.3.2.1");

    ObjectIdentifier rsaSignatureRipemd160Oid = OidFactory.create("1.3.36.3.3.1.2");

    ObjectIdentifier rsaOid = OidFactory.create("2.5.8.1.1");

    ObjectIdentifier pkixOid = new ObjectIdentifier("1.3.6.1.5.5.7");

    ObjectIdentifier ocspOid = OidConstants.pkixOid.branch("6.30");

    ObjectIdentifier ocspBasicOid = OidConstants.pkixOid.branch("6.31");

    ObjectIdentifier ocspNonceOid = OidConstants.pkixOid.branch("6.32");

    ObjectIdentifier ocspCrlOid = OidConstants.pkixOid.branch("6.33");

    ObjectIdentifier ocspResponseOid = OidConstants.pkixOid.branch("1");

    ObjectIdentifier certificateExtensionsOid = new ObjectIdentifier("2.5.29");

    ObjectIdentifier accessDescriptorOid = OidConstants.pkixOid.branch("48");

    ObjectIdentifier caIssuersOid = OidConstants.accessDescriptorOid.branch("2").intern();

    ObjectIdentifier ocspAccessOid = OidConstants.accessDescriptorOid.branch("1").intern();

    /**
     * This is the same instance as ocspAccessOid, not a copy.
     */
    ObjectIdentifier ocspAccessMethodOid = OidConstants.ocspAccessOid;

    /**
     * This is the same instance as caIssuersOid.
     */
    ObjectIdentifier caIssuersAccessOid = OidConstants.caIssuersOid;

    ObjectIdentifier netscapeCertTypeOid = new ObjectIdentifier("1.2.840.113533.7.66.13");
}
