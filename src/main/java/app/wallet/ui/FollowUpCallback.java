package app.wallet.ui;

import app.viewmodel3.BaseViewModel2;

/**
 * Reply to the forget-remembered-applicant request: on success the view model's completed turns
 * TRUE.
 */
public final class FollowUpCallback extends BaseViewModel2.BaseCallback<Object> {

    public final ProductViewModel viewModel;

    public FollowUpCallback(ProductViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.completed.setValue(Boolean.TRUE);
    }
}
