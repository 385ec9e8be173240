/*
 * Applies the result of a request that switches a flag on or off. On success, visible takes the
 * requested value. On error, it takes the opposite: for example, a failed request with enabled
 * true leaves visible false. The response body itself is not read.
 */
package app.cards3;

import app.viewmodel3.BaseViewModel2;
import okhttp3.ResponseBody;

public final class FlagToggleCallback extends BaseViewModel2.BaseCallback {
    public final CardListViewModel viewModel;
    public final boolean enabled;

    public FlagToggleCallback(CardListViewModel viewModel, boolean enabled) {
        viewModel.super();
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final void onError(Throwable th) {
        CardListViewModel cardListViewModel = viewModel;
        cardListViewModel.visible.setValue(!enabled);
    }

    @Override
    public final void onSuccess(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        viewModel.visible.setValue(enabled);
    }
}
