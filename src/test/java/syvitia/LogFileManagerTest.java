package syvitia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Seal log vault: each line goes to an AES-CTR file whose session key only the RSA key holder can open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogFileManagerTest {

    @Test
    public void aLineIsStoredEncryptedAndBlankInputIsSkipped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        LogFileManager manager = new LogFileManager(context, keys.getPublic().getEncoded());

        manager.consume("   ");
        assertNull(manager.currentFile);
        manager.consume("123 hello seal");
        manager.currentStream.close();

        String[] files = manager.logDir.list();
        assertEquals(1, files.length);
        assertEquals(1, manager.prefsHolder.prefs.getInt("SYVITIA_DATA_VERSION", 0));
        byte[] stored = Files.readAllBytes(new File(manager.logDir, files[0]).toPath());
        String text = new String(stored, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("--LOGSESSION"));
        int end = text.indexOf("\r\n\r\n");
        // 22 characters of MD5 key hash, then the RSA-wrapped session info.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        String info = new String(rsa.doFinal(Base64.decode(text.substring(12 + 22, end), Base64.NO_WRAP)));
        String key = info.replaceAll(".*content-key=([^;]+);.*", "$1");
        String iv = info.replaceAll(".*iv=(\\S+)$", "$1");
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, 0), "AES"), new IvParameterSpec(Base64.decode(iv, 0)));
        byte[] body = Arrays.copyOfRange(stored, end + 4, stored.length);
        assertEquals("123 hello seal\r\n", new String(aes.doFinal(body), StandardCharsets.UTF_8));
    }
}
