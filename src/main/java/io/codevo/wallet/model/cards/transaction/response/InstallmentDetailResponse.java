/*
 * Describes a credit card's installments: a CardInfo summary, the first period's installment
 * transactions as InstallmentPeriodTransactions, and BarItem entries for later periods. Each
 * getter returns the stored reference, which is null until set.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.BarItem;
import app.statement.CardInfo;
import java.util.List;

public final class InstallmentDetailResponse {

    private CardInfo creditCardTransactionsSummaryInfo;
    private InstallmentPeriodTransactions firstPeriodInstallmentDetail;
    private List<BarItem> nextPeriodInstallmentList;

    public final CardInfo getCreditCardTransactionsSummaryInfo() {
        return creditCardTransactionsSummaryInfo;
    }

    public final InstallmentPeriodTransactions getFirstPeriodInstallmentDetail() {
        return firstPeriodInstallmentDetail;
    }

    public final List<BarItem> getNextPeriodInstallmentList() {
        return nextPeriodInstallmentList;
    }
}
