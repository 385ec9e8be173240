package io.codevo.wallet.cards.digitaljourney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api.services.ServiceManager2;
import app.databinding.DigitalJourneyBinding;
import app.login.fragment.CardApplicationListFragment;
import app.login.fragment.CardDetailFragment;
import app.login.fragment.DigitalJourneyDetailFragment;
import app.network3.UrlFlowInterceptor;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Digital journey of a remembered applicant: the card applications are tracked without login, and a new one is applied for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigitalJourneyActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        // The app is in the foreground: ProcessLifecycleActivity starts screens only then.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        SessionManager.getInstance(app).cardProvider = new AppSession(new LoginConfig());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UrlFlowInterceptor(app)).build();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void applicationsAreListedWithoutLoginAndANewApplicationIsNonSecure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"cardName\":\"World Gold\",\"stepIndex\":1},{\"cardName\":\"Play\",\"stepIndex\":0}]}"));
        // As CardApplicationFragment sends it for a remembered applicant.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalJourneyActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", "12345678901");
        IntentExtrasUtils.putJsonExtra(intent, "REMEMBERED_APPLICANT_NAME", "Ayse Kaya");
        DigitalJourneyActivity activity = Robolectric.buildActivity(DigitalJourneyActivity.class, intent).setup().get();

        assertEquals("nonsecure", SessionManager.getInstance(activity).deviceToken);
        assertEquals("/mwr/journey/nonsecure/getCardApplicationList.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        CardApplicationListFragment list = (CardApplicationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("12345678901", list.viewModel.pageTitle.getValue());
        assertEquals("Ayse Kaya", list.viewModel.pageSubtitle.getValue());
        for (int i = 0; i < 500 && list.viewModel.categories.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("World Gold", list.adapter.items.get(0).getCardName());

        list.binding.rightPanel.performClick();
        assertEquals(NonSecureCreditCardApplicationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTrackedApplicationOpensItsDetail() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"cardName\":\"World Gold\",\"cardType\":\"V\",\"stepIndex\":0,\"steps\":[{\"name\":\"Review\",\"type\":0,\"isCompleted\":true}],"
                + "\"creditCard\":{\"clubCode\":\"WG\",\"brandCode\":\"VISA\",\"cardNo\":\"5400123412341234\",\"embossName\":\"AYSE KAYA\",\"cardLimit\":15000}}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalJourneyActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", "12345678901");
        DigitalJourneyActivity activity = Robolectric.buildActivity(DigitalJourneyActivity.class, intent).setup().get();
        CardApplicationListFragment list = (CardApplicationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 500 && list.viewModel.categories.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        list.adapter.clickListener.onItemClick(null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DigitalJourneyDetailFragment detail = (DigitalJourneyDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        DigitalJourneyBinding shown = (DigitalJourneyBinding) detail.binding;
        shown.executePendingBindings();
        assertEquals("World Gold", shown.titleView.getText().toString());
        assertEquals("Dijital", shown.subtitleView.getText().toString());
        assertEquals("AYSE KAYA", shown.valueView.getText().toString());

        // Opening the application history lists its entries, each row showing its description and date.
        server.enqueue(new MockResponse().setBody("{\"historyList\":[{\"description\":\"Application received\",\"date\":\"2026-01-05T12:00:00Z\"}]}"));
        shown.historyView.binding.relativeLayout.performClick();
        for (int i = 0; i < 500 && shown.historyView.historyAdapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        View row = shown.historyView.binding.recyclerView.getChildAt(0);
        assertEquals("Application received", ((TextView) row.findViewById(0x7f090402)).getText().toString());
        assertEquals("05/01/2026", ((TextView) row.findViewById(0x7f090401)).getText().toString());
        activity.finish();
    }

    /** The card settings step of an application whose card data has not come yet opens the card's settings. */
    @Test
    public void theCardSettingsStepOfAnApplicationWithoutCardDataOpensTheSettings() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"cardName\":\"World Gold\",\"cardType\":\"V\",\"stepIndex\":4,\"steps\":["
                + "{\"name\":\"Review\",\"type\":0,\"isCompleted\":true},{\"name\":\"Courier\",\"type\":1,\"isCompleted\":true},"
                + "{\"name\":\"Card password\",\"type\":2,\"isCompleted\":true},{\"name\":\"Mobile password\",\"type\":3,\"isCompleted\":true},"
                + "{\"name\":\"Card settings\",\"type\":4,\"isCompleted\":false}]}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalJourneyActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", "12345678901");
        DigitalJourneyActivity activity = Robolectric.buildActivity(DigitalJourneyActivity.class, intent).setup().get();
        CardApplicationListFragment list = (CardApplicationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 500 && list.viewModel.categories.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        list.adapter.clickListener.onItemClick(null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DigitalJourneyDetailFragment detail = (DigitalJourneyDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        server.enqueue(new MockResponse().setBody("{\"emailList\":[]}"));
        detail.binding.statusView.binding.actionButton.performClick();
        Object shown = null;
        for (int i = 0; i < 500 && !(shown instanceof CardDetailFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(shown), shown instanceof CardDetailFragment);
        assertEquals(View.VISIBLE, ((CardDetailFragment) shown).binding.getRoot().getVisibility());
        activity.finish();
    }
}
