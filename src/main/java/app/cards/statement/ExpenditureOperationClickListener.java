/*
 * Click handler for the expense screen button. It records the click with the AppConnect SDK, then
 * sends the history service's executeTransaction call through the owner's view model, with
 * JsonBodyCallback handling the result.
 */
package app.cards.statement;

import android.view.View;

import app.cards.viewmodel.JsonBodyCallback;
import app.cards.viewmodel.JsonBodyViewModel;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ExpenditureOperationClickListener implements View.OnClickListener {
    public final CardTransactionsFragment owner;

    public ExpenditureOperationClickListener(CardTransactionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        JsonBodyViewModel viewModel = this.owner.viewModel;
        viewModel.enqueue2(viewModel.storage.getHistoryService().executeTransaction(), false, new JsonBodyCallback(viewModel));
    }
}
