package app.masterpass;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import api.services.ServiceManager2;

import app.otp.UiState;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Masterpass link screen's button: without consent nothing goes on; with it the flow follows the account state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkCardViewModelTest {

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

    @Test
    public void withoutConsentTheButtonDoesNotGoOn() {
        LinkCardViewModel viewModel = new LinkCardViewModel("ACCOUNT_NOT_FOUND");

        viewModel.onClickFailureLinkCard();

        assertNull(viewModel.getEvents().getValue());
    }

    @Test
    public void withConsentAUserWithoutAccountGoesOnToAddingACard() {
        LinkCardViewModel viewModel = new LinkCardViewModel("ACCOUNT_NOT_FOUND");

        viewModel.onClickCheckBox(true);
        viewModel.onClickFailureLinkCard();

        assertSame(UiState.Idle.INSTANCE, viewModel.getEvents().getValue());
    }

    @Test
    public void withConsentAnAccountNotLinkedToTheMerchantIsLinked() {
        LinkCardViewModel viewModel = new LinkCardViewModel("ACCOUNT_NOT_LINKED_TO_MERCHANT");

        viewModel.onClickCheckBox(true);
        viewModel.onClickFailureLinkCard();

        assertSame(LinkCardViewModel.LinkState.NotLinked.INSTANCE, viewModel.getStateLiveData().getValue());
        assertNull(viewModel.getEvents().getValue());
    }
}
