package app.companytype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.services.ServiceManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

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

/** UTTS firm info screen: the firm is loaded from the UTTS service; deleting it needs the user's yes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmInfoViewModelTest {

    private MockWebServer server;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).build());
    }

    @After
    public void tearDown() throws Exception {
        CoroutineScopeKt.cancel(scope, null);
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
    public void loadedFirmGoesToTheState() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"firmDetails\":[{\"firmTitle\":\"Opet Lojistik\",\"taxId\":\"1234567890\",\"identityNo\":\"\"}]}"));
        FirmInfoViewModel viewModel = new FirmInfoViewModel();

        viewModel.dispatch(FirmInfoViewModel.FirmIntent.LoadFirmIntent.INSTANCE);
        assertEquals("/mwr/utts/firmDetails.json", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        await(() -> viewModel.getState().getFirmObject() != null);

        assertEquals("Opet Lojistik", viewModel.getState().getFirmObject().getFirmTitle());
        assertFalse(viewModel.getState().getTcknSame());
        assertEquals("1234567890", viewModel.getState().getUserTckn());
    }

    @Test
    public void firmIsDeletedOnlyAfterTheUserSaysYes() throws Exception {
        List<Object> effects = new ArrayList<>();
        FirmInfoViewModel viewModel = new FirmInfoViewModel();
        FlowKt.launchIn(FlowKt.onEach(viewModel.getEffects(), (effect, continuation) -> {
            effects.add(effect);
            return Unit.INSTANCE;
        }), scope);

        viewModel.dispatch(FirmInfoViewModel.FirmIntent.DeleteFirmIntent.INSTANCE);
        await(() -> !effects.isEmpty());
        FirmInfoViewModel.FirmDefinitionEffect.DeleteFirmConfirmEffect question =
                (FirmInfoViewModel.FirmDefinitionEffect.DeleteFirmConfirmEffect) effects.get(0);
        question.confirm(false);
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        server.enqueue(new MockResponse().setBody("{\"response\":\"OK\"}"));
        question.confirm(true);
        assertEquals("/mwr/utts/deleteFirm.json", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        await(() -> effects.contains(FirmInfoViewModel.FirmDefinitionEffect.DismissEffect.INSTANCE));
        assertTrue(effects.contains(FirmInfoViewModel.FirmDefinitionEffect.DismissEffect.INSTANCE));
    }

    @Test
    public void aRefreshThatFindsTheFirmShowsNoError() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"firmDetails\":[{\"firmTitle\":\"Opet Lojistik\",\"taxId\":\"1234567890\",\"identityNo\":\"\"}]}"));
        List<Object> effects = new ArrayList<>();
        FirmInfoViewModel viewModel = new FirmInfoViewModel();
        FlowKt.launchIn(FlowKt.onEach(viewModel.getEffects(), (effect, continuation) -> {
            effects.add(effect);
            return Unit.INSTANCE;
        }), scope);

        new RefreshOnTrigger(viewModel).invoke(true);
        assertEquals("/mwr/utts/firmDetails.json", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        await(() -> viewModel.getState().getFirmObject() != null && !viewModel.getState().getDataLoading());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Opet Lojistik", viewModel.getState().getFirmObject().getFirmTitle());
        assertFalse(effects.contains(FirmInfoViewModel.FirmDefinitionEffect.ErrorEffect.INSTANCE));
    }
}
