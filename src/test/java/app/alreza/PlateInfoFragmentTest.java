package app.alreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UttsScreenBinding;
import app.syralix.TabbedFragment;
import io.codevo.wallet.R;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Utts plate screen from the program's start: a firm with one plate, its row on the Utts tab opens
 * the plate's screen, whose archive button asks first and whose change button opens the plate form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateInfoFragmentTest {

    private MockWebServer server;
    private ActivityController<ZalsaVikActivity> controller;

    @Before
    public void setUp() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("\"processDeviceRestrictionList\"",
                "\"availablePilotFeatures\":[\"UTTSWMR\"],\"processDeviceRestrictionList\""));
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/utts/getDashboard.json", "{\"firmRegistered\":true,\"cardRegistered\":true,\"vehicleList\":{"
                + "\"firmInfo\":{\"totalLimit\":5000,\"remainingTotalLimit\":4000},\"vehicleList\":[{\"vehicleId\":7,"
                + "\"plateNo\":\"34ABC123\",\"firstName\":\"Ada\",\"lastName\":\"Kaya\",\"phoneNumber\":\"5321234567\","
                + "\"oneTimeLimit\":500,\"monthlyLimit\":3000,\"remainingMonthlyLimit\":2500,\"paymentActive\":true}]}}");
        server = RealLogin.start(backend);
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    @Test
    public void thePlateRowOpensItsScreenWhoseButtonsArchiveAndChangeThePlate() throws Exception {
        io.codevo.wallet.common.util.PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity home = RealLogin.logIn("ada", "135790");
        home.onNewIntent(new Intent(home, HomeActivity.class).putExtra("PAY_DASHBOARD", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((app.wallet.home.WorldPayHomeFragment) home.getHomeFragment().currentFragment).binding.favoriteBoxFirst.performClick();
        controller = Robolectric.buildActivity(ZalsaVikActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ZalsaVikActivity activity = controller.get();
        TabbedFragment tabs = (TabbedFragment) top(activity);
        // The Utts tab: the firm's plate list.
        tabs.getBinding().tabs.getTabAt(1).view.performClick();
        RecyclerView[] rows = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof HubFragment && page.getView() != null) {
                    rows[0] = ((UttsScreenBinding) DataBindingUtil.getBinding(page.getView())).plateDetailListRv;
                    rows[0].measure(0, 0);
                    rows[0].layout(0, 0, 1000, 2000);
                }
            }
            return rows[0] != null && rows[0].getChildCount() == 1;
        });
        rows[0].getChildAt(0).performClick();
        idleUntil(() -> top(activity) instanceof PlateInfoFragment && top(activity).getView() != null);
        PlateInfoFragment plate = (PlateInfoFragment) top(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada", plate.binding.valueTextView.getText().toString());

        assertEquals(activity.getString(R.string.archive_plate), plate.binding.button.labelView.getText().toString());
        plate.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        assertEquals(activity.getString(R.string.change_plate_option), plate.binding.infoButton.labelView.getText().toString());
        plate.binding.infoButton.performClick();
        idleUntil(() -> top(activity) instanceof PlateFormFragment);
        assertTrue(((PlateFormFragment) top(activity)).isUpdate);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static Fragment top(ZalsaVikActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
