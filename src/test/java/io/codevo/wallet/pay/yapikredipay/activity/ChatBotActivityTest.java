package io.codevo.wallet.pay.yapikredipay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import api.services.ServiceManager2;
import app.network3.UrlFlowInterceptor;
import app.session2.AppSession;
import app.state.SessionManager;

import chatbot.ChatBotFragment;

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

/** The pay assistant: the screen starts a chat session at the back end and opens the page it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBotActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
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
    public void startsTheChatSessionAndLoadsItsPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"chatbotUrl\":\"https://chat.bank.example/session/42\"}"));
        ChatBotActivity activity = Robolectric.buildActivity(ChatBotActivity.class).setup().get();
        assertEquals("/mwr/wallet/chatbot/startSession.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ChatBotFragment fragment = (ChatBotFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        WebView webView = fragment.binding.webView;
        for (int i = 0; i < 300 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("https://chat.bank.example/session/42", shadowOf(webView).getLastLoadedUrl());
    }
}
