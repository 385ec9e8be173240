/*
 * Holds notification history state filled by HomeListCallback, HomeStateCallback,
 * HomeSummaryCallback and HomeDetailCallback: the notification list, a selected status reply, the
 * load state and a refresh flag.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.PushNotification2;
import io.codevo.wallet.model.home.response.StatusResponse;
import java.util.List;
import model4.LoadState;

public final class NotificationHistoryViewModel extends BaseViewModel2 {
    public final MutableLiveData<List<PushNotification2>> campaignList;
    public final MutableLiveData<StatusResponse> selectedCampaign;
    /**
     * HomeStateCallback sets it to NO_DATA or READY, and HomeDetailCallback sets it to READY.
     */
    public final MutableLiveData<LoadState> loadState;
    public final MutableLiveData<Boolean> refreshFlag;

    public NotificationHistoryViewModel() {
        super();
        this.campaignList = new MutableLiveData<>();
        this.selectedCampaign = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
        this.refreshFlag = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
