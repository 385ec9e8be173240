/*
 * Scroll listener built with a CampaignAdapter and the LinearLayoutManager of the same list. On
 * each scroll it reads the manager's item count and last visible position, and the values it reads
 * are neither stored nor passed on.
 */
package wallet.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CampaignScrollListener extends RecyclerView.OnScrollListener {

    /** Adapter */
    public final CampaignAdapter adapter;

    /** Layout */
    public final LinearLayoutManager layoutManager;

    public CampaignScrollListener(CampaignAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        layoutManager.getItemCount();
        adapter.getClass();
        layoutManager.findLastVisibleItemPosition();
        adapter.getClass();
    }
}
