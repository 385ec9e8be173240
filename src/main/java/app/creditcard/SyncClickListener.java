/*
 * On a debounced click on the summary screen, starts the transaction call from the view model's
 * history service and hands the reply to a RefreshCallback built on that same view model.
 */
package app.creditcard;

import android.view.View;

import app.card.application.FormStateHolder;
import app.card.application.RefreshCallback;
import app.ui.common.DebouncedClickListener;

public final class SyncClickListener extends DebouncedClickListener {
    public final OnlineDebitCardSummaryFragment fragment;

    public SyncClickListener(OnlineDebitCardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.common.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        FormStateHolder viewModel = this.fragment.viewModel;
        viewModel.enqueue2(viewModel.storage.getHistoryService().executeTransaction(), false, new RefreshCallback(viewModel));
    }
}
