package app.campaign.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.campaign.model.CampaignItem;

/** The campaign-type rows of the campaign filter screen show which types are selected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardImageAdapterTest {

    @Test
    public void selectedRowShowsTheOverlayAndIsRaised() {
        // Items as CategoryLoadCallback builds them from the reward types: icon, title, background; an unknown drawable name loads nothing.
        CampaignItem selected = new CampaignItem("type_discount_thumb", "Indirim", "type_discount");
        selected.setSelected(true);
        CampaignItem other = new CampaignItem("type_points_thumb", "Puan", "type_points");
        CardImageAdapter adapter = new CardImageAdapter();
        adapter.setItems(Arrays.asList(selected, other));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        CardImageAdapter.CardImageViewHolder first = bind(adapter, parent, 0);
        CardImageAdapter.CardImageViewHolder second = bind(adapter, parent, 1);

        assertEquals("Indirim", first.tvRowTitle.getText().toString());
        assertEquals(1f, first.ivOverlay.getAlpha(), 0f);
        assertEquals(10f, first.mainContainer.getElevation(), 0f);
        assertEquals(0f, second.ivOverlay.getAlpha(), 0f);
        assertEquals(0f, second.mainContainer.getElevation(), 0f);
    }

    private static CardImageAdapter.CardImageViewHolder bind(CardImageAdapter adapter, FrameLayout parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (CardImageAdapter.CardImageViewHolder) holder;
    }
}
