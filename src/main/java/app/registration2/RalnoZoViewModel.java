package app.registration2;

import androidx.lifecycle.t_2;

import app.livedata.ListLiveData;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.model.UserRewardModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoUserRewardResponseDTO;

/**
 * Holds game state. UserRewardCallback sets rewardLoaded to true whether or not any rewards came
 * back.
 */
public final class RalnoZoViewModel extends BaseViewModel2 {
    public final t_2<RalnoZoInformationResponseDTO> gameInformation = new t_2<>();
    public final t_2<Boolean> validUser = new t_2<>();
    public final t_2<RalnoZoUserRewardResponseDTO> userRewardResponse = new t_2<>();
    public final ListLiveData<UserRewardModel> userRewardList = new ListLiveData<>();
    public final t_2<Boolean> rewardLoaded = new t_2<>();
    public final t_2<Boolean> dataReady = new t_2<>();
    public final t_2<Boolean> pendingRequest = new t_2<>();

    public RalnoZoViewModel() {
        new t_2<>();
        // Only rewardLoaded and dataReady receive an initial false here; the other holders are
        // given no value.
        rewardLoaded.l(false);
        dataReady.l(false);
    }
}
