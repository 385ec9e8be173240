package io.codevo.wallet.ralnozo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.databinding.ProfileEditBinding;
import app.flow.LoginState;
import app.ralnozo.AgreementFragment;
import app.ralnozo.MenuFragment;
import app.ralnozo.RalnoZoHomeFragment;
import app.ralnozo.RalnoZoSignUpFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The game entry: a logged-in user without a game account gets the filled sign-up form (then the agreement step), a registered gamer the next game's reward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RalnoZoActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        SessionManager.loginStateLiveData.setValue(null);
        server.shutdown();
    }

    @Test
    public void aLoggedInUserWithoutGameAccountGetsTheFilledSignUpForm() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        RalnoZoSignUpFragment form = openSignUpForm(paths);
        assertEquals("12345678901", form.binding.passwordInput.getText().toString());
        assertTrue(paths.toString(), paths.contains("/mwr/ralnozo/nextGameInformation.json"));
        assertTrue(paths.toString(), paths.contains("/mwr/ralnozo/getRegistryAgreement.json"));
    }

    @Test
    public void aNewCustomerWithoutTheEtkConsentGetsTheAgreementStep() throws Exception {
        RalnoZoSignUpFragment form = openSignUpForm(new CopyOnWriteArrayList<>());
        form.viewModel.getMobilePhoneNumber().setValue("(532) 123 45 67");
        form.viewModel.validateApplicationResult.setValue(GsonUtils.GSON.fromJson("{\"canOpenTargetCif\":false,"
                + "\"hasEtkPermission\":false,\"hasKvkPermission\":true,\"kvkkTextTargetCifFalse\":"
                + "{\"enlightenmentInformationText\":\"Consent text\"}}", RalnoZoValidateApplicationResponseDTO.class));
        shadowOf(Looper.getMainLooper()).idle();

        AgreementFragment agreement = (AgreementFragment) form.getActivity().getSupportFragmentManager()
                .findFragmentById(((RalnoZoActivity) form.getActivity()).getToolbarContainerId());
        ProfileEditBinding binding = (ProfileEditBinding) agreement.binding;
        binding.executePendingBindings();
        assertEquals("Consent text", binding.dateOfBirthText.getText().toString());
        assertEquals(View.VISIBLE, binding.emailLayout.getVisibility());
        assertEquals(View.GONE, binding.genderLayout.getVisibility());
        assertEquals(agreement.getString(io.codevo.wallet.R.string.confirm), binding.saveButton.labelView.getText().toString());
    }

    @Test
    public void aLoggedInUsersNextSendsTheSignUp() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        RalnoZoSignUpFragment form = openSignUpForm(paths);
        form.binding.nextButton.performClick();
        for (int i = 0; i < 300 && (!paths.contains("/mwr/ralnozo/addGameUser.json")
                || Boolean.TRUE.equals(form.viewModel.loading.getValue())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(paths.toString(), paths.contains("/mwr/ralnozo/addGameUser.json"));
    }

    @Test
    public void aValidationReplyWithoutTheTargetCifFlagGetsTheNewCustomerAgreementStep() throws Exception {
        RalnoZoSignUpFragment form = openSignUpForm(new CopyOnWriteArrayList<>());
        form.viewModel.getMobilePhoneNumber().setValue("(532) 123 45 67");
        form.viewModel.validateApplicationResult.setValue(GsonUtils.GSON.fromJson("{\"hasEtkPermission\":false,"
                + "\"hasKvkPermission\":true,\"kvkkTextTargetCifFalse\":{\"enlightenmentInformationText\":\"Consent text\"}}",
                RalnoZoValidateApplicationResponseDTO.class));
        shadowOf(Looper.getMainLooper()).idle();

        AgreementFragment agreement = (AgreementFragment) form.getActivity().getSupportFragmentManager()
                .findFragmentById(((RalnoZoActivity) form.getActivity()).getToolbarContainerId());
        ProfileEditBinding binding = (ProfileEditBinding) agreement.binding;
        binding.executePendingBindings();
        assertEquals("Consent text", binding.dateOfBirthText.getText().toString());
    }

    private RalnoZoSignUpFragment openSignUpForm(List<String> paths) throws Exception {
        server = LoggedInBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody(request.getPath().endsWith("getUserTcknAndMobilePhone.json")
                        ? "{\"userTckn\":\"12345678901\",\"mobilePhoneNumber\":\"5321234567\"}" : "{}");
            }
        });
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);

        RalnoZoActivity activity = Robolectric.buildActivity(RalnoZoActivity.class).setup().get();
        RalnoZoSignUpFragment form = (RalnoZoSignUpFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        // The form's three opening requests run side by side; wait until all have reached the server.
        for (int i = 0; i < 300 && (form.binding.passwordInput.getText().length() == 0
                || !paths.contains("/mwr/ralnozo/nextGameInformation.json")
                || !paths.contains("/mwr/ralnozo/getRegistryAgreement.json")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return form;
    }

    @Test
    public void aRegisteredGamerSeesTheNextGamesReward() throws Exception {
        server = LoggedInBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.endsWith("checkGameUser.json") ? "{\"isValidUser\":true}"
                        : path.endsWith("nextGameInformation.json") ? "{\"gameInformationModel\":{\"startDate\":"
                        + "\"2030-01-01T10:00:00Z\",\"rewardAmount\":1000,\"rewardType\":\"Cash\"}}" : "{}");
            }
        });
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setGameUserId("42");
        shadowOf(Looper.getMainLooper()).idle();

        RalnoZoActivity activity = Robolectric.buildActivity(RalnoZoActivity.class).setup().get();
        RalnoZoHomeFragment home = (RalnoZoHomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && home.gameInfo == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("Cash", home.binding.secondaryReward.valueView.getText().toString());
        assertTrue(home.binding.secondaryReward.subtitleView.getText().toString().startsWith("1"));

        // The help entry shows its word; a tap opens the game menu, whose entries show theirs.
        ArrayList<View> words = new ArrayList<>();
        home.binding.dateLabel.findViewsWithText(words, home.getString(io.codevo.wallet.R.string.help), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        home.binding.dateLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        menu.binding.firstLabel.findViewsWithText(words, home.getString(io.codevo.wallet.R.string.how_to_play), View.FIND_VIEWS_WITH_TEXT);
        menu.binding.secondLabel.findViewsWithText(words, home.getString(io.codevo.wallet.R.string.faq), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(3, words.size());
    }
}
