/*
 * Appends encrypted log sessions to a file. Each instance starts a new session by writing a
 * header, and then AES-CTR-encrypts everything written through it. The header holds the session's
 * fresh AES key and IV, RSA-encrypted under the supplied X.509 public key, after a marker built
 * from an MD5 of that key. close finalizes the cipher once and then closes the file, and
 * bytesWritten tracks the file length including earlier sessions.
 */
package app.logging3;

import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

public final class EncryptedOutputStream extends FileOutputStream {
    /**
     * Checked and set under lock in close, so the cipher finish runs at most once.
     */
    public volatile boolean closed;
    /**
     * Starts at the existing file size because the stream appends to the file.
     */
    public long bytesWritten;
    public Cipher cipher;
    public final Object lock;

    public EncryptedOutputStream(File file, byte[] publicKey) throws FileNotFoundException {
        // true opens the file in append mode, so earlier sessions stay intact.
        super(file, true);
        this.lock = new Object();
        this.closed = false;
        try {
            FileChannel channel = getChannel();
            bytesWritten = channel.size();
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128);
            Key encKey = keyGen.generateKey();
            X509EncodedKeySpec pkSpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Key key = keyFactory.generatePublic(pkSpec);
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            IvParameterSpec ips = new IvParameterSpec(iv);
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, encKey, ips);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(1, key);
            // The plaintext names the algorithm and carries the Base64 key and IV, so only the
            // holder of the matching RSA private key can recover them.
            byte[] encParams = rsa.doFinal(("algorithm=" + cipher.getAlgorithm() + "; content-key=" + Base64.encodeToString(encKey.getEncoded(), Base64.NO_WRAP) + "; iv=" + Base64.encodeToString(iv, Base64.NO_WRAP)).getBytes());
            String boundary = Base64.encodeToString(encParams, Base64.NO_WRAP);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(key.getEncoded());
            String boundary2 = "--LOGSESSION" + Base64.encodeToString(md.digest(), Base64.NO_PADDING | Base64.NO_WRAP) + boundary + "\r\n\r\n";
            // A non-empty file gets a CRLF first, so the new marker starts on its own line.
            byte[] startBytes = (bytesWritten > 0 ? "\r\n" + boundary2 : boundary2).getBytes();
            super.write(startBytes, 0, startBytes.length);
            bytesWritten += startBytes.length;
        } catch (Exception e) {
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
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        try {
            // CTR without padding leaves little or nothing for doFinal, and a failure here is
            // ignored so the file still closes.
            byte[] finalBytes = this.cipher.doFinal();
            if (finalBytes != null) {
                super.write(finalBytes, 0, finalBytes.length);
                this.bytesWritten += finalBytes.length;
            }
        } catch (Throwable th) {
        }
        super.close();
    }

    @Override
    public final void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws IOException {
        // CTR is a stream mode, so output length follows input length, and update returns null for
        // empty input.
        byte[] encrypted = this.cipher.update(buf, off, len);
        if (encrypted != null) {
            super.write(encrypted, 0, encrypted.length);
            this.bytesWritten += encrypted.length;
        }
    }
}
