/*
 * Holds game information, user validity and reward data. GameInfoCallback, CheckUserCallback and
 * UserRewardCallback fill these fields.
 */
package app.registration2;

import androidx.lifecycle.MutableLiveData;

import app.livedata.ListLiveData;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.model.UserRewardModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoUserRewardResponseDTO;

public final class RalnoZoViewModel extends BaseViewModel2 {
    public final MutableLiveData<RalnoZoInformationResponseDTO> gameInformation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> validUser = new MutableLiveData<>();
    public final MutableLiveData<RalnoZoUserRewardResponseDTO> userRewardResponse = new MutableLiveData<>();
    public final ListLiveData<UserRewardModel> userRewardList = new ListLiveData<>();
    /**
     * UserRewardCallback sets this to true after every successful reward call, even one with an
     * empty list.
     */
    public final MutableLiveData<Boolean> rewardLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pendingRequest = new MutableLiveData<>();

    /**
     * rewardLoaded and dataReady start as false, so observers see a defined value before any load.
     * The other fields start empty.
     */
    public RalnoZoViewModel() {
        new MutableLiveData<>();
        rewardLoaded.setValue(false);
        dataReady.setValue(false);
    }
}
