package app.companytype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.services.ServiceManager2;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** UTTS contact form: the reason list comes from the UTTS service, the form is validated before it is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactOpetViewModelTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).build());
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
    public void reasonListFillsSubjectsAndFormatsTheCallCenterNumber() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"callCenterPhone\":\"4441234567\",\"subjectTypes\":[{\"name\":\"Fatura\",\"subjectTypeId\":3}]}"));
        ContactOpetViewModel viewModel = new ContactOpetViewModel();

        viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.LoadReasonList.INSTANCE);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/utts/getContactReasonList.json", request.getRequestUrl().encodedPath());

        await(() -> !viewModel.getState().getSubjectList().isEmpty());
        assertEquals("Fatura", viewModel.getState().getSubjectList().get(0).getName());
        assertEquals("444 12 34", viewModel.getState().getCallCenterPhone());
        assertEquals("4441234567", viewModel.getState().getPhoneRawValue());
    }

    @Test
    public void submitWithoutSubjectIsRejectedAndSendsNothing() throws Exception {
        ContactOpetViewModel viewModel = new ContactOpetViewModel();
        viewModel.dispatch(new ContactOpetViewModel.ContactOpetIntent.UpdateTextMessage("Plaka okunmadi"));

        viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.Submit.INSTANCE);
        await(() -> viewModel.getState().isValidatedBefore());

        assertTrue(viewModel.getState().isValidatedBefore());
        assertFalse(viewModel.messageQueue.items.getValue().isEmpty());
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void validFormIsPostedWithSubjectVehicleAndText() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"response\":\"OK\"}"));
        ContactOpetViewModel viewModel = new ContactOpetViewModel();
        viewModel.dispatch(new ContactOpetViewModel.ContactOpetIntent.UpdateSubject(3));
        viewModel.dispatch(new ContactOpetViewModel.ContactOpetIntent.UpdateTextMessage("Plaka okunmadi"));

        viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.Submit.INSTANCE);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/utts/postContactForm.json", request.getRequestUrl().encodedPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"subjectTypeId\":3"));
        assertTrue(body, body.contains("\"messageText\":\"Plaka okunmadi\""));
    }
}
