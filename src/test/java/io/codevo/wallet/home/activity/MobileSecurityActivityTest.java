package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.PromoFragment;
import app.campaign.list.MessageAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "Mobile security": the security content is fetched and its texts fill the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MobileSecurityActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void theSecurityContentIsFetchedAndListed() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"contentList\":[{\"header\":\"PIN\",\"text\":\"Keep your PIN secret\"}]}"));

        MobileSecurityActivity activity = Robolectric.buildActivity(MobileSecurityActivity.class).setup().get();
        PromoFragment screen = (PromoFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("/mwr/nonsecure/mobilesecurity/getMobileSecurityContent.json",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView list = screen.binding.recyclerView;
        LoggedInScreen.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        MessageAdapter.MessageViewHolder row = (MessageAdapter.MessageViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("Keep your PIN secret", row.binding.titleText.getText().toString());
    }
}
