/*
 * Handles the backend reply to an add-card (digitize) request made from a CardSelectionFragment.
 * listener is typed as AddCardListener2, but the constructor accepts only AddCardAction, so the
 * casts to reach the fragment, card and scheme always succeed. Every path refreshes the
 * selected-card view and hides the fragment's loading indicator. Only a reply with a token
 * reference also caches a progress card model, asks the SelriVo card manager to add the card and
 * stores the returned HCE card number on the card.
 */
package wallet.hce;

import java.util.ArrayList;
import java.util.Locale;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEProgressCardModel;
import io.codevo.wallet.pay.mobilepayment.models.model.HceCardDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.DigitizeResponseDTO;

import app.home.cards.AddCardAction;
import app.home.cards.CardSelectionFragment;
import app.state.SessionManager;
import app.text.layout.ExceptionLogger;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

public final class AddCardCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public final HceViewModel.AddCardListener2 listener;

    public AddCardCallback(HceViewModel hceViewModel, AddCardAction addCardAction) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
        this.listener = addCardAction;
    }

    @Override
    public final void onError(Throwable throwable) {
        String message = ExceptionLogger.concat("AddCard post request failed:", throwable.getMessage());
        this.viewModel.log(message);
        int code = HceViewModel.resultCode;
        // An error leaves the card and the cache untouched; the view is only refreshed and the
        // loading indicator hidden.
        CardSelectionFragment cardSelectionFragment = ((AddCardAction) this.listener).fragment;
        cardSelectionFragment.refreshSelectedCardView();
        cardSelectionFragment.cardViewModel.hideLoading();
    }

    @Override
    public final void onEmpty(Response response) {
        String message = ExceptionLogger.concat("AddCard post request null:", response.message() != null ? response.message() : "");
        this.viewModel.log(message);
        int code = HceViewModel.resultCode;
        // An empty reply is handled exactly like an error, with the response message logged in
        // place of the exception text.
        CardSelectionFragment cardSelectionFragment = ((AddCardAction) this.listener).fragment;
        cardSelectionFragment.refreshSelectedCardView();
        cardSelectionFragment.cardViewModel.hideLoading();
    }

    @Override
    public final void onSuccess(Object obj) {
        DigitizeResponseDTO digitizeResponseDTO = (DigitizeResponseDTO) obj;
        this.viewModel.log("Adding card to wallet request was successful->tokenUnqRef[" + digitizeResponseDTO.getTokenUniqueReference() + "]");
        // The token reference is what the SDK needs to add the card; without it nothing is cached
        // or added and control falls through to the refresh-and-hide path at the end.
        if (digitizeResponseDTO.getTokenUniqueReference() != null) {
            AddCardAction addCardAction = (AddCardAction) this.listener;
            HCEProgressCardModel hCEProgressCardModel = new HCEProgressCardModel(addCardAction.card.getCardNo(), addCardAction.scheme, digitizeResponseDTO.getTokenUniqueReference());
            CardSelectionFragment cardSelectionFragment = addCardAction.fragment;
            SessionManager sessionManager = SessionManager.getInstance(cardSelectionFragment.getContext());
            ArrayList arrayList = sessionManager.cardCache;
            // The card is cached only when the session has a cache list and doesn't already
            // contain it, so a repeated reply adds no duplicate; a null cache skips caching
            // without error.
            if (!(arrayList == null || sessionManager.containsCard(hCEProgressCardModel))) {
                arrayList.add(hCEProgressCardModel);
            }
            // The refresh comes after the cache update and before the SDK call, so the view is
            // rebuilt with the progress card already in the cache.
            cardSelectionFragment.refreshSelectedCardView();
            SelriVoContainer.getCardManager().addCard(cardSelectionFragment.getContext(), digitizeResponseDTO.getTokenUniqueReference(), addCardAction.scheme);
            String hceCardNo = digitizeResponseDTO.getHceCardNo();
            Locale locale = StringUtils.TURKISH_LOCALE;
            // When the reply has an HCE card number it is written into the card's HceCardDTO,
            // creating one if the card has none; otherwise the card's HCE data stays as it was.
            if (CommonUtilities.isNotEmpty(hceCardNo)) {
                CardForHceDTO cardForHceDTO = addCardAction.card;
                if (cardForHceDTO.getHceCard() == null) {
                    HceCardDTO hceCardDTO = new HceCardDTO();
                    hceCardDTO.setHceCardNo(digitizeResponseDTO.getHceCardNo());
                    cardForHceDTO.setHceCard(hceCardDTO);
                } else {
                    cardForHceDTO.getHceCard().setHceCardNo(digitizeResponseDTO.getHceCardNo());
                }
            }
            cardSelectionFragment.cardViewModel.hideLoading();
            cardSelectionFragment.showErrorDialog(cardSelectionFragment.getContext().getString(2131823044), false);
            return;
        }
        CardSelectionFragment cardSelectionFragment2 = ((AddCardAction) this.listener).fragment;
        cardSelectionFragment2.refreshSelectedCardView();
        cardSelectionFragment2.cardViewModel.hideLoading();
    }
}
