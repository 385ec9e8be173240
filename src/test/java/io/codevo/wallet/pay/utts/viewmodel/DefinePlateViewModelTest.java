package io.codevo.wallet.pay.utts.viewmodel;

import static org.junit.Assert.assertEquals;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import plateinfo.PlateInfoUiModel;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** UTTS plate form: a plate opened for update is prefilled and gets the fuel types and limit bounds of the limit range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefinePlateViewModelTest {

    private MockWebServer server;
    private DefinePlateViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).build());
        viewModel = new DefinePlateViewModel();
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

    private DefinePlateViewModel.FormState state() {
        return viewModel.getFormState().getValue();
    }

    @Test
    public void plateOpenedForUpdateIsPrefilledAndGetsTheFuelTypes() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"maxOneTimeLimit\":2000,\"maxMonthlyLimit\":20000,\"minLimit\":100,\"fuelTypes\":{\"1\":\"Benzin\",\"2\":\"Motorin\"}}"));

        viewModel.loadInitialData(new PlateInfoUiModel(42L, "34ABC123", "Ali", "Veli", "5321234567", 2,
                new BigDecimal(500), BigDecimal.ZERO, new BigDecimal(5000), true), false);

        assertEquals(DefinePlateViewModel.PlateAction.Update, state().getAction());
        assertEquals("34ABC123", state().getPlateNo());
        assertEquals("Ali", state().getFirstName());
        assertEquals("Veli", state().getLastName());
        assertEquals(Integer.valueOf(2), state().getFuelType());
        assertEquals(0, new BigDecimal(5000).compareTo(state().getMonthlyLimit()));
        assertEquals("/mwr/utts/purchaseLimitRange.json",
                server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());

        await(() -> !state().getOptions().isEmpty());
        assertEquals("Motorin", state().getOptions().get("2"));
        assertEquals(0, new BigDecimal(2000).compareTo(state().getMaxLimit()));
        assertEquals("Ali", state().getFirstName());
    }

    @Test
    public void archivedPlateOpensForUnarchiveAndAFailedRangeKeepsTheForm() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        viewModel.loadInitialData(new PlateInfoUiModel(7L, "06XYZ99", null, null, "", 1,
                BigDecimal.ONE, BigDecimal.ZERO, BigDecimal.TEN, false), true);
        server.takeRequest(5, TimeUnit.SECONDS);
        long until = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > until);

        assertEquals(DefinePlateViewModel.PlateAction.UnArchive, state().getAction());
        assertEquals("", state().getFirstName());
        assertTrue(state().getOptions().isEmpty());
        assertEquals(Long.valueOf(7L), state().getVehicleId());
    }
}
