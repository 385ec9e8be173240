package seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pinning rule that SealContainer's TLS setup rests on: only a pinned public key is trusted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinningTrustManagerTest {

    private static X509Certificate certificate(String name) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X500Name subject = new X500Name("CN=" + name);
        Date now = new Date();
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
                BigInteger.ONE, now, new Date(now.getTime() + 86_400_000L), subject, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
    }

    private static String pin(String algorithm, X509Certificate cert) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(cert.getPublicKey().getEncoded());
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    @Test
    public void trustsAServerWhosePublicKeyIsPinned() throws Exception {
        X509Certificate server = certificate("seal.test");
        PinningTrustManager bySha256 = new PinningTrustManager(new ArrayList<X509Certificate>(),
                Collections.singletonList("sha256/" + pin("SHA-256", server)));
        bySha256.checkServerTrusted(new X509Certificate[]{server}, "RSA");

        PinningTrustManager bySha512 = new PinningTrustManager(new ArrayList<X509Certificate>(),
                Collections.singletonList("sha512/" + pin("SHA-512", server)));
        bySha512.checkServerTrusted(new X509Certificate[]{server}, "RSA");
        assertEquals("SHA512", bySha512.pins.get(0).algorithm);
    }

    @Test
    public void aBundledCertificatePinsItsOwnKey() throws Exception {
        X509Certificate server = certificate("seal.test");
        ArrayList<X509Certificate> bundled = new ArrayList<>(Collections.singletonList(server));
        PinningTrustManager manager = new PinningTrustManager(bundled, Collections.<String>emptyList());
        assertEquals(pin("SHA-256", server), manager.pins.get(0).hash);
        manager.checkServerTrusted(new X509Certificate[]{server}, "RSA");
    }

    @Test
    public void rejectsAServerWithAnotherKey() throws Exception {
        X509Certificate pinned = certificate("seal.test");
        X509Certificate other = certificate("seal.test");
        PinningTrustManager manager = new PinningTrustManager(new ArrayList<X509Certificate>(),
                Collections.singletonList("sha256/" + pin("SHA-256", pinned)));
        try {
            manager.checkServerTrusted(new X509Certificate[]{other}, "RSA");
            fail("a key that is not pinned was trusted");
        } catch (CertificateException expected) {
            assertEquals("Trust anchor for secure Seal communication not found.", expected.getMessage());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPinWithoutItsAlgorithmPrefixIsRefused() throws Exception {
        new PinningTrustManager(new ArrayList<X509Certificate>(), Collections.singletonList("md5/abc="));
    }
}
