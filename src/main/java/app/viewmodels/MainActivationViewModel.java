package app.viewmodels;

import androidx.lifecycle.t_2;

import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanEndActivationResponseModel;

import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2;
import cardinfo.CardProfile;

public final class MainActivationViewModel extends BaseViewModel2{

    public final t_2<EtisanActiveCardResponseModel> activeCardLiveData = new t_2<>();
    public final t_2<EtisanEndActivationResponseModel> endActivationLiveData = new t_2<>();
    public final t_2<CardProfile> cardListLiveData = new t_2<>();
    public final t_2<Boolean> loadingLiveData = new t_2<>();
    public final t_2<Boolean> errorLiveData = new t_2<>();
    public final t_2<CardActivationModel> cardOptionsLiveData = new t_2<>();
    /**
     * Raw alias sharing the object in cardOptionsLiveData. It must stay declared after its source,
     * because initializers run in textual order. The same applies to daysAndCards.
     */
    public final t_2 cardOptions = cardOptionsLiveData;
    public final t_2<CreditCardOverview> daysAndCardsLiveData = new t_2<>();
    public final t_2 daysAndCards = daysAndCardsLiveData;
}
