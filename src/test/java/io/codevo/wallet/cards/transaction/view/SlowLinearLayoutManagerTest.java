package io.codevo.wallet.cards.transaction.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The statement lists scroll with the app's slow scroller: the orientation constructor and the smooth scroll. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlowLinearLayoutManagerTest {

    @Test
    public void smoothScrollRunsTheAppsScrollerTowardsThePosition() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        SlowLinearLayoutManager layoutManager = new SlowLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        assertEquals(LinearLayoutManager.HORIZONTAL, layoutManager.getOrientation());
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 100);

        list.smoothScrollToPosition(20);

        assertTrue(layoutManager.isSmoothScrolling());
    }
}
