package io.codevo.wallet.games.rennefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.network.call.CallAdapterFactory;
import app.network4.NetworkClients;
import app.rennefen.RenneFenFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The fan game: the screen asks the game service for the current game, stores a new game and offers to join it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenneFenActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        NetworkClients.renneFenRetrofit = null;
        server.shutdown();
    }

    @Test
    public void aNewGameIsStoredAndOffered() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"game\":{\"id\":\"G7\",\"name\":\"Derby\",\"endDate\":\"2030-01-01\","
                + "\"startInterval\":0,\"participantPrefix\":\"D\",\"participateCondition\":\"Be there\"}}"));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // The view model's own holder of the game service's Retrofit, pointed at the mock server.
        NetworkClients.renneFenRetrofit = new Retrofit.Builder().baseUrl(server.url("/rennefen/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(new CallAdapterFactory()).build();

        RenneFenActivity activity = Robolectric.buildActivity(RenneFenActivity.class).setup().get();
        assertEquals("/rennefen/game", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        RenneFenFragment game = (RenneFenFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && game.actionButton.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, game.actionButton.getVisibility());
        assertEquals("G7", PreferenceStore.preferences.getString("FAN_GAME_GAME_ID", null));
        assertTrue(game.titleView.getText().length() > 0);
    }

    @Test
    public void noGameAfterAGameWhoseEndDateCameInAnotherFormatStillWaitsForTheWinners() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // A player of the last game, whose end date was stored as the service sent it.
        PreferenceStore.preferences.edit().putString("FAN_GAME_GAMER_ID", "D1").putString("FAN_GAME_END_DATE", "2030-01-01").commit();
        NetworkClients.renneFenRetrofit = new Retrofit.Builder().baseUrl(server.url("/rennefen/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(new CallAdapterFactory()).build();

        ActivityController<RenneFenActivity> controller = Robolectric.buildActivity(RenneFenActivity.class).setup();
        assertEquals("/rennefen/game", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RenneFenFragment game = (RenneFenFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(controller.get().getToolbarContainerId());
        for (int i = 0; i < 300 && game.viewModel.winnerTimer == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull(game.viewModel.winnerTimer);
        controller.pause().stop().destroy();
    }
}
