/*
 * Holds the same fields as TransactionDataResponse, a FileData model and a selected period index,
 * with a getter for the FileData.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.FileData;

public final class TransactionDataWrapper {

    private FileData dataResponseModel;
    private Integer selectedPeriodIndex;

    public final FileData getDataResponseModel() {
        return dataResponseModel;
    }
}
