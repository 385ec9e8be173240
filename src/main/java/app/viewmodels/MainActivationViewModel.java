/*
 * State for the main activation screen: the active card, the end-activation result, a card
 * profile, loading and error flags, card options and the days-and-cards overview.
 * EndActivationCallback, CardOptionsHandler and DaysAndCardsHandler write into it.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanEndActivationResponseModel;

import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.viewmodel3.BaseViewModel2;
import cardinfo.CardProfile;

public final class MainActivationViewModel extends BaseViewModel2{

    public final MutableLiveData<EtisanActiveCardResponseModel> activeCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanEndActivationResponseModel> endActivationLiveData = new MutableLiveData<>();
    public final MutableLiveData<CardProfile> cardListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<CardActivationModel> cardOptionsLiveData = new MutableLiveData<>();
    /**
     * Raw-typed aliases of the typed fields above. Each pair is one object, so a write through
     * either name reaches the observers of both.
     */
    public final MutableLiveData cardOptions = cardOptionsLiveData;
    public final MutableLiveData<CreditCardOverview> daysAndCardsLiveData = new MutableLiveData<>();
    public final MutableLiveData daysAndCards = daysAndCardsLiveData;
}
