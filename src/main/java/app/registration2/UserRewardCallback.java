/*
 * Loads a user's rewards into RalnoZoViewModel and marks loading as done after every success.
 */
package app.registration2;

import app.telemetry.CollectionUtils;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.model.UserRewardModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoUserRewardResponseDTO;

import java.util.List;

public final class UserRewardCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoViewModel viewModel;

    public UserRewardCallback(RalnoZoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoUserRewardResponseDTO response = (RalnoZoUserRewardResponseDTO) result;
        // With a null response or an empty list, the previous response and list stay as they were,
        // but rewardLoaded still becomes true.
        if (response != null && CollectionUtils.isNotEmpty(response.getUserRewardModelList())) {
            viewModel.userRewardResponse.setValue(response);
            List<UserRewardModel> list = response.getUserRewardModelList();
            // The list is set before rewardLoaded, so an observer reacting to rewardLoaded can
            // already read the new list.
            viewModel.userRewardList.setValue(list);
            viewModel.rewardLoaded.setValue(true);
        } else {
            viewModel.rewardLoaded.setValue(true);
        }
    }
}
