package io.codevo.wallet.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import api2.CampaignService;
import app.info.KvkkFragment;
import app.state.AppUtils;
import app.dto.RegistrationOptions;
import app.login.ui.RememberMeLoginFragment;
import info.TemporaryPasswordFragment;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.LoggedInBackend;
import microservice.ApiClientHolder;
import model4.SelectionItem;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The login screen behind the device check: the form shows and a login attempt is sent to the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // What WalletApplication.onCreate sets up after its check (LoginHelper reads the instance and the holder).
        WalletApplication.instance = new WalletApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, WalletApplication.instance, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // A login screen left open by an earlier test keeps the running-login flag, which makes a new one finish at once.
        AppUtils.setEnabled(false);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = new Retrofit.Builder().baseUrl(server.url("/mobile-be/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(CampaignService.class);
        holder.secondaryService = holder.primaryService;
        ApiClientHolder.instance = holder;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RememberMeLoginFragment openLoginForm() {
        // Started as the splash screen starts it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("launchedAtStartUp", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (RememberMeLoginFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    @Test
    public void aTemporaryPasswordLoginOpensTheNewPasswordFormWhichSendsIt() throws Exception {
        RememberMeLoginFragment form = openLoginForm();
        LoginHelper.navigateByResponse(form, new RegistrationOptions(), false);
        shadowOf(Looper.getMainLooper()).idle();
        TemporaryPasswordFragment screen = (TemporaryPasswordFragment) form.getActivity().getSupportFragmentManager()
                .findFragmentById(((LoginActivity) form.getActivity()).getToolbarContainerId());
        screen.binding.emailInput.setText("135790");
        screen.binding.nameInput.setText("135790");
        screen.viewModel.selectFrequency(new SelectionItem(3, "Monthly"));
        screen.binding.executePendingBindings();
        assertEquals("Monthly", screen.binding.messageText.getText().toString());

        screen.binding.confirmButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith("/confirmTransactionValidate.json")) {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        }
        assertTrue(request.getBody().readUtf8().contains("\"periodIndex\":3"));
    }

    @Test
    public void theLoginFormSendsTheLogin() throws Exception {
        RememberMeLoginFragment form = openLoginForm();
        assertEquals(View.VISIBLE, form.binding.inputField.getVisibility());
        form.binding.inputField.setText("ada");
        assertEquals("ada", form.viewModel.nameInput.getValue());

        // The first start also opens the first information step over the form.
        assertTrue(form.getChildFragmentManager().findFragmentById(io.codevo.wallet.R.id.layoutContainer) instanceof KvkkFragment);

        form.binding.firstButton.performClick();
        String paths = "";
        for (RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS); request != null && !paths.contains("/mwr/login.json");
                request = server.takeRequest(1, TimeUnit.SECONDS)) {
            paths += request.getPath() + " ";
        }
        assertTrue(paths, paths.contains("/mwr/login.json"));
        assertTrue(form.viewModel.isBusy.getValue());
    }
}
