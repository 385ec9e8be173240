/*
 * Holds five fixed EncryptedString constants, each built with flags 0, in the same value-and-flags
 * form that PayloadDecoder.decodePayload reads elsewhere.
 */
package io.codevo.sealmfa;

public final class LookupKeys {
   public static final EncryptedString<String> encodedA;
   public static final EncryptedString<String> encodedB;
   public static final EncryptedString<String> encodedC;
   public static final EncryptedString<String> encodedD;
   public static final EncryptedString<String> encodedE;
   static {
      encodedA = new EncryptedString<>("hqs9VAdrnPMRoNzrc4WjQAyKWSyNQx/g+BXS", 0);
      encodedB = new EncryptedString<>("S9kdiMoZvC/c0uhKxozy", 0);
      encodedC = new EncryptedString<>("FiPJYZfjaMaBKDyvg34m", 0);
      encodedD = new EncryptedString<>("IbQe+aB0v162v+wktuk=", 0);
      encodedE = new EncryptedString<>("153qalZdS81AlhmgUA==", 0);
   }
   
}
