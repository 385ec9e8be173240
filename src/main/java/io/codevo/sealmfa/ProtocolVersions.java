/*
 * Defines identifier constants derived by branching, where each branch call appends arcs to its
 * parent. For example, revision49 is 1.0.10118.3.0.49 and extensionV24 is 1.0.18033.2.2.4.
 */
package io.codevo.sealmfa;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface    ProtocolVersions
{
    ASN1ObjectIdentifier baseVersion             = new ASN1ObjectIdentifier("1.0.10118");
    ASN1ObjectIdentifier revisionV3              = baseVersion.branch("3.0");
    ASN1ObjectIdentifier revision49              = revisionV3.branch("49");
    ASN1ObjectIdentifier revision50              = revisionV3.branch("50");
    ASN1ObjectIdentifier revision55              = revisionV3.branch("55");
    ASN1ObjectIdentifier extensionVersion     = new ASN1ObjectIdentifier("1.0.18033.2");
    ASN1ObjectIdentifier extensionV12        = extensionVersion.branch("1.2");
    ASN1ObjectIdentifier extensionV24        = extensionVersion.branch("2.4");

}
