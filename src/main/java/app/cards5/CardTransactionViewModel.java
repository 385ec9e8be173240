/*
 * Holds the results of card calls made through its callbacks. CardImageCallback fills the file
 * fields (name, imageBytes, data, code and loaded), and TransactionResultCallback fills
 * transactionResult. Both submit callbacks route their CardSet through publishResult into result.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import cardinfo.CardInfo;
import app.livedata.MultiObserverLiveData;
import app.livedata.SingleEventLiveData;
import app.statement.TransactionDetail2;
import app.viewmodel3.BaseViewModel2;
import cards.CardSet;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;

import java.util.Objects;

public final class CardTransactionViewModel extends BaseViewModel2 {

    public final SingleEventLiveData<CardInfo> result = new SingleEventLiveData<>();
    public final MutableLiveData<byte[]> imageBytes = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> data = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public final MultiObserverLiveData<ExpenseGroupResponse> transactionResult = new MultiObserverLiveData<>();

    /**
     * Keeps only the first non-null card in the order main, virtual, supplementary, prepaid,
     * virtual prepaid, and sets its type code. A reply holding both a main and a virtual card
     * yields type M with only the main card. A null response still publishes an empty CardInfo
     * with no type or index. A response with none of these five cards publishes a CardInfo that
     * has only the card index from the request.
     */
    public static void publishResult(CardTransactionViewModel viewModel, TransactionDetail2 request, CardSet response) {

        CardInfo viewData = new CardInfo();
        if (Objects.nonNull(response)) {

            if (Objects.nonNull(response.getMainCreditCard())) {
                viewData.setMainCreditCard(response.getMainCreditCard());
                viewData.setCardType("M");
            } else if (Objects.nonNull(response.getVirtualCreditCard())) {
                viewData.setVirtualCreditCard(response.getVirtualCreditCard());
                viewData.setCardType("V");
            } else if (Objects.nonNull(response.getSupplementaryCreditCard())) {
                viewData.setSupplementaryCreditCard(response.getSupplementaryCreditCard());
                viewData.setCardType("S");
            } else if (Objects.nonNull(response.getPrepaidCard())) {
                viewData.setPrepaidCardDTO(response.getPrepaidCard());
                viewData.setCardType("P");
            } else if (Objects.nonNull(response.getVirtualPrepaidCard())) {
                viewData.setVirtualPrepaidCardDTO(response.getVirtualPrepaidCard());
                viewData.setCardType("VP");
            }
            viewData.setCardIndex(request.getCardIndex());
        }
        viewModel.result.setValue(viewData);
    }
}
