package app.creditcard;

import app.card.viewmodel.CardListCallback;
import app.card.viewmodel.CardListViewModel;
import app.masterpass.model2.MasterPassRemoveCardRequestModel;

import cards.masterpass.view.AccountManagementFragment;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirm callbacks; kind selects what the target is.
 * 8: AccountManagementFragment's "the card will be deleted from your Masterpass account" dialog
 *    (app.campaign.ClickRouter): the card is removed (MasterPassService.removeCard with the index the
 *    screen was opened with) and CardListCallback passes the reply's success flag to
 *    cardLoadingLiveData.
 */
public final class DialogActionHandler implements DialogUtils.ConfirmListener {
    public final int kind;
    public final Object target;

    public DialogActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.codevo.wallet.common.util.DialogUtils.ConfirmListener
    public void onConfirm() {
        switch (kind) {
            case 8: {
                AccountManagementFragment fragment = (AccountManagementFragment) target;
                CardListViewModel viewModel = fragment.viewModel;
                MasterPassRemoveCardRequestModel request = new MasterPassRemoveCardRequestModel(fragment.getSgkNo());
                viewModel.enqueue2(viewModel.storage.getCardProfileService().removeCard(request), false, new CardListCallback(viewModel));
                return;
            }
            default:
                return;
        }
    }
}
