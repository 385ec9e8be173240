package wallet.hce;

import app.home.cards.CardDeleteArgs;
import app.home.cards.CardSelectionFragment;
import app.state.SessionManager;
import app.text.layout.ExceptionLogger;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEProgressCardModel;
import io.codevo.wallet.pay.mobilepayment.models.model.HceCardDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.InformHceCardResponseDTO;

import retrofit2.Response;

/**
 * Handles the reply to informTroyHceCard, sent once a Troy card is provisioned
 * (CardSelectionFragment.CardEventReceiver.onProvisionSucceeded). On success the returned HCE card
 * number is written onto the card entry (as AddCardCallback does), its in-progress marker is
 * dropped and, when it is the only card, its image is saved as the default. When the backend does
 * not take the card, the provisioned SelriVo card is deleted again with the card manager the
 * listener carries; the delete handlers of the receiver then hide the progress and resync.
 */
public final class InformHceCardCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public final CardDeleteArgs listener;

    public InformHceCardCallback(HceViewModel hceViewModel, CardDeleteArgs cardDeleteArgs) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
        this.listener = cardDeleteArgs;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.log(ExceptionLogger.concat("InformHceCard post request failed:", throwable.getMessage()));
        deleteProvisionedCard();
    }

    @Override
    public final void onEmpty(Response response) {
        this.viewModel.log(ExceptionLogger.concat("InformHceCard post request null:", response.message() != null ? response.message() : ""));
        deleteProvisionedCard();
    }

    @Override
    public final void onSuccess(Object obj) {
        InformHceCardResponseDTO response = (InformHceCardResponseDTO) obj;
        this.viewModel.log("InformHceCard request was successful");
        CardSelectionFragment fragment = this.listener.fragment();
        CardForHceDTO card = this.listener.card;
        if (CommonUtilities.isNotEmpty(response.getHceCardNo())) {
            if (card.getHceCard() == null) {
                HceCardDTO hceCardDTO = new HceCardDTO();
                hceCardDTO.setHceCardNo(response.getHceCardNo());
                card.setHceCard(hceCardDTO);
            } else {
                card.getHceCard().setHceCardNo(response.getHceCardNo());
            }
        }
        HCEProgressCardModel model = new HCEProgressCardModel(card.getCardNo(), this.listener.selriVoCard.getCardScheme(), this.listener.selriVoCard.getCardId());
        SessionManager.getInstance(fragment.getContext()).removeCard(model);
        if (this.listener.cardManager.getCardCount(fragment.getContext()) == 1) {
            fragment.saveDefaultCardImage(card);
        }
        fragment.refreshSelectedCardView();
        this.viewModel.hideLoading();
    }

    private void deleteProvisionedCard() {
        CardSelectionFragment fragment = this.listener.fragment();
        this.listener.card.setSelriVoCard(null);
        this.listener.cardManager.deleteCard(fragment.getContext(), this.listener.selriVoCard);
    }
}
