package seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Log;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import app.logging5.Logger2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The self-signed certificate that SEAL keys are wrapped in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertificateGeneratorTest {

    private static final Date NOT_BEFORE = new Date(1_700_000_000_000L);
    private static final Date NOT_AFTER = new Date(1_800_000_000_000L);

    private static KeyPair rsaKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    @Test
    public void buildsASelfSignedSha256RsaCertificateFromTheParams() throws Exception {
        KeyPair keyPair = rsaKeyPair();
        X500Principal subject = new X500Principal("CN=seal");
        CertificateGenerator.CertificateParams params =
                new CertificateGenerator.CertificateParams(BigInteger.valueOf(42), subject, NOT_BEFORE, NOT_AFTER);

        X509Certificate certificate = CertificateGenerator.buildCertificate(
                org.bouncycastle.x509.X509V3CertificateGenerator.class, keyPair, params);

        assertEquals(subject, certificate.getSubjectX500Principal());
        assertEquals(subject, certificate.getIssuerX500Principal());
        assertEquals(BigInteger.valueOf(42), certificate.getSerialNumber());
        assertEquals(NOT_BEFORE.getTime() / 1000, certificate.getNotBefore().getTime() / 1000);
        assertEquals(NOT_AFTER.getTime() / 1000, certificate.getNotAfter().getTime() / 1000);
        assertEquals("SHA256WITHRSA", certificate.getSigAlgName().toUpperCase());
        certificate.verify(keyPair.getPublic());
    }

    @Test
    public void withoutThePlatformGeneratorNoCertificateIsMadeAndTheFailureIsLogged() throws Exception {
        List<String> events = new ArrayList<>();
        List<Throwable> exceptions = new ArrayList<>();
        Logger2 logger = new Logger2() {
            @Override
            public void logEvent(int level, String tag, String value) {
                events.add(level + " " + tag);
            }

            @Override
            public void logException(Throwable throwable) {
                exceptions.add(throwable);
            }

            @Override
            public void log(String message) {
            }
        };
        CertificateGenerator.CertificateParams params = new CertificateGenerator.CertificateParams(
                BigInteger.ONE, new X500Principal("CN=seal"), NOT_BEFORE, NOT_AFTER);

        assertNull(CertificateGenerator.generateCertificate(rsaKeyPair(), params, logger));
        assertEquals(List.of(Log.ERROR + " SEAL"), events);
        assertEquals(ClassNotFoundException.class, exceptions.get(0).getClass());
    }
}
