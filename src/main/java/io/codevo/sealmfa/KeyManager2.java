/*
 * Declares key-store operations for a device key and for keys chosen by id: generating and
 * deleting keys, looking up certificates and public or private keys, signing that returns a
 * KeyConfig, encrypting and decrypting text, exporting metadata and deriving secrets.
 * KeyManagerDefaults supplies static helpers that act as default arguments for the two metadata
 * methods: a bit in the mask swaps the KeyConfig for null, and any non-null final argument is
 * refused with UnsupportedOperationException.
 */
package io.codevo.sealmfa;

import android.security.keystore.KeyInfo;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.ExecutionException;

public interface KeyManager2 {
   void initialize();
   void refresh();

   Certificate[] getCertificateChain(String keyId);

   PrivateKey getPrivateKey();

   PublicKey getPublicKey(String keyId);

   KeyInfo getKeyInfo();

   KeyConfig signAsync(byte[] data) throws InterruptedException, ExecutionException;

   Certificate[] listCertificates();

   void deleteKey(String keyId);

   void generateKey(String keyId);

   String getAliasFor(String keyId);

   PublicKey getDevicePublicKey();

   String getDeviceAlias();

   void lockStore();

   String decryptText(String encryptedText);

   String encryptText(String text);

   KeyInfo getKeyInfoFor(String keyId);

   PrivateKey getPrivateKeyFor(String keyId);

   KeyConfig signWithAlias(String keyId, byte[] data) throws InterruptedException, ExecutionException;

   String getDeviceKeyMetadata(KeyConfig requestHandlerUtil) throws CertificateEncodingException;

   String getKeyMetadata(String keyId, KeyConfig requestHandlerUtil) throws CertificateEncodingException;

   byte[] deriveSecret(String keyAlias, String label, String challengeId, String expectedResponse);

   final class KeyManagerDefaults {
      /**
       * Bit 0x1 of n picks the default, so n = 1 calls getDeviceKeyMetadata(null) and n = 0 passes
       * keyConfig through.
       */
      public static String deviceMetadataDefault(final KeyManager2 keyManager2, final KeyConfig keyConfig, final int n, final Object o) throws CertificateEncodingException {
         if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeviceKeyMetadata");
         }
         return keyManager2.getDeviceKeyMetadata((n & 0x1) != 0x0? null : keyConfig);
      }
      
      public static String keyMetadataDefault(final KeyManager2 keyManager2, final String str, final KeyConfig keyConfig, final int n, final Object o) throws CertificateEncodingException {
         if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKeyMetadata");
         }
         // Only bit 0x2 is tested, so n = 2 or 3 passes null, n = 1 still passes keyConfig, and
         // str always goes through unchanged.
         return keyManager2.getKeyMetadata(str, (n & 0x2) != 0x0? null : keyConfig);
      }
   }
}
