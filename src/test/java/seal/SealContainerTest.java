package seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import app.attestation.JsonPayloadSource;
import app.bootstrap.AppBootstrap;
import app.interceptor.InterceptorChain;
import push.token.PushTokenProvider;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** SealContainer set up as WalletApplication does, with the Seal server played by MockWebServer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SealContainerTest {

    @Test
    public void firstStartWipesKeysAndTheDeviceIsDeletedWithTheStoredHeader() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("seal", Context.MODE_PRIVATE);
        String header = "SHA256withECDSA; fingerprint=F1";
        prefs.edit().putString("KS_SDRH", Base64.encodeToString(header.getBytes(), 2)).commit();

        SealContainer.Builder builder = new SealContainer.Builder(context, server.url("/seal-mobile/").url());
        PushTokenProvider tokens = new PushTokenProvider();
        tokens.context = context;
        builder.backgroundTask = new InterceptorChain(new JsonPayloadSource[]{tokens});
        builder.allowUnsupportedDevice = false;
        builder.logger = new DelegatingLogger(new AppBootstrap());
        SealContainer.initialize(builder);

        assertNotNull(SealContainer.instance);
        assertTrue(prefs.getBoolean("SealFirstInitAfterAppInstallCompleted", false));
        assertEquals(1, prefs.getInt("SEAL_DATA_VERSION", 0));
        DeviceSealClient client = (DeviceSealClient) SealContainer.getRequestFactory();
        assertEquals(server.url("/seal-mobile/updateDevice").url(), client.updateDeviceUrl);

        AtomicBoolean deleted = new AtomicBoolean();
        client.deleteAllKeys(success -> deleted.set(success));
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/seal-mobile/deleteDeviceV2", request.getPath());
        assertEquals(header, request.getHeader("Seal-Authorization"));
        for (int i = 0; i < 100 && !deleted.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(deleted.get());
        assertFalse(prefs.contains("KS_SDRH"));
        server.shutdown();
    }
}
