package com.valranix.appconnect.sdk.core.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The customer the app sets is stored in the instance's key-value store, announced with the user
 * update event, and read back when the SDK is built again (the next start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerManagerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TestWorkManager.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private AppConnect build() {
        return new AppConnect.Builder(RuntimeEnvironment.getApplication(), "customer-key")
                .withUrl(server.url("/").toString())
                .build();
    }

    /**
     * Runs the main looper (where the store's results arrive) until the instance has the customer.
     */
    public static void awaitCustomer(final AppConnect appConnect, final String customerId) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (customerId.equals(appConnect.getCoreClient().getCustomerManager().getCustomerId())) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("customer was not set: " + customerId);
    }

    @Test
    public void theCustomerIsStoredAndReadOnTheNextStart() throws Exception {
        final AppConnect appConnect = build();
        final List<String> collected = new CopyOnWriteArrayList<>();
        appConnect.getCoreClient().subscribeToEvents(event -> collected.add(event.getCustomerId()),
                Collections.singletonList("UPDATE_USER"));
        appConnect.setCustomer("0");
        appConnect.setCustomer("C-7");
        awaitCustomer(appConnect, "C-7");
        assertEquals(Collections.singletonList("C-7"), collected);

        awaitCustomer(build(), "C-7");
    }
}
