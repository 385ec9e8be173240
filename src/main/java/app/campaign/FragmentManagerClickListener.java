package app.campaign;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

/**
 * On a debounced click, passes the owner map fragment's fragment manager to ParcelAndFragmentUtils.popBackStack.
 */
public final class FragmentManagerClickListener extends DebouncedClickListener {

    public final CampaignMapFragment owner;

    public FragmentManagerClickListener(CampaignMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick(View view) {
        ParcelAndFragmentUtils.popBackStack(owner.getFragmentManager());
    }
}
