/*
 * On a successful confirm reply, stores the selected address in cardToken and the selected credit
 * and debit lists in cardSummary, then calls refreshEntries. The fields are set first, so they are
 * in place when the navigation signal fires.
 */
package viewmodel3;

import app.norrora.SelectedNorroRaSummary;
import app.viewmodel3.BaseViewModel2;
import cardselect.CardLists;

public final class ConfigCallback extends BaseViewModel2.BaseCallback {

    public final TransactionsViewModel viewModel;

    public ConfigCallback(TransactionsViewModel viewModel) {
        viewModel.super();

        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        SelectedNorroRaSummary response = (SelectedNorroRaSummary) data;

        viewModel.cardToken = response.getSelectedAddress();

        CardLists cardLists = new CardLists();

        cardLists.setCreditCardList(response.getSelectedCreditCardSummaryList());
        cardLists.setDebitCardList(response.getSelectedDebitCardSummaryList());

        viewModel.cardSummary = cardLists;

        viewModel.refreshEntries();
    }
}
