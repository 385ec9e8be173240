/*
 * Receives the prepaid transactions that CardsViewModel.loadCardPage requested for one request id.
 * Successful bodies are always cached under that id, but LiveData changes only while the id still
 * equals viewModel.currentRequestId, so a request that finishes late cannot overwrite the page now
 * shown.
 */
package app.cards5;

import util.HashCombiner;

import model4.LoadState;

import app.statement.TransactionItem2;

import io.codevo.wallet.model.cards.transaction.response.PrepaidTransactionsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardTransactionsCallback implements Callback<PrepaidTransactionsResponse> {

    public final CardsViewModel viewModel;
    public final int requestId;


    public CardTransactionsCallback(CardsViewModel viewModel, int requestId) {
        this.viewModel = viewModel;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Call<PrepaidTransactionsResponse> call, Throwable t) {
        // Caches nothing, so a later request for this id fetches again.
        if (viewModel.currentRequestId == requestId) {
            HashCombiner.reset(viewModel.cardItems);
            viewModel.cardState.setValue(LoadState.FAILED);
        }
    }

    @Override
    public final void onResponse(Call<PrepaidTransactionsResponse> call,
                           Response<PrepaidTransactionsResponse> response) {
        // A null body, as Retrofit gives for a non-2xx status, counts as a failure and is never
        // cached.
        if (response.body() != null) {
            List<TransactionItem2> result = response.body().getPrepaidTransactions();
            // Stored before the currency check, so a stale result still serves the next load of
            // its id; a null list stored here reads as absent, so that id fetches again.
            viewModel.cardTransactionCache.put(requestId, result);

            // Ignore responses for a request that is no longer current
            if (viewModel.currentRequestId == requestId) {
                viewModel.cardItems.setValue(result);
                // A null or empty list gives NO_DATA; a list of 3 gives READY.
                viewModel.cardState.setValue((result == null || result.size() == 0) ? LoadState.NO_DATA : LoadState.READY);
            }
        } else if (viewModel.currentRequestId == requestId) {
            HashCombiner.reset(viewModel.cardItems);
            viewModel.cardState.setValue(LoadState.FAILED);
        }
    }
}
