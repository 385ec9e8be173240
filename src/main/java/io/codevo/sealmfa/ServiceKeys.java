/*
 * Holds two fixed EncryptedString constants, both built with flags 0 when the class loads.
 */
package io.codevo.sealmfa;

public final class ServiceKeys {
   public static final EncryptedString<String> encodedA;
   public static final EncryptedString<String> encodedB;
   static {
      encodedA = new EncryptedString<>("bdkubOwZj8v60tuIzLyy", 0);
      encodedB = new EncryptedString<>("LfwzOaw8kp669871p927ar7LLywicCA=", 0);
   }
   
}
