/*
 * Holds the card-add screen's state as LiveData and fetches the legal documents to show. addCard
 * records whether this is an add and asks the document API for generated documents. Its callback
 * copies the matching texts into the terms and sharing fields, then sets successLiveData to FALSE
 * and sets the title. Callback classes in this package also write the public fields directly: the
 * status and terms callbacks fill the same text fields, and ConfigCallback fills selectedPhone.
 */
package app.card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.services.ServiceManager2;
import documentapi.DocumentApi;
import app.masterpass.model.AgreementDocuments;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;
import io.codevo.wallet.common.bbtdocument.models.GeneratedRequestDTO;
import io.codevo.wallet.common.bbtdocument.models.GeneratedResponseDTO;

import document.AgreementDocumentDto;
import validation4.Valid;

public final class CardAddViewModel extends SmsViewModel {
    /**
     * Written by ConfigCallback from a parsed response; null until then.
     */
    public String selectedPhone;
    public final MutableLiveData<String> messageLiveData = new MutableLiveData();
    /**
     * Set to TRUE by the status and terms callbacks when both documents come back empty; nothing
     * here resets it.
     */
    public Boolean loadingFlag = Boolean.FALSE;
    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData();
    public final MutableLiveData<String> titleLiveData = new MutableLiveData();
    public final MutableLiveData<String> termsTextLiveData = new MutableLiveData();
    public final MutableLiveData<String> termsLinkLiveData = new MutableLiveData();
    public final MutableLiveData<String> sharingTextLiveData = new MutableLiveData();
    public final MutableLiveData<AgreementDocuments> agreementLiveData = new MutableLiveData();
    public final MutableLiveData<AgreementDocuments> termsAgreementLiveData = new MutableLiveData();
    public final MutableLiveData<String> footerLiveData = new MutableLiveData();
    public final MutableLiveData<String> infoTextLiveData = new MutableLiveData();
    
    /**
     * Records the isAdd argument of the latest addCard call.
     */
    public boolean addPending = false;

    @ValueAnnotation("tosAgreementConfirm")
    @Valid
    private MutableLiveData<Boolean> tosAgreementSwitchEnabled;
    @ValueAnnotation("agreementConfirm")
    @Valid
    private MutableLiveData<Boolean> agreementSwitchEnabled;

    /**
     * Both switches start as FALSE rather than null, so the first read returns a real Boolean.
     */
    public CardAddViewModel() {
        this.tosAgreementSwitchEnabled = new MutableLiveData();
        this.agreementSwitchEnabled = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.tosAgreementSwitchEnabled.setValue(bool);
        this.agreementSwitchEnabled.setValue(bool);
    }

    public final MutableLiveData<Boolean> getTosAgreementSwitchEnabled() {
        return this.tosAgreementSwitchEnabled;
    }

    public final MutableLiveData<Boolean> getAgreementSwitchEnabled() {
        return this.agreementSwitchEnabled;
    }

    public final void addCard(String titleStr, boolean isAdd) {
        GeneratedRequestDTO request = new GeneratedRequestDTO();
        // Set before the request is sent, so it reflects this call even while the response is
        // pending.
        this.addPending = isAdd;
        request.setProcessTypeCode("MPASS_CARD_ADD");
        
        ServiceManager2 sm = this.storage;
        // The API proxy is created on first use and kept on the shared ServiceManager2, so later
        // calls reuse it.
        if (sm.documentApi == null) {
            sm.documentApi = sm.retrofit.create(DocumentApi.class);
        }
        
        this.enqueue2(sm.documentApi.getGeneratedDocument(request), false, new BaseViewModel2.BaseCallback() {
            @Override
            public final void onSuccess(Object any) {
                GeneratedResponseDTO dto = (GeneratedResponseDTO) any;
                for (AgreementDocumentDto doc : dto.getDocumentDTO()) {
                    // Types are matched exactly, and other types are skipped; if a type repeats,
                    // the last one wins.
                    if (doc.getType().equals("MPASS_CARD_ADD_TERMS_OF_USE_APPROVED")) {
                        termsTextLiveData.setValue(doc.getText());
                        termsLinkLiveData.setValue(doc.getLink());
                    } else if (doc.getType().equals("MPASS_CARD_DATA_SHARING_APPROVED")) {
                        sharingTextLiveData.setValue(doc.getText());
                    }
                }
                // Set after the loop, so observers of successLiveData find the texts already in
                // place; titleStr is this call's argument.
                successLiveData.setValue(Boolean.FALSE);
                titleLiveData.setValue(titleStr);
            }
        });
    }
}
