/*
 * Wraps a FileData model with a selected period index; getDataResponseModel returns the FileData
 * as stored.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.FileData;

public final class TransactionDataResponse {

    private FileData dataResponseModel;
    private Integer selectedPeriodIndex;

    public final FileData getDataResponseModel() {
        return dataResponseModel;
    }
}
