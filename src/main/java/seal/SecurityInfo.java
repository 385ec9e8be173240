/*
 * Mutable holder for device and app security findings; the boxed Boolean fields stay null until
 * set.
 */
package seal;

import java.security.cert.Certificate;

public final class SecurityInfo {
    public String buildTags;
    public Boolean debuggable;
    public String installer;
    public Boolean rooted;
    public Boolean emulator;
    public Certificate[] signingCertificates;
}
