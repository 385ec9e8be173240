package app.companytype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.services.ServiceManager2;

import java.math.BigDecimal;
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

import plateinfo.PlateInfoUiModel;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** UTTS plate detail: turning payment on is sent at once with the vehicle id; a refused request turns it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateInfoViewModelTest {

    private MockWebServer server;
    private PlateInfoViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).build());
        viewModel = new PlateInfoViewModel();
        viewModel.dispatch(new PlateInfoViewModel.PlateInfoIntent.LoadPlateDetails(new PlateInfoUiModel(
                42L, "34ABC123", "Ali", "Veli", "5321234567", 0,
                BigDecimal.ONE, BigDecimal.ZERO, BigDecimal.TEN, false)));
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
    public void activationIsSentWithTheVehicleAndTheNewBalanceIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"response\":\"OK\",\"remainingMonthlyLimit\":750}"));

        viewModel.dispatch(new PlateInfoViewModel.PlateInfoIntent.ChangeActiveState(true));
        assertTrue(viewModel.getState().isActive());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/utts/updateVehicle.json", request.getRequestUrl().encodedPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"paymentActive\":true"));
        assertTrue(body, body.contains("\"vehicleId\":42"));

        await(() -> viewModel.getState().getUiModel().isActive());
        assertEquals(0, new BigDecimal(750).compareTo(viewModel.getState().getUiModel().getBalance()));
    }

    @Test
    public void refusedActivationTurnsThePlateBackOff() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        viewModel.dispatch(new PlateInfoViewModel.PlateInfoIntent.ChangeActiveState(true));
        server.takeRequest(5, TimeUnit.SECONDS);

        await(() -> !viewModel.getState().isActive());
        assertFalse(viewModel.getState().isActive());
        assertFalse(viewModel.getState().getUiModel().isActive());
    }
}
