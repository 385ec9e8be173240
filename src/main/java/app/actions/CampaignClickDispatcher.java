package app.actions;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import masterpass.MasterpassCardFragment;

/**
 * Debounced click shared by two screens. Kind 0 treats payload as a ZenbeDorViewHolder and
 * reports its adapter position. Any other kind opens the data-sharing dialog of a MasterpassCardFragment.
 */
public final class CampaignClickDispatcher extends DebouncedClickListener {

    public final Object payload;
    public final int kind;

    public CampaignClickDispatcher(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onDebouncedClick(View view) {
        if (kind != 0) {
            MasterpassCardFragment.showDataSharingDialog((MasterpassCardFragment) payload);
            return;
        }
        ZenbeDorViewHolder holder = (ZenbeDorViewHolder) payload;
        app.ui.common.SelectionCallback callback = holder.clickHandler;
        if (callback != null) {
            callback.onSelected(holder.getAdapterPosition());
        }
    }
}
