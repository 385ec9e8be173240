/*
 * Each instance is one log session: the constructor writes a plain-text session header, after
 * which every write form passes through the AES cipher before reaching the file, and close flushes
 * the cipher once. bytesWritten tracks the file's full size, starting from its length on open, so
 * LogFileManager can decide when to rotate.
 */
package syvitia;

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

/**
 * Appends to a file, encrypting the content with AES/CTR.
 * Each session starts with a header holding the RSA-encrypted content key and IV.
 */

public final class EncryptedFileOutputStream extends FileOutputStream {

    /**
     * Guards only the closed flag, so the body of close runs once even if two threads call it.
     */
    public final Object lock = new Object();
    /**
     * Counts the file's prior length plus header and ciphertext bytes; over a session CTR yields
     * as many bytes as it takes in, so this follows the file size.
     */
    public long bytesWritten;
    public Cipher cipher;
    public volatile boolean closed = false;

    /**
     * @param file         That will be opened for writing at the end
     * @param rsaPublicKey Key will be used to encrypt the secret AES key
     * @throws FileNotFoundException If created file has problems
     */
    public EncryptedFileOutputStream(File file, byte[] rsaPublicKey) throws FileNotFoundException {
        super(file, true);
        String aesTransformation = "AES/CTR/NoPadding";
        String rsaTransformation = "RSA/ECB/PKCS1Padding";
        try {
            // Starting from the existing length means an appended session keeps counting toward
            // the same size limit.
            this.bytesWritten = super.getChannel().size();
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            Key symmetricKey = generator.generateKey();
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(rsaPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Key rsaKey = keyFactory.generatePublic(x509EncodedKeySpec);

            // Each session gets its own key and 16-byte IV, so a session's ciphertext depends only
            // on the values in its own header.
            byte[] randomBytes = new byte[16];
            new SecureRandom().nextBytes(randomBytes);
            IvParameterSpec iv = new IvParameterSpec(randomBytes);

            this.cipher = Cipher.getInstance(aesTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, symmetricKey, iv);

            //symmetric base64
            String info = "algorithm=" + cipher.getAlgorithm() + "; " +
                    "content-key=" + Base64.encodeToString(symmetricKey.getEncoded(), Base64.NO_WRAP) + "; " +
                    "iv=" + Base64.encodeToString(randomBytes, Base64.NO_WRAP);

            Cipher rsaCipher = Cipher.getInstance(rsaTransformation);
            rsaCipher.init(Cipher.ENCRYPT_MODE, rsaKey);

            // The plaintext is 94 bytes: the 17-character algorithm name, 24 Base64 characters
            // each for key and IV, and the labels. This fits the PKCS#1 limit of modulus size
            // minus 11, for example 245 bytes for a 2048-bit key.
            byte[] encrypted = rsaCipher.doFinal(info.getBytes());
            //rsa base64
            String infoEnc64 = Base64.encodeToString(encrypted, Base64.NO_WRAP);

            // An MD5 of the public key lets the header name the RSA key it was encrypted for; its
            // 16 bytes give 22 Base64 characters without padding.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] rsaKeyBytes = rsaKey.getEncoded();
            digest.update(rsaKeyBytes);

            byte[] hash = digest.digest();
            //md5 keyHash base64
            String keyHash64 = Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP);

            // Example with a 2048-bit key: 12 marker characters, 22 hash characters and 344
            // characters of RSA output, then a blank line.
            String sessionHeader = "--LOGSESSION" + keyHash64 + infoEnc64 + "\r\n\r\n";
            //insert some new lines
            if (this.bytesWritten > 0) {
                sessionHeader = "\r\n" + sessionHeader;
            }

            byte[] header = sessionHeader.getBytes();
            // super.write bypasses the overridden write, so the header is stored unencrypted.
            super.write(header, 0, header.length);
            bytesWritten += header.length;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException
                | InvalidKeyException | IOException |
                BadPaddingException | IllegalBlockSizeException | InvalidKeySpecException e) {
            // On any failure the opened file is closed and the cause is wrapped in
            // FileNotFoundException, the one checked type this constructor declares.
            try {
                super.close();
            } catch (IOException ignored) {
            }
            FileNotFoundException ex = new FileNotFoundException("Cannot start encrypted log session: " + file);
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
        }
        try {
            // doFinal ends the CTR stream; any error here is ignored so that the file still gets
            // closed.
            byte[] bytes = this.cipher.doFinal();
            if (bytes != null) {
                super.write(bytes, 0, bytes.length);
                bytesWritten += bytes.length;
            }
        } catch (Throwable ignored) {}
        super.close();
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        // Cipher.update returns null when it produces no output, and nothing is written in that
        // case.
        byte[] bytes = this.cipher.update(b, off, len);
        if (bytes != null) {
            super.write(bytes, 0, bytes.length);
            bytesWritten += bytes.length;
        }
    }

    // The JVM's FileOutputStream.write(byte[]) and write(int) write straight to the file without
    // calling write(byte[], int, int), so those forms must go through the cipher too.
    @Override
    public final void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public final void write(int b) throws IOException {
        // The cast keeps only the low 8 bits; for example, 0x141 is encrypted as the byte 0x41.
        write(new byte[]{(byte) b}, 0, 1);
    }

}
