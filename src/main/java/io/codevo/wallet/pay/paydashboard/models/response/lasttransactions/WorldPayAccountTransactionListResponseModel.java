/*
 * Wraps a list of WorldPayAccountTransactionModel items under VersionedModel; the setter keeps the
 * caller's list reference and the getter returns it, or null if it was never set.
 */
package io.codevo.wallet.pay.paydashboard.models.response.lasttransactions;

import io.codevo.wallet.pay.paydashboard.models.model.lasttransactions.WorldPayAccountTransactionModel;

import java.util.List;

import model4.VersionedModel;

public class WorldPayAccountTransactionListResponseModel extends VersionedModel {

    private List<WorldPayAccountTransactionModel> transactionList;

    public List<WorldPayAccountTransactionModel> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<WorldPayAccountTransactionModel> transactionList) {
        this.transactionList = transactionList;
    }
}
