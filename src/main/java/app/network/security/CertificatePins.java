/*
 * Maps each host name to an array of expected certificate pins, each a sha256/ prefix followed by
 * a Base64 value. The public static HashMap is filled by an anonymous subclass's instance
 * initializer when the class loads, and it stays mutable afterwards.
 */
package app.network.security;

import java.util.HashMap;

/**
 * Certificate pinning configuration.
 * 
 * Holds the expected public key hashes for each host.
 */
public final class CertificatePins {
    
    // Certificate pins per host
    public static final HashMap<String, String[]> pins = new HashMap<String, String[]>() {
        {
            put("mtest.bank.example", new String[]{"sha256/9ugoGGbIKbG1wSCyfnO0/eaPorXDO8UBsIKUq7H8Sxk="});
            put("mtestnew.bank.example", new String[]{"sha256/oBBRs00r8RMyQPWp78jbcjcUPjwY1VVESzqAyb5teQI="});
            put("mobiluat.bank.example", new String[]{"sha256/PitmBImOSyMXs1IRtPkHMEazSsV7zu7hc6xBXxqtalE="});
            put("mobil-prelive.bank.example", new String[]{"sha256/GR/VRtXSaQscsuEgx00prhx9qi6P6/p7hHbx4uDhxIk="});
            // This host is the only one in the map with more than one pin.
            put("mobil.bank.example", new String[]{
                "sha256/R9HhLzqNDWs5w6FAnKlV2iauCASiqjFsKnWEPWpT+ws=",
                "sha256/tLo13p9dQYqv1Poim2tWLC3tab+Rf+rv1E1rkyCmOBs=",
                "sha256/yk0AKzPukuCdvIFdHKUARyehfVHokDVhZOkdhOwps2g="
            });
        }
    };
}
