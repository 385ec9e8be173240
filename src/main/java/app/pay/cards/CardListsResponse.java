/*
 * Groups one response's card lists into seven fields by kind. Credit cards come as main,
 * supplementary and virtual lists, debit cards as plain and virtual lists, and prepaid cards as
 * plain and virtual lists. No setters exist, so each getter returns the stored list as is, and the
 * list is null if it was never filled.
 */
package app.pay.cards;

import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;

import java.util.List;

public final class CardListsResponse {
    private List<PaymentDebitCardDTO> debitCardList;
    /**
     * The main, supplementary and virtual credit lists share PaymentCreditCardDTO, so only the
     * field tells them apart.
     */
    private List<PaymentCreditCardDTO> mainCreditCardList;
    private List<PaymentPrepaidCardDTO> prepaidCardList;
    private List<PaymentCreditCardDTO> supplementaryCreditCardList;
    private List<PaymentCreditCardDTO> virtualCreditCardList;
    private List<PaymentDebitCardDTO> virtualDebitCardList;
    private List<PaymentPrepaidCardDTO> virtualPrepaidCardList;

    public final List<PaymentDebitCardDTO> getDebitCardList() {
        return this.debitCardList;
    }

    public final List<PaymentCreditCardDTO> getMainCreditCardList() {
        return this.mainCreditCardList;
    }

    public final List<PaymentPrepaidCardDTO> getPrepaidCardList() {
        return this.prepaidCardList;
    }

    public final List<PaymentCreditCardDTO> getSupplementaryCreditCardList() {
        return this.supplementaryCreditCardList;
    }

    public final List<PaymentCreditCardDTO> getVirtualCreditCardList() {
        return this.virtualCreditCardList;
    }

    public final List<PaymentDebitCardDTO> getVirtualDebitCardList() {
        return this.virtualDebitCardList;
    }

    public final List<PaymentPrepaidCardDTO> getVirtualPrepaidCardList() {
        return this.virtualPrepaidCardList;
    }
}
