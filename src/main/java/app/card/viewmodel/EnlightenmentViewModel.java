/*
 * Holds the enlightenment screen's state. EnlightenmentInfoCallback fills the document, text and
 * state, and TermsResponseCallback fills termsLiveData; both clear loadingLiveData.
 */
package app.card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.masterpass.model.EnrollInfoResponseModel;
import app.masterpass.model.MasterPassCardAddTransactionResponseModel;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

public final class EnlightenmentViewModel extends BaseViewModel2 {

    public final MutableLiveData<EnrollInfoResponseModel> enlightenmentLiveData = new MutableLiveData();
    public final MutableLiveData<MasterPassCardAddTransactionResponseModel> termsLiveData;
    public final MutableLiveData<LoadState> stateLiveData;
    public final MutableLiveData<String> infoTextLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;

    public EnlightenmentViewModel() {
        new MutableLiveData();
        termsLiveData = new MutableLiveData<>();
        // Starts as LOADING, so observers see a defined state before EnlightenmentInfoCallback
        // sets READY or FAILED. loadingLiveData starts as false.
        stateLiveData = new MutableLiveData<>(LoadState.LOADING);
        infoTextLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>(false);
    }
}
