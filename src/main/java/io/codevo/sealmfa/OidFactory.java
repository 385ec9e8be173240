package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Makes the shared instance of an object identifier from its dotted form.
 */
public final class OidFactory {
    private OidFactory() {
    }

    public static ASN1ObjectIdentifier create(String identifier) {
        return new ASN1ObjectIdentifier(identifier).intern();
    }
}
