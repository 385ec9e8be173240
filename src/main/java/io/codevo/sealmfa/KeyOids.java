package io.codevo.sealmfa;

/**
 * Fixed identifiers; they differ only in the second-to-last arc, 13 versus 14.
 */
public interface    KeyOids
{
    ObjectIdentifier    firstOid     = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier    secondOid    = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
