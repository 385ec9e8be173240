package app.masterpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Adding a Masterpass card: the screen's view model first asks the bank for the agreement document. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddMasterpassCardViewModelTest {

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

    private AddMasterpassCardViewModel.State2 awaitAnswer(AddMasterpassCardViewModel viewModel) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.getState().getValue() == AddMasterpassCardViewModel.State2.Loading.INSTANCE
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return viewModel.getState().getValue();
    }

    @Test
    public void theAgreementDocumentIsCreatedWhenTheScreenOpens() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"documentGuid\":\"doc-17\"}"));

        AddMasterpassCardViewModel viewModel = new AddMasterpassCardViewModel();
        assertSame(AddMasterpassCardViewModel.State2.Loading.INSTANCE, viewModel.getState().getValue());
        AddMasterpassCardViewModel.State2 state = awaitAnswer(viewModel);

        assertEquals("/mwr/masterpass/createMasterpassDocument", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertTrue(state instanceof AddMasterpassCardViewModel.State2.AgreementReady);
        assertEquals("doc-17", ((AddMasterpassCardViewModel.State2.AgreementReady) state).getUid());
    }

    @Test
    public void aRefusedAgreementRequestEndsInError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        AddMasterpassCardViewModel viewModel = new AddMasterpassCardViewModel();

        assertSame(AddMasterpassCardViewModel.State2.Error.INSTANCE, awaitAnswer(viewModel));
    }
}
