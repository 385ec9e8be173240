/*
 * Stores the card id from a permission agreement response as the selected card id. On error the id
 * is set to null, so observers see no selection instead of a previous one.
 */
package app.cards3;

import app.cards.tokenization.PermissionAgreementResponse;
import app.viewmodel3.BaseViewModel2;

public final class CardLoadCallback extends BaseViewModel2.BaseCallback {
    public final CardListViewModel viewModel;

    public CardLoadCallback(CardListViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable th) {
        viewModel.selectedCardId.setValue(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        PermissionAgreementResponse cardResponse = (PermissionAgreementResponse) obj;
        viewModel.selectedCardId.setValue(cardResponse.getCardId());
    }
}
