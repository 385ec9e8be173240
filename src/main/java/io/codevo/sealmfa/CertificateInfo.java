/*
 * Plain holder for certificate check results; its Boolean fields stay null until assigned.
 */
package io.codevo.sealmfa;

import java.security.cert.Certificate;

public class CertificateInfo {
   public Boolean selfSigned;
   public String subjectName;
   public Boolean revoked;
   public Boolean verified;
   public String issuerName;
   public Certificate[] certificateChain;
}
