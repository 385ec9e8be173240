/*
 * Getter-only holder for the payment sources a user can pick from: accounts, credit and debit
 * cards, funds and payment entries, plus the selected product indexes. Nothing in the class
 * assigns the fields, so every getter returns null unless they are filled by reflection.
 */
package app.payment.model;

import app.card.CardAccountSummary;
import app.models.info.AccountInfo;
import app.models.info.CompanyInfo;
import app.models.info.FundInfo;
import app.points.CardDetail;

import java.util.List;

public final class PaymentMethodListModel {

    private List<AccountInfo> accountList;
    private List<CardDetail> creditCardList;
    private List<CardAccountSummary> debitCardList;
    private List<FundInfo> fundList;
    private List<CompanyInfo> paymentList;
    /**
     * Holds several Integer indexes, so a selection can cover more than one product.
     */
    private List<Integer> selectedProductServerIndexList;

    public final List<AccountInfo> getAccountList() {
        return accountList;
    }

    public final List<CardDetail> getCreditCardList() {
        return creditCardList;
    }

    public final List<CardAccountSummary> getDebitCardList() {
        return debitCardList;
    }

    public final List<FundInfo> getFundList() {
        return fundList;
    }

    public final List<CompanyInfo> getPaymentList() {
        return paymentList;
    }

    public final List<Integer> getSelectedProductServerIndexList() {
        return selectedProductServerIndexList;
    }
}
