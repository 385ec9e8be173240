/*
 * Receives the tracking reply requested by CampaignDetailViewModel.checkEligibility. On error it
 * marks the session active and sets eligible to true at once. On success it passes the data to a
 * DelayedResultRunnable that runs 500 ms later.
 */
package app.home.viewmodel;

import android.content.Context;
import android.os.Handler;

import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;

import tracking.CampaignDetailResponse;

public final class EligibilityCallback extends BaseViewModel2.BaseCallback<CampaignDetailResponse> {

    public final CampaignDetailViewModel viewModel;

    public final Context context;

    public EligibilityCallback(CampaignDetailViewModel viewModel, Context context) {
        viewModel.super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError(Throwable error) {
        SessionManager.getInstance(context).isActive = true;
        viewModel.eligible.setValue(true);
    }

    @Override
    public void onSuccess(CampaignDetailResponse data) {

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread that setValue also requires.
        new Handler().postDelayed(new DelayedResultRunnable(this, data), 500L);

    }
}
