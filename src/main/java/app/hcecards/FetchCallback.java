package app.hcecards;

import java.util.List;

import app.state.AppUtils;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.mobilepayment.models.model.HceCardDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.GetCardListForHceResponseDTO;
import ui.CardDetailViewModel;

/**
 * Answer of the HCE card list request (ValueChangeObserver kind 2). The request sends a fresh AES
 * key RSA-encrypted; this callback keeps its Base64 form, opens the HCE card numbers and expiry
 * dates of the reply with it, and hands the list to the card selection screen through
 * screenEvent (ScreenEventObserver kind 4).
 */
public final class FetchCallback extends app.viewmodel3.BaseViewModel2.BaseCallback<GetCardListForHceResponseDTO> {
    public final CardDetailViewModel viewModel;
    public final String aesKey;

    public FetchCallback(CardDetailViewModel viewModel, String aesKey) {
        viewModel.super();
        this.viewModel = viewModel;
        this.aesKey = aesKey;
    }

    @Override
    public final void onSuccess(GetCardListForHceResponseDTO response) {
        List<CardForHceDTO> cards = response.getCardList();
        if (cards != null) {
            for (CardForHceDTO card : cards) {
                HceCardDTO hceCard = card.getHceCard();
                if (hceCard != null) {
                    hceCard.setHceCardNo(AppUtils.decryptAes(hceCard.getHceCardNo(), aesKey));
                    hceCard.setExpiryDate(AppUtils.decryptAes(hceCard.getExpiryDate(), aesKey));
                }
            }
        }
        viewModel.screenEvent.setValue(cards);
    }
}
