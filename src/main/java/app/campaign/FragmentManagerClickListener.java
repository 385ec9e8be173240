package app.campaign;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import com.sylatix.mpsdk.implementation.B_2;

/**
 * On a debounced click, passes the owner map fragment's fragment manager to B_2.h.
 */
public final class FragmentManagerClickListener extends DebouncedClickListener {

    public final CampaignMapFragment owner;

    public FragmentManagerClickListener(CampaignMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View view) {
        B_2.h(owner.getFragmentManager());
    }
}
