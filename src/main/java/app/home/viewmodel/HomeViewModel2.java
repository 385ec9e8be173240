package app.home.viewmodel;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.PushNotification2;
import io.codevo.wallet.model.home.response.StatusResponse;
import java.util.List;
import model4.LoadState;

/**
 * Set by HomeStateCallback, HomeListCallback, HomeSummaryCallback and HomeDetailCallback.
 * campaignList holds PushNotification2 items.
 */
public final class HomeViewModel2 extends BaseViewModel2 {
    public final t_2<List<PushNotification2>> campaignList;
    public final t_2<StatusResponse> selectedCampaign;
    public final t_2<LoadState> loadState;
    public final t_2<Boolean> refreshFlag;

    public HomeViewModel2() {
        super();
        this.campaignList = new t_2<>();
        this.selectedCampaign = new t_2<>();
        this.loadState = new t_2<>();
        this.refreshFlag = new t_2<>();
        new t_2<>();
    }
}
