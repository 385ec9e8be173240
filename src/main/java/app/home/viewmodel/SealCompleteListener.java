/*
 * Continues the chain after a Seal v3 operation completes.
 */
package app.home.viewmodel;

import android.content.Context;

import io.codevo.sealmfa.SealListener;
import result.SealResult;
import seal.SealContainer;

public final class SealCompleteListener implements SealListener<SealResult> {
    /**
     * Holds the SealCheckCallback, so viewModel.viewModel is the ActivationViewModel.
     */
    public final SealCheckCallback viewModel;
    public final Context context;

    public SealCompleteListener(SealCheckCallback viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onComplete(SealResult result) {
        if (result.isSuccess()) {
            viewModel.viewModel.rememberMe.setValue(true);
        }

        // Runs whatever the result, so keys are fetched even when rememberMe was not set.
        SealContainer.getRequestFactory().fetchKeys(new SealTokenListener(viewModel.viewModel, context));
    }
}
