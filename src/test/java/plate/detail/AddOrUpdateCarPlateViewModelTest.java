package plate.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.services.ServiceManager2;
import app.product.FoundationType;
import app.product.GroupUiModel;

import androidx.lifecycle.ViewModelKt;

import effects.PlateEffect;

import java.util.ArrayList;
import java.util.List;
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

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** In-car payment plate form: the foundation groups load, and a switch asks for its document only for a plate of 4+ characters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddOrUpdateCarPlateViewModelTest {

    private MockWebServer server;
    private AddOrUpdateCarPlateViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).build());
        server.enqueue(new MockResponse().setBody(
                "{\"foundationDetailsList\":[{\"id\":\"0001\"},{\"id\":\"0002\"}],\"kvkkHtml\":\"<b>KVKK</b>\"}"));
        viewModel = new AddOrUpdateCarPlateViewModel();
        await(() -> Boolean.FALSE.equals(viewModel.getIdle().getValue()));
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

    private GroupUiModel group(FoundationType type) {
        return viewModel.getState().getValue().getGroups().get(type);
    }

    @Test
    public void foundationListBuildsTheOpetAndPumpGroups() {
        assertEquals(2, group(FoundationType.OPET).getSwitches().size());
        assertEquals(1, group(FoundationType.PUMP).getSwitches().size());
        assertEquals("0001", group(FoundationType.OPET).getGroupId());
        assertFalse(group(FoundationType.OPET).getActive());
        assertEquals("<b>KVKK</b>", viewModel.getLastInput());
    }

    @Test
    public void switchOnAShortPlateShowsThePlateErrorAndTurnsBack() throws Exception {
        viewModel.processEvent(new AddCarAction.PlateTextChangedAction("AB"));
        viewModel.processEvent(new AddCarAction.SwitchToggledAction(FoundationType.OPET, "0", true));

        assertTrue(viewModel.getState().getValue().getErrorState().getPlateFieldError());
        assertEquals("Plaka 4 harften küçük olamaz", viewModel.getState().getValue().getErrorState().getPlateFieldErrorText());
        await(() -> !viewModel.getState().getValue().getErrorState().getPlateFieldError());
        assertFalse(group(FoundationType.OPET).getSwitches().get(0).getChecked());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void switchOnAPlateLoadsItsDocumentAndChecksTheSwitch() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"documentContexts\":[\"doc0\",\"doc1\"]}"));
        viewModel.processEvent(new AddCarAction.PlateTextChangedAction("34ABC12"));
        viewModel.processEvent(new AddCarAction.SwitchToggledAction(FoundationType.OPET, "1", true));

        await(() -> group(FoundationType.OPET).getSwitches().get(1).getChecked());
        assertTrue(group(FoundationType.OPET).getSwitches().get(1).getChecked());
        assertFalse(group(FoundationType.OPET).getActive());
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("\"foundationId\":\"0001\""));
    }

    @Test
    public void aFailedPlateUpdateReportsTheFailure() throws Exception {
        List<PlateEffect> effects = new ArrayList<>();
        Job collector = FlowKt.launchIn(FlowKt.onEach(viewModel.getEffects(), (effect, continuation) -> {
            effects.add(effect);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(viewModel));
        viewModel.getState().setValue(new AddCarUiState("0", false, "34ABC12",
                viewModel.getState().getValue().getGroups(), new ErrorState(), null));
        server.enqueue(new MockResponse().setResponseCode(500));

        viewModel.updatePlate(false);
        await(() -> !effects.isEmpty());
        collector.cancel(null);
        assertEquals(1, effects.size());
        assertTrue(effects.get(0) instanceof PlateEffect.Failed);
        assertFalse(viewModel.getState().getValue().getInProgress());
    }
}
