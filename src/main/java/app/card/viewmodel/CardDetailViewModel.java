/*
 * Holds card-detail results as LiveData. StatusCallback, DetailInfoCallback, DetailStatusCallback
 * and DetailCallback each fill one field.
 */
package app.card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.masterpass.model.MasterpassAccounts;
import app.masterpass.model.MasterpassCardAndAccountListModel;
import app.viewmodel3.BaseViewModel2;
import masterpass2.CardStatusResponse;

public final class CardDetailViewModel extends BaseViewModel2 {

    public final MutableLiveData<MasterpassCardAndAccountListModel> infoLiveData = new MutableLiveData();
    public final MutableLiveData<MasterpassAccounts> detailLiveData = new MutableLiveData();
    public final MutableLiveData<CardStatusResponse> statusLiveData = new MutableLiveData();
    /**
     * Only TRUE is written, by DetailStatusCallback on failure; nothing shown resets it.
     */
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData();
    public final MutableLiveData<CardStatusResponse> secondaryLiveData = new MutableLiveData();

    public CardDetailViewModel() {
    }
}
