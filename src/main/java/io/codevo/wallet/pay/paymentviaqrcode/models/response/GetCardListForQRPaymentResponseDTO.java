/*
 * Carries the cards offered for a QR payment, split into seven lists by card kind: debit, main
 * credit, prepaid, supplementary credit, virtual credit, virtual debit and virtual prepaid. The
 * three credit lists share PaymentCreditCardDTO, the two debit lists share PaymentDebitCardDTO and
 * the two prepaid lists share PaymentPrepaidCardDTO, so lists of one element type can be merged.
 * GetPaymentDetailsByQRResponseDTO nests it as cardListResponseModel.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;

import java.util.List;

import model4.VersionedModel;

public class GetCardListForQRPaymentResponseDTO extends VersionedModel {

    /**
     * Every list field starts null and stays null until its setter runs, so readers must tell an
     * absent list from an empty one.
     */
    private List<PaymentDebitCardDTO> debitCardList;
    private List<PaymentCreditCardDTO> mainCreditCardList;
    private List<PaymentPrepaidCardDTO> prepaidCardList;
    private List<PaymentCreditCardDTO> supplementaryCreditCardList;
    private List<PaymentCreditCardDTO> virtualCreditCardList;
    private List<PaymentDebitCardDTO> virtualDebitCardList;
    private List<PaymentPrepaidCardDTO> virtualPrepaidCardList;

    public List<PaymentDebitCardDTO> getDebitCardList() {
        return this.debitCardList;
    }

    public List<PaymentCreditCardDTO> getMainCreditCardList() {
        return this.mainCreditCardList;
    }

    public List<PaymentPrepaidCardDTO> getPrepaidCardList() {
        return this.prepaidCardList;
    }

    public List<PaymentCreditCardDTO> getSupplementaryCreditCardList() {
        return this.supplementaryCreditCardList;
    }

    public List<PaymentCreditCardDTO> getVirtualCreditCardList() {
        return this.virtualCreditCardList;
    }

    public List<PaymentDebitCardDTO> getVirtualDebitCardList() {
        return this.virtualDebitCardList;
    }

    public List<PaymentPrepaidCardDTO> getVirtualPrepaidCardList() {
        return this.virtualPrepaidCardList;
    }

    /**
     * Each setter keeps the caller's list reference and each getter hands that same reference
     * back, so changes made to a returned list show up in this object; a null argument is stored
     * as is.
     */
    public void setDebitCardList(List<PaymentDebitCardDTO> list) {
        this.debitCardList = list;
    }

    public void setMainCreditCardList(List<PaymentCreditCardDTO> list) {
        this.mainCreditCardList = list;
    }

    public void setPrepaidCardList(List<PaymentPrepaidCardDTO> list) {
        this.prepaidCardList = list;
    }

    public void setSupplementaryCreditCardList(List<PaymentCreditCardDTO> list) {
        this.supplementaryCreditCardList = list;
    }

    public void setVirtualCreditCardList(List<PaymentCreditCardDTO> list) {
        this.virtualCreditCardList = list;
    }

    public void setVirtualDebitCardList(List<PaymentDebitCardDTO> list) {
        this.virtualDebitCardList = list;
    }

    public void setVirtualPrepaidCardList(List<PaymentPrepaidCardDTO> list) {
        this.virtualPrepaidCardList = list;
    }
}
