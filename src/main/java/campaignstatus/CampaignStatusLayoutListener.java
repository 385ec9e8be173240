/*
 * Makes a CampaignStatusView's content layout visible once the view tree has finished a layout
 * pass, by registering as a one-shot global layout listener.
 */
package campaignstatus;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.HomeBinding;

import io.codevo.wallet.common.view.campaignstatus.CampaignStatusView;

public final class CampaignStatusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CampaignStatusView view;

    public CampaignStatusLayoutListener(CampaignStatusView view) {
        this.view = view;
    }

    // Shows the content after the first layout pass, then stops listening.
    @Override
    public final void onGlobalLayout() {
        // The view's mBinding must be a HomeBinding, or the cast below throws ClassCastException.
        CampaignStatusView view = this.view;
        ((HomeBinding) view.mBinding).contentLayout.setVisibility(View.VISIBLE);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
