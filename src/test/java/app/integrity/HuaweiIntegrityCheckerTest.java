package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import app.attestation.JsonPayloadSource;
import app.interceptor.InterceptorChain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Huawei SafetyDetect signer of the attestation chain, on a device without HMS Core (as under Robolectric). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuaweiIntegrityCheckerTest {

    @Test
    public void withoutHmsCoreTheSignerIsOffAndSignsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        HuaweiIntegrityChecker checker = new HuaweiIntegrityChecker();
        assertEquals("Huawei", checker.getProviderName());
        assertFalse(checker.isAvailable(context));
        assertFalse(checker.isEnabled(context));
        // A 100-byte challenge is cut to SafetyDetect's 66-byte nonce; the failed check gives no token.
        assertNull(checker.sign(context, new InterceptorChain(new JsonPayloadSource[0]), new byte[100]));
    }
}
