package app.viewmodels;

import androidx.lifecycle.t_2;

import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanCompleteActivationResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2;

public final class ActivationViewModel extends BaseViewModel2 {

    public final t_2<String> messageLiveData = new t_2<>();
    public final t_2<EtisanAccountCardResponseModel> accountCardLiveData = new t_2<>();
    public final t_2<EtisanDetailResponseModel> detailLiveData = new t_2<>();
    public final t_2<EtisanCompleteActivationResponseModel> completeActivationLiveData = new t_2<>();
    public final t_2<PaymentQRDestinationDTO> qrDestinationLiveData = new t_2<>();
    public final t_2<CardActivationModel> cardOptionsLiveData = new t_2<>();
    /**
     * Raw alias to the same object as cardOptionsLiveData. Field initializers run top to bottom,
     * so moving it above its source leaves it null. daysAndCards follows the same rule.
     */
    public final t_2 cardOptions = cardOptionsLiveData;
    public final t_2<CreditCardOverview> daysAndCardsLiveData = new t_2<>();
    public final t_2 daysAndCards = daysAndCardsLiveData;
}
