package plate.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ui.HistoryFragment;
import app.databinding.FormBinding2;
import app.databinding.FoundationViewBinding;
import app.state.SessionManager;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** In-car payment: a plate with no payment under way opens its plate detail from the plate list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateDetailFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }

    /** The in-car payment list with one plate (no payment under way), its row tapped: the plate detail's binding. */
    private FoundationViewBinding openDetail(ZalsaVikActivity[] host) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("plate/list.json")
                        ? "{\"platesAndWaitingPaymentList\":[{\"index\":\"0\",\"plateNumber\":\"34 KZY 34\",\"status\":\"0\","
                        + "\"foundations\":[\"0001\"]}],\"pollingTimeInterval\":10,\"pollingEndTime\":-1}"
                        : request.getPath().endsWith("plate/foundations.json")
                        ? "{\"foundationDetailsList\":[{\"id\":\"0001\"},{\"id\":\"0002\"}]}" : "{}");
            }
        });
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).whitelist = Collections.singletonList("INCARPAY");
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().get();
        host[0] = activity;
        RecyclerView list = ((HistoryFragment) top(activity)).binding.recyclerView;
        for (int i = 0; i < 300 && list.getChildCount() == 0; i++) {
            idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        list.getChildAt(0).findViewById(2131296771).performClick();
        FoundationViewBinding binding = null;
        for (int i = 0; i < 300 && binding == null; i++) {
            idle();
            if (top(activity) instanceof PlateDetailFragment && top(activity).getView() != null) {
                binding = DataBindingUtil.getBinding(top(activity).getView());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    private static Fragment top(ZalsaVikActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    /** The host recreated by the system (a rotation) restores the detail without a crash. */
    @Test
    public void tappingAnIdlePlateShowsItsDetail() throws Exception {
        ZalsaVikActivity[] host = new ZalsaVikActivity[1];
        assertEquals("34 KZY 34", openDetail(host).titleText.getText().toString());
        host[0].recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Its update button opens the plate form filled with the plate. */
    @Test
    public void theUpdateButtonOpensThePlateFormWithThePlate() throws Exception {
        ZalsaVikActivity[] host = new ZalsaVikActivity[1];
        FoundationViewBinding detail = openDetail(host);
        assertEquals(host[0].getString(io.codevo.wallet.R.string.change_plate_option), detail.firstButton.labelView.getText().toString());
        detail.firstButton.performClick();
        FormBinding2 form = null;
        for (int i = 0; i < 300 && (form == null || form.emailInput.getText().length() == 0); i++) {
            idle();
            if (top(host[0]) instanceof AddOrUpdateCarPlateFragment && top(host[0]).getView() != null) {
                form = DataBindingUtil.getBinding(top(host[0]).getView());
            }
        }
        assertEquals("34 KZY 34", form.emailInput.getText().toString());
    }

    /** Its remove confirmation sends the plate's index and foundations; the success dialog goes back to the list. */
    @Test
    public void confirmingTheRemoveSendsThePlateAndGoesBack() throws Exception {
        ZalsaVikActivity[] host = new ZalsaVikActivity[1];
        FoundationViewBinding detail = openDetail(host);
        assertEquals(host[0].getString(io.codevo.wallet.R.string.add_plate_delete_option), detail.secondButton.labelView.getText().toString());
        detail.secondButton.performClick();
        ((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();
        RecordedRequest remove = server.takeRequest(5, TimeUnit.SECONDS);
        while (remove != null && !remove.getPath().endsWith("plate/remove.json")) {
            remove = server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = remove.getBody().readUtf8();
        assertTrue(body, body.contains("\"selectedPlateIndex\":0") && body.contains("\"foundations\":[\"0001\"]"));
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof DialogUtils.MessageDialog
                && ShadowDialog.getLatestDialog().isShowing()); i++) {
            idle();
        }
        ((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(host[0]) instanceof HistoryFragment);
        // The list's add button opens the plate form.
        HistoryFragment list = (HistoryFragment) top(host[0]);
        assertEquals(host[0].getString(io.codevo.wallet.R.string.add), list.binding.actionButton.labelView.getText().toString());
        list.binding.actionButton.performClick();
        for (int i = 0; i < 300 && !(top(host[0]) instanceof AddOrUpdateCarPlateFragment); i++) {
            idle();
        }
        assertTrue(String.valueOf(top(host[0])), top(host[0]) instanceof AddOrUpdateCarPlateFragment);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }
}
