/*
 * Versioned response bundling a list of debit accounts, a card list reused from the QR payment
 * response DTO, a start-activation model holding an agreement HTML document, and a document model
 * with a draft key, text and show flag. Each part is a separate nullable field with its own getter
 * and setter. The fields are declared between accessors rather than grouped together.
 */
package io.codevo.wallet.pay.alrivan.models.response;

import app.card.DebitAccount;

import io.codevo.wallet.pay.alrivan.models.model.EtisanStartActivationModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCardListForQRPaymentResponseDTO;

import java.util.List;

import model4.VersionedModel;

public class GetCardAndAccountResponseModel extends VersionedModel {
    /**
     * The setter stores the list reference as given, so later changes the caller makes to that
     * list show through the getter.
     */
    private List<DebitAccount> accountList;
    private GetCardListForQRPaymentResponseDTO cardListResponseModel;

    public List<DebitAccount> getAccountList() {
        return accountList;
    }

    public GetCardListForQRPaymentResponseDTO getCardListResponseModel() {
        return cardListResponseModel;
    }

    public EtisanStartActivationModel getEtisanStartActivationModel() {
        return etisanStartActivationModel;
    }

    /**
     * The agreement HTML is reached through
     * getEtisanStartActivationModel().getKvkkAgreementHtmlDocument(), which throws
     * NullPointerException when this field is null.
     */
    private EtisanStartActivationModel etisanStartActivationModel;

    public DigitalEnlightenmentDocumentModel getKvkkEnlightenmentDocument() {
        return kvkkEnlightenmentDocument;
    }

    public void setKvkkEnlightenmentDocument(DigitalEnlightenmentDocumentModel kvkkEnlightenmentDocument) {
        this.kvkkEnlightenmentDocument = kvkkEnlightenmentDocument;
    }

    private DigitalEnlightenmentDocumentModel kvkkEnlightenmentDocument;

    public void setAccountList(List<DebitAccount> accountList) {
        this.accountList = accountList;
    }

    public void setCardListResponseModel(GetCardListForQRPaymentResponseDTO cardListResponseModel) {
        this.cardListResponseModel = cardListResponseModel;
    }

    public void setEtisanStartActivationModel(EtisanStartActivationModel etisanStartActivationModel) {
        this.etisanStartActivationModel = etisanStartActivationModel;
    }
}
