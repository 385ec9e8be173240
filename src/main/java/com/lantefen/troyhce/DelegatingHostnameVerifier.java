/*
 * Answers each TLS hostname check by passing the hostname and session unchanged to
 * HostVerification.verifyHostname and returning its verdict.
 */
package com.lantefen.troyhce;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return HostVerification.verifyHostname(hostname, session);
   }
}
