package io.codevo.sealmfa;

/**
 * Two groups of three full OIDs, ending in .1.2 to .1.4 and .3.2 to .3.4 under a common prefix.
 */
public interface RegistryOids {

    static final ObjectIdentifier OID_A = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    static final ObjectIdentifier OID_B = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    static final ObjectIdentifier OID_C = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    static final ObjectIdentifier OID_D = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    static final ObjectIdentifier OID_E = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    static final ObjectIdentifier OID_F = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
