package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.campaign.BringBuddyDetailFragment;
import io.codevo.wallet.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import progress.ProgressBarView;

/** Bring-your-buddy: the referral link is asked, its campaign detail fetched and the stamp progress shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BringYourBuddyActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        LoggedInScreen.stop(server);
    }

    @Test
    public void theReferralLinkAndItsCampaignAreShown() throws Exception {
        server = LoggedInScreen.start();
        server.enqueue(new MockResponse().setBody("{\"dynamicLinkUrl\":\"abc\"}"));
        server.enqueue(new MockResponse().setBody("{\"shortenedUrl\":\"https://s.example/abc\",\"customerCampaignRelationModel\":"
                + "{\"campaignEndDate\":\"2099-01-01T00:00:00Z\",\"displayType\":\"M\",\"campaignStepCounts\":[4],\"progressedStepCount\":1,"
                + "\"requiredSpendingAmounts\":[250]}}"));

        BringYourBuddyActivity activity = Robolectric.buildActivity(BringYourBuddyActivity.class).setup().get();
        BringBuddyDetailFragment screen = (BringBuddyDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        LoggedInScreen.idleUntil(() -> screen.binding.rootLayout.getVisibility() == View.VISIBLE);

        assertEquals("/mwr/linkshare/getDynamicLinkUrl.json", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        RecordedRequest detail = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/mwr/linkshare/getCampaignDetails.json", detail.getPath());
        assertEquals("{\"shortUrl\":\"abc\"}", detail.getBody().readUtf8());
        assertEquals("https://s.example/abc", screen.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.trackingView.getVisibility());
        // The spending goal's step bar has built its segments.
        ProgressBarView bar = (ProgressBarView) screen.binding.trackingView.progressContainer.getChildAt(0);
        assertTrue(bar.getChildCount() > 0);
        assertEquals(false, screen.viewModel.isLoading.getValue());

        // Sharing with no app to take the link falls back to the app's own toast.
        assertEquals(activity.getString(R.string.share), screen.binding.actionButton.labelView.getText().toString());
        screen.binding.actionButton.performClick();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("İşlem için kullanılabilecek uygulama bulunamadı.",
                ((TextView) toast.getView().findViewById(2131298764)).getText().toString());
    }
}
