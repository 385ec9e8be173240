package io.codevo.wallet.pay.yapikredipay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import chatbot.ChatBotFragment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import io.codevo.wallet.pay.LoggedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pay assistant: the screen starts a chat session at the back end and opens the page it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBotActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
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
