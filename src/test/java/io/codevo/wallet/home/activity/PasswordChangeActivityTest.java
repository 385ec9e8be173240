package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.campaign.ProfileFragment;
import app.info.PasswordChangeFragment;
import app.email.SearchableListFragment;
import app.info.SettingsFragment;
import app.state.ActiveRequestState;
import app.login.fragment.TutorialFragment;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.login.activity.RealLogin;
import java.time.Duration;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Password change, opened from the profile menu after the login: the typed passwords and the chosen frequency are sent, no password in plain text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PasswordChangeActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    /** The next request sent to the path ending so (others skipped), at most 5 s away. */
    private RecordedRequest requestTo(String path) throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith(path)) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        return request;
    }

    @Test
    public void theFormOffersTheFrequenciesAndSendsThePasswordChange() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getPwdChangeFrequency.json", "{\"frequencyList\":[{\"index\":2,\"label\":\"3 months\"}],\"successMessage\":\"Changed\"}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity home = RealLogin.logIn("ada", "135790");

        // Opened from the profile menu: the frequencies are asked of the settings service.
        home.getHomeFragment().selectTab(3, null);
        shadowOf(Looper.getMainLooper()).idle();
        ((ProfileFragment) home.getHomeFragment().currentFragment).getBinding().changePasswordButton.performClick();
        PasswordChangeActivity activity = Robolectric.buildActivity(PasswordChangeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The home goes before its delayed preload of the pay dashboard, which lacks the card form container it fills.
        RealLogin.leave();
        PasswordChangeFragment form = (PasswordChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertNotNull(requestTo("/mwr/securitysettings/pwdchange/getPwdChangeFrequency.json"));
        LoggedInScreen.idleUntil(() -> form.homeAccount != null);
        // Each field carries its label: current, new, new again, frequency.
        for (WalletLabelLayout field : new WalletLabelLayout[] {form.binding.thirdLayout, form.binding.secondLayout, form.binding.firstLayout, form.binding.hintLayout}) {
            assertTrue(field.getLabel().length() > 0 && field.label.getVisibility() == View.VISIBLE);
        }
        form.binding.thirdInput.setText("123456");
        form.binding.secondInput.setText("654321");
        form.binding.firstInput.setText("654321");
        form.binding.titleView.performClick();
        LoggedInScreen.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof SearchableListFragment);
        ((SearchableListFragment<?>) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()))
                .binding.listView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 months", form.binding.titleView.getText().toString());
        form.binding.actionButton.performClick();

        String body = requestTo("/mwr/securitysettings/pwdchange/confirmTransaction.json").getBody().readUtf8();
        assertTrue(body, body.contains("\"fromNotification\":true") && body.contains("\"selectedFrequencyIndex\":2"));
        assertFalse(body, body.contains("123456") || body.contains("654321"));
        // The confirmed change opens the result screen with the settings reply's message.
        LoggedInScreen.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof SettingsFragment);
        SettingsFragment result = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertEquals("Changed", result.homeInfo.getSuccessMessage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /**
     * Opened from the profile menu right after the login: the home stops before its delayed preload of the
     * tabs, and the empty form shows its fields' messages and sends no password change. Back closes the page
     * without a dialog or a logout, and the profile tab shows again, no tab's tutorial over it.
     */
    @Test
    public void openedRightAfterTheLoginTheEmptyFormSendsNothingAndBackShowsTheProfile() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getPwdChangeFrequency.json", "{\"frequencyList\":[{\"index\":2,\"label\":\"3 months\"}]}");
        // The cards the home's tabs load.
        backend.bodies.put("/getEarnings.json", "{\"selectedCardIndex\":0,\"hasMultipleDebit\":false,"
                + "\"fullCardList\":[{\"maskedCardNo\":\"5400 **** **** 0001\",\"cardType\":\"K\",\"clubName\":\"Club Card\"}]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0002\",\"cardType\":\"D\",\"embossName\":\"AD SOYAD\"}]}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity home = RealLogin.logIn("ada", "135790");
        ActivityController<HomeActivity> homeScreen = ReflectionHelpers.getStaticField(RealLogin.class, "home");
        home.getHomeFragment().selectTab(3, null);
        shadowOf(Looper.getMainLooper()).idle();
        ((ProfileFragment) home.getHomeFragment().currentFragment).getBinding().changePasswordButton.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        homeScreen.pause();
        ActivityController<PasswordChangeActivity> screen = Robolectric.buildActivity(PasswordChangeActivity.class, opened).setup();
        homeScreen.stop();
        PasswordChangeActivity activity = screen.get();
        PasswordChangeFragment form = (PasswordChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> form.homeAccount != null);

        form.binding.actionButton.performClick();
        // The home's preload of its tabs runs meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, form.binding.thirdLayout.validation.getVisibility());
        assertEquals(View.VISIBLE, form.binding.hintLayout.validation.getVisibility());

        // Back is dropped while a blocking request runs (its spinner shows): the user waits for it to end.
        LoggedInScreen.idleUntil(() -> !Boolean.TRUE.equals(ActiveRequestState.getInstance().stateLiveData.getValue()));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();
        homeScreen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getHomeFragment().currentFragment instanceof ProfileFragment && home.getHomeFragment().currentFragment.isVisible());
        assertFalse(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TutorialFragment));
        for (RecordedRequest sent; (sent = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            assertFalse(sent.getPath(), sent.getPath().endsWith("/confirmTransaction.json") || sent.getPath().endsWith("/logout.json"));
        }
    }
}
