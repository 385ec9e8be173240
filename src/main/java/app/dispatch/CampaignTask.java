package app.dispatch;

import android.view.View;

import io.codevo.wallet.home.activity.CampaignDetailActivity;

/**
 * Delayed step of the campaign detail screen, picked by kind. Kind 0 runs 100 ms after the
 * floating join button is shown: the shadow above the button is shown with it (showTrackingSheet
 * hides the two together).
 */
public final class CampaignTask implements Runnable {
    public final int kind;
    public final CampaignDetailActivity activity;

    public CampaignTask(int kind, CampaignDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 0 && activity.binding.actionButton.getVisibility() == View.VISIBLE) {
            activity.binding.shadowView.setVisibility(View.VISIBLE);
        }
    }
}
