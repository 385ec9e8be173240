package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import app.campaign.AboutAppFragment;
import io.codevo.wallet.common.util.PreferenceStore;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "About the app": the about text is fetched and laid out as the web view's page; a dynamic link's reference code shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AboutActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void theAboutTextIsFetchedAndShown() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"message\":\"<p>Version 1</p>\"}"));
        PreferenceStore.preferences.edit().putString("DYNAMIC_LINK", "https://example.com/invite?referenceCode=AB12").commit();

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        AboutAppFragment about = (AboutAppFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("/mwr/nonsecure/about/getWalletAboutMessage.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        WebView page = about.binding.webView;
        LoggedInScreen.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<body><p>Version 1</p></body>"));
        // The reference code of a stored dynamic link shows in the title.
        assertEquals("AB12", about.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, about.binding.titleText.getVisibility());
    }
}
