/*
 * Wraps a list of WorldPayCardTransactionModel items under VersionedModel, keeping the caller's
 * list reference as is and returning null until one is set.
 */
package io.codevo.wallet.pay.paydashboard.models.response.lasttransactions;

import io.codevo.wallet.pay.paydashboard.models.model.lasttransactions.WorldPayCardTransactionModel;

import java.util.List;

import model4.VersionedModel;

public class WorldPayCardTransactionListResponseModel extends VersionedModel {

    private List<WorldPayCardTransactionModel> transactionList;

    public List<WorldPayCardTransactionModel> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<WorldPayCardTransactionModel> transactionList) {
        this.transactionList = transactionList;
    }
}
