/*
 * Gathers object identifiers for certificate name attributes, digest and signature algorithms,
 * OCSP and authority information access, as interface constants so every user shares one instance
 * of each.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {
    /**
     * The X.520 attribute types under 2.5.4 are built through OidFactory.create, while the PKIX
     * arcs further down use the BouncyCastle constructor directly.
     */
    ASN1ObjectIdentifier commonName = OidFactory.create("2.5.4.3");

    ASN1ObjectIdentifier countryName = OidFactory.create("2.5.4.6");

    ASN1ObjectIdentifier localityName = OidFactory.create("2.5.4.7");

    ASN1ObjectIdentifier stateOrProvinceName = OidFactory.create("2.5.4.8");

    ASN1ObjectIdentifier organizationName = OidFactory.create("2.5.4.10");

    ASN1ObjectIdentifier organizationalUnitName = OidFactory.create("2.5.4.11");

    ASN1ObjectIdentifier telephoneNumber = OidFactory.create("2.5.4.20");

    ASN1ObjectIdentifier personalName = OidFactory.create("2.5.4.41");

    ASN1ObjectIdentifier organizationIdentifier = OidFactory.create("2.5.4.97");

    ASN1ObjectIdentifier sha1Oid = OidFactory.create("1.3.14.3.2.26");

    ASN1ObjectIdentifier ripemd160Oid = OidFactory.create("1.3.36.3.2.1");

    ASN1ObjectIdentifier rsaSignatureRipemd160Oid = OidFactory.create("1.3.36.3.3.1.2");

    ASN1ObjectIdentifier rsaOid = OidFactory.create("2.5.8.1.1");

    /**
     * Interface fields initialise in textual order, so this root must stay above the branch calls
     * that read it.
     */
    ASN1ObjectIdentifier pkixOid = new ASN1ObjectIdentifier("1.3.6.1.5.5.7");

    /**
     * branch appends the given arcs, so this is 1.3.6.1.5.5.7.6.30, and the next three end in
     * 6.31, 6.32 and 6.33.
     */
    ASN1ObjectIdentifier ocspOid = OidConstants.pkixOid.branch("6.30");

    ASN1ObjectIdentifier ocspBasicOid = OidConstants.pkixOid.branch("6.31");

    ASN1ObjectIdentifier ocspNonceOid = OidConstants.pkixOid.branch("6.32");

    ASN1ObjectIdentifier ocspCrlOid = OidConstants.pkixOid.branch("6.33");

    ASN1ObjectIdentifier ocspResponseOid = OidConstants.pkixOid.branch("1");

    ASN1ObjectIdentifier certificateExtensionsOid = new ASN1ObjectIdentifier("2.5.29");

    ASN1ObjectIdentifier accessDescriptorOid = OidConstants.pkixOid.branch("48");

    /**
     * This is 1.3.6.1.5.5.7.48.2; intern returns a shared canonical instance, so equal identifiers
     * built elsewhere can map to this one object.
     */
    ASN1ObjectIdentifier caIssuersOid = OidConstants.accessDescriptorOid.branch("2").intern();

    ASN1ObjectIdentifier ocspAccessOid = OidConstants.accessDescriptorOid.branch("1").intern();

    /**
     * These two aliases hold the same instances as ocspAccessOid and caIssuersOid, so comparing
     * either name by reference gives the same result.
     */
    ASN1ObjectIdentifier ocspAccessMethodOid = OidConstants.ocspAccessOid;

    ASN1ObjectIdentifier caIssuersAccessOid = OidConstants.caIssuersOid;

    ASN1ObjectIdentifier netscapeCertTypeOid = new ASN1ObjectIdentifier("1.2.840.113533.7.66.13");
}
