package io.codevo.sealmfa;

/**
 * Each derived identifier is branched from the one above it, so changing a base changes every
 * identifier built on it.
 */
public interface    ProtocolVersions
{
    ObjectIdentifier baseVersion             = new ObjectIdentifier("1.0.10118");
    ObjectIdentifier revisionV3              = baseVersion.branch("3.0");
    ObjectIdentifier revision49              = revisionV3.branch("49");
    ObjectIdentifier revision50              = revisionV3.branch("50");
    ObjectIdentifier revision55              = revisionV3.branch("55");
    ObjectIdentifier extensionVersion     = new ObjectIdentifier("1.0.18033.2");
    ObjectIdentifier extensionV12        = extensionVersion.branch("1.2");
    ObjectIdentifier extensionV24        = extensionVersion.branch("2.4");

}
