/*
 * Holds the activation flow's state in LiveData: a message, the account card, detail, the
 * complete-activation result, a QR destination, card options and the days-and-cards overview.
 * CardOptionsCallback, CompleteActivationCallback and DaysAndCardsCallback write into it.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanCompleteActivationResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2;

public final class ActivationViewModel extends BaseViewModel2 {

    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanAccountCardResponseModel> accountCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanDetailResponseModel> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanCompleteActivationResponseModel> completeActivationLiveData = new MutableLiveData<>();
    public final MutableLiveData<PaymentQRDestinationDTO> qrDestinationLiveData = new MutableLiveData<>();
    public final MutableLiveData<CardActivationModel> cardOptionsLiveData = new MutableLiveData<>();
    /**
     * A raw-typed alias of cardOptionsLiveData. Both names point to one object, so a value set
     * through either reaches the observers of both, but the alias gives no compile-time type
     * check.
     */
    public final MutableLiveData cardOptions = cardOptionsLiveData;
    public final MutableLiveData<CreditCardOverview> daysAndCardsLiveData = new MutableLiveData<>();
    /**
     * The same aliasing, for daysAndCardsLiveData.
     */
    public final MutableLiveData daysAndCards = daysAndCardsLiveData;
}
