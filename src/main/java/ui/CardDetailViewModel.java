package ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

/**
 * Activity-scoped view model of the mobile payment screens. The card selection screen puts the
 * card of the selected pager page in selectedCard (the pager binding shows it in the card
 * section, with loading as its overlay), and the HCE card list request (ValueChangeObserver kind
 * 2, answered by FetchCallback) hands the opened card list back through screenEvent.
 */
public final class CardDetailViewModel extends BaseViewModel2 {

    public final MutableLiveData<PaymentBaseCardDTO> selectedCard = new MutableLiveData<>();

    public final MutableLiveData<List<CardForHceDTO>> screenEvent = new MutableLiveData<>();
}
