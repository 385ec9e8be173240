/*
 * Routes one card's status reply to CardsViewModel.applyDetail, together with the card's list type
 * (0 credit, 1 debit) and its index. A failure passes null, which applyDetail turns into a FAILED
 * detailState.
 */
package viewmodel3;

import app.norrora.NorroRaStatus;
import app.viewmodel3.BaseViewModel2;

public final class ItemDetailCallback extends BaseViewModel2.BaseCallback {

    public final CardsViewModel viewModel;

    public final int type;

    public final int index;

    public ItemDetailCallback(CardsViewModel viewModel, int type, int index) {
        viewModel.super();

        this.viewModel = viewModel;
        this.type = type;
        this.index = index;
    }

    @Override
    public final void onError(Throwable error) {
        CardsViewModel.applyDetail(viewModel, null, type, index);
    }

    @Override
    public final void onSuccess(Object data) {
        CardsViewModel.applyDetail(viewModel, (NorroRaStatus) data, type, index);
    }
}
