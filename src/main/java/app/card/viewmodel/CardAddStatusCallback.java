/*
 * Applies an agreement-documents response to CardAddViewModel. It either marks the step finished
 * or shows the documents, depending on whether both HTML documents are empty.
 */
package app.card.viewmodel;

import app.masterpass.model.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;
import app.util.EmptyChecker;

public final class CardAddStatusCallback extends BaseViewModel2.BaseCallback {
    public final CardAddViewModel viewModel;

    public CardAddStatusCallback(CardAddViewModel owner) {
        // BaseCallback is an inner class of BaseViewModel2, so owner.super() binds it to this view
        // model as its enclosing instance.
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        AgreementDocuments data = (AgreementDocuments) any;
        CardAddViewModel vm = this.viewModel;
        vm.messageLiveData.setValue(data.getPhoneNo());

        // When both documents are empty, loadingFlag and successLiveData become TRUE. Otherwise
        // the terms text, its link and the sharing text are published.
        if (EmptyChecker.isEmpty(data.getTosHtmlDocument()) && EmptyChecker.isEmpty(data.getHtmlDocument())) {
            vm.loadingFlag = Boolean.TRUE;
            vm.successLiveData.setValue(Boolean.TRUE);
        } else {
            vm.termsTextLiveData.setValue(data.getTosHtmlDocument());
            vm.termsLinkLiveData.setValue(data.getTosDraftUniqueKey());
            vm.sharingTextLiveData.setValue(data.getHtmlDocument());
        }

        // These lines run in both branches; the info text is left untouched when the enlightenment
        // document is absent.
        vm.agreementLiveData.setValue(data);
        vm.footerLiveData.setValue(data.getKvkkAgreementHtmlDocument());
        if (data.getKvkkEnlightenmentDocument() != null) {
            vm.infoTextLiveData.setValue(data.getKvkkEnlightenmentDocument().getEnlightenmentInformationText());
        }
    }

    @Override
    public final void onError(Throwable ignored) {
        // A failure sets the same TRUE as an empty response, so observers of successLiveData
        // cannot tell the two apart.
        this.viewModel.successLiveData.setValue(Boolean.TRUE);
    }
}
