/*
 * Handles the summary page's button. It records the click, then hands the history service's
 * executeTransaction call to the fragment's JsonBodyViewModel through enqueue2, with a
 * JsonBodyCallback built from that same view model.
 */
package app.cards.statement;

import android.view.View;

import app.cards.viewmodel.JsonBodyViewModel;
import app.cards.viewmodel.JsonBodyCallback;

import com.valranix.appconnect.sdk.AppConnectInternal;

    public final class ExpenditureSaveClickListener implements View.OnClickListener {
        public final ExpenditureSummaryFragment fragment;

        public ExpenditureSaveClickListener(ExpenditureSummaryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View it) {
            AppConnectInternal.collectButtonClickEvent(it);
            JsonBodyViewModel jsonBodyViewModel = fragment.viewModel;
            jsonBodyViewModel.enqueue2(jsonBodyViewModel.storage.getHistoryService().executeTransaction(), false, new JsonBodyCallback(jsonBodyViewModel));
        }
    }
