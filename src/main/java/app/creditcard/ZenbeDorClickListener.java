package app.creditcard;

import android.view.View;

import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.home.activity.ZenbeDorCampaignActivity;

// Click listener shared by a fragment and an activity; kind selects the target.
public final class ZenbeDorClickListener extends DebouncedClickListener {

    public final int kind;
    public final Object target;

    /**
     * target must match kind: a CreditCardContractsFragment for 0, otherwise a
     * ZenbeDorCampaignActivity, or the cast throws.
     */
    public ZenbeDorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (kind) {
            case 0:
                CreditCardContractsFragment.loadOrShowDocument((CreditCardContractsFragment) target);
                return;
            default:
                // Always passes true for the second argument.
                ZenbeDorCampaignActivity.closeIfDone((ZenbeDorCampaignActivity) target, true);
                return;
        }
    }
}
