package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A content item shows its texts, and its button opens the campaigns related to the content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDetailActivityTest {

    @Test
    public void theContentIsListedAndItsButtonOpensItsCampaigns() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        Campaign content = new Gson().fromJson("{\"index\":4,\"contentCode\":\"C-9\",\"hasRelatedCampaigns\":true,"
                + "\"contentCampaignTexts\":[\"Winter menu\",\"Ask at the till\"]}", Campaign.class);
        Intent intent = new Intent(app, ContentDetailActivity.class)
                .putExtra("CONTENT_ITEM_KEY", content).putExtra("CONTENT_TAB_KEY", CampaignTab.RESTAURANT);

        ContentDetailActivity activity = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContentDetailCampListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("CONTENT_INDEX_INTENT_KEY", -1));
        assertEquals("C-9", opened.getStringExtra("CONTENT_CODE_INTENT_KEY"));
        assertEquals(CampaignTab.RESTAURANT, opened.getSerializableExtra("CONTENT_TAB_INTENT_KEY"));
    }
}
