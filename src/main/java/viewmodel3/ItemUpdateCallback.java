/*
 * Routes replies the same way as ItemDetailCallback: success passes the NorroRaStatus reply, and
 * an error passes null so applyDetail posts FAILED, both with the stored type and index.
 */
package viewmodel3;

import app.norrora.NorroRaStatus;
import app.viewmodel3.BaseViewModel2;

public final class ItemUpdateCallback extends BaseViewModel2.BaseCallback {

    public final CardsViewModel viewModel;

    public final int type;

    public final int index;

    public ItemUpdateCallback(CardsViewModel viewModel, int type, int index) {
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
