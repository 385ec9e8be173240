/*
 * Publishes an agreement-documents response into CardAddViewModel's terms fields and into
 * termsAgreementLiveData.
 */
package app.card.viewmodel;

import app.masterpass.model.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

public final class CardAddTermsCallback extends BaseViewModel2.BaseCallback {
    public final CardAddViewModel viewModel;

    public CardAddTermsCallback(CardAddViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        AgreementDocuments data = (AgreementDocuments) any;
        CardAddViewModel vm = this.viewModel;
        vm.messageLiveData.setValue(data.getPhoneNo());

        // String.isEmpty requires both documents to be non-null. When both are empty, success is
        // flagged too, but the terms fields below are still set in either case.
        if (data.getTosHtmlDocument().isEmpty() && data.getHtmlDocument().isEmpty()) {
            vm.loadingFlag = Boolean.TRUE;
            vm.successLiveData.setValue(Boolean.TRUE);
        }

        vm.termsTextLiveData.setValue(data.getTosHtmlDocument());
        vm.termsLinkLiveData.setValue(data.getTosDraftUniqueKey());
        vm.sharingTextLiveData.setValue(data.getHtmlDocument());
        vm.termsAgreementLiveData.setValue(data);
    }
}
