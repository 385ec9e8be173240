package io.codevo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import api.services.ServiceManager2;
import java.util.Map;

import microservice.ApiClientHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The real start: WalletApplication.onCreate's device check refuses this host, before any setup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletApplicationTest {

    private static String refusal() {
        WalletApplication app = new WalletApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        ServiceManager2 services = ServiceManager2.instance;
        ApiClientHolder clients = ApiClientHolder.instance;
        WalletApplication running = WalletApplication.instance;
        try {
            app.onCreate();
        } catch (UnsupportedOperationException e) {
            // Nothing after the check ran: the service singletons are the ones from before.
            assertSame(services, ServiceManager2.instance);
            assertSame(clients, ApiClientHolder.instance);
            return e.getMessage();
        } finally {
            WalletApplication.instance = running;
        }
        fail("the start went past the check");
        return null;
    }

    @Test
    public void theStartEndsInTheRefusal() {
        assertEquals("installedFromGooglePlaynull", refusal());
        // Even a store installer does not pass: the signing certificate is not the bank's.
        Application host = RuntimeEnvironment.getApplication();
        ReflectionHelpers.<Map<String, String>>getStaticField(ShadowPackageManager.class, "packageInstallerMap")
                .put(host.getPackageName(), "com.android.vending");
        assertEquals("hasValidAppSignature", refusal());
    }
}
