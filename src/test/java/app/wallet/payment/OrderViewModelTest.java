package app.wallet.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

import app.checkout.model.ContactInfo;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model4.SelectionItem;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** E-statement order of a card: the order is sent, reported as added or updated, and the contact info reloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void newOrderIsAddedThenTheReloadedContactInfoMarksItExisting() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"orderedEmail\":{\"label\":\"ekstre@ornek.com\",\"index\":1}}"));
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setOrderedEmail(new SelectionItem(1, "ekstre@ornek.com"));
        contactInfo.setSelectedAddressIndex(2);
        OrderViewModel viewModel = new OrderViewModel(new ContactInfo(), "4411");
        assertFalse(viewModel.limitEnabled.getValue());
        viewModel.contactInfo = contactInfo;
        // The e-mail typed into the form's two-way bound field.
        viewModel.email.setValue("ekstre@ornek.com");

        viewModel.submitOrder();
        RecordedRequest order = server.takeRequest(5, TimeUnit.SECONDS);
        String body = order.getBody().readUtf8();
        assertTrue(body, body.contains("\"eMail\":\"ekstre@ornek.com\""));
        assertTrue(body, body.contains("\"selectedAddressIndex\":2"));
        await(() -> viewModel.orderStatus.getValue() != null);
        assertEquals(OrderViewModel.OrderStatus.ORDER_ADDED, viewModel.orderStatus.getValue());

        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> viewModel.contactInfo != contactInfo);
        assertEquals("ekstre@ornek.com", viewModel.contactInfo.getOrderedEmail().getLabel());
        assertTrue(viewModel.limitEnabled.getValue());
    }
}
