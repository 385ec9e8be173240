/*
 * Holds card loading results in three LiveData fields: CardLoadHandler fills cardInfo and
 * loadError, and CardInfoHandler fills cardDetails.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.AccountListResponse;
import app.creditcard.application2.BannerConfigResponse;
import app.viewmodel3.BaseViewModel2;

public final class CardLoadViewModel extends BaseViewModel2 {
    public final MutableLiveData<AccountListResponse> cardInfo = new MutableLiveData<>();
    public final MutableLiveData<BannerConfigResponse> cardDetails = new MutableLiveData<>();
    /**
     * Receives only the first error message of an ErrorException.
     */
    public final MutableLiveData<String> loadError = new MutableLiveData<>();
}
