package seal;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import app.attestation.JsonPayloadSource;
import app.bootstrap.AppBootstrap;
import app.interceptor.InterceptorChain;
import io.codevo.seal.exception.DeviceNotSupportedException;
import push.token.PushTokenProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SealContainerTest {

    @Test
    public void initializeAsTheApplicationDoes() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("seal", Context.MODE_PRIVATE);
        prefs.edit().putString("KS_SDRH", Base64.encodeToString("SHA256withECDSA; fingerprint=F1".getBytes(), 2)).commit();

        SealContainer.Builder builder = new SealContainer.Builder(context, server.url("/seal-mobile/").url());
        PushTokenProvider tokens = new PushTokenProvider();
        tokens.context = context;
        builder.backgroundTask = new InterceptorChain(new JsonPayloadSource[]{tokens});
        builder.allowUnsupportedDevice = false;
        builder.logger = new DelegatingLogger(new AppBootstrap());
        boolean unsupported = false;
        try {
            SealContainer.initialize(builder);
        } catch (DeviceNotSupportedException e) {
            unsupported = true;
        }
        System.out.println("XX unsupported=" + unsupported + " instance=" + SealContainer.instance
                + " flag=" + prefs.getBoolean("SealFirstInitAfterAppInstallCompleted", false)
                + " ver=" + prefs.getInt("SEAL_DATA_VERSION", -5) + " factory=" + SealContainer.getRequestFactory());
        for (java.security.Provider p : java.security.Security.getProviders()) System.out.println("XX prov " + p.getName());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        System.out.println("XX req=" + (request == null ? null : request.getPath() + " " + request.getHeader("Seal-Authorization")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("XX after KS_SDRH=" + prefs.getString("KS_SDRH", null));
        server.shutdown();
    }
}
