/*
 * Appends to a log file and encrypts everything written after a plain header. Each stream makes a
 * new 128-bit AES key and a random 16-byte IV. It puts the cipher name, key and IV into a text
 * record, encrypts that record with the given RSA public key, and writes it behind a LOGSESSION
 * marker and an MD5 fingerprint of the public key. Every later write goes through the AES/CTR
 * cipher. bytesWritten tracks the size of the whole file, earlier sessions included. close
 * finishes the cipher once and closes the file, and repeated closes return at once.
 */
package app.logs;

import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public final class EncryptedFileOutputStream extends FileOutputStream {
   public Cipher cipher;
   public long bytesWritten;
   public final Object lock = new Object();
   public volatile boolean closed = false;

   /**
    * publicKey must be an X.509-encoded RSA public key. The file opens in append mode, so earlier
    * sessions stay in front of this one.
    */
   public EncryptedFileOutputStream(File logFile, byte[] publicKey) throws FileNotFoundException {
      super(logFile, true);
      // Any setup failure closes the file and is thrown as FileNotFoundException.
      try {
         // Starting from the existing file size makes the 100 KB check in SyviTia count older
         // sessions in the same file.
         this.bytesWritten = this.getChannel().size();
         KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
         keyGenerator.init(128);
         Key aesKey = keyGenerator.generateKey();
         X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
         KeyFactory keyFactory = KeyFactory.getInstance("RSA");
         Key rsaKey = keyFactory.generatePublic(keySpec);
         byte[] iv = new byte[16];
         (new SecureRandom()).nextBytes(iv);
         IvParameterSpec cipherSpec = new IvParameterSpec(iv);
         cipher = Cipher.getInstance("AES/CTR/NoPadding");
         cipher.init(Cipher.ENCRYPT_MODE, aesKey, cipherSpec);
         String header = "algorithm=" + cipher.getAlgorithm() + "; content-key=" + Base64.encodeToString(aesKey.getEncoded(), Base64.NO_WRAP);
         header = header + "; iv=" + Base64.encodeToString(iv, Base64.NO_WRAP);
         Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         rsaCipher.init(Cipher.ENCRYPT_MODE, rsaKey);
         // Only the RSA-encrypted record, as Base64 without line breaks, goes into the file; the
         // AES key and IV are never written in the clear.
         header = Base64.encodeToString(rsaCipher.doFinal(header.getBytes()), Base64.NO_WRAP);
         MessageDigest md5 = MessageDigest.getInstance("MD5");
         md5.update(rsaKey.getEncoded());
         // This marker matches the boundary that LogUploader declares, so MultipartOutputStream
         // turns each session in a file into its own part.
         String mimeBoundary = "--" + "LOGSESSION";
         // A 16-byte MD5 digest is 24 Base64 characters with padding and 22 without it.
         // MultipartOutputStream counts exactly these 22 bytes after the marker.
         String publicKeyFingerprint = Base64.encodeToString(md5.digest(), Base64.NO_PADDING | Base64.NO_WRAP);
         mimeBoundary = mimeBoundary + publicKeyFingerprint;
         mimeBoundary = mimeBoundary + header;
         mimeBoundary = mimeBoundary + "\r\n\r\n";
         // In a non-empty file the new session starts with CRLF, so its marker begins on a new
         // line.
         if(bytesWritten > 0L) {
            mimeBoundary = "\r\n" + mimeBoundary;
         }

         // The header is written unencrypted.
         byte[] stringBytes = mimeBoundary.getBytes();
         super.write(stringBytes, 0, stringBytes.length);
         bytesWritten += stringBytes.length;
      } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException
               | InvalidKeyException | IOException | BadPaddingException | IllegalBlockSizeException
               | InvalidKeySpecException e) {
         try {
            super.close();
         } catch (IOException ignored) {
         }
         FileNotFoundException ex = new FileNotFoundException("Cannot start encrypted log session: " + logFile);
         ex.initCause(e);
         throw ex;
      }

   }

   @Override
   public final void close() throws IOException {
      // Checking and setting the flag under the lock means only one caller goes on to finish the
      // cipher.
      synchronized (this.lock) {
         if (this.closed) {
            return;
         }

         this.closed = true;
      }

      try {
         // doFinal writes out whatever the cipher still holds. Any error here is dropped, so the
         // file is still closed below.
         byte[] fileFooter = this.cipher.doFinal();
         if (fileFooter != null) {
            super.write(fileFooter, 0, fileFooter.length);
            this.bytesWritten += fileFooter.length;
         }
      } catch (Throwable e) {
      }

      super.close();
   }

   @Override
   public final void write(byte[] buffer) throws IOException {
      write(buffer, 0, buffer.length);
   }

   @Override
   public final void write(int b) throws IOException {
      // Both convenience writes go through the three-argument method, so every byte passes through
      // the cipher.
      write(new byte[]{(byte) b}, 0, 1);
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) throws IOException {
      // CTR is a stream mode, so encrypted output matches input in length. A null result writes
      // nothing and leaves the count unchanged.
      byte[] bytes = this.cipher.update(buffer, offset, length);
      if (bytes != null) {
         super.write(bytes, 0, bytes.length);
         this.bytesWritten += bytes.length;
      }
   }
}
