package app.card.viewmodel;

import app.masterpass.model.AgreementDocuments;
import app.viewmodel3.BaseViewModel2;

/**
 * Like CardAddStatusCallback, but it updates the texts even when both are empty.
 */
public final class CardAddTermsCallback extends BaseViewModel2.BaseCallback {
    public final CardAddViewModel viewModel;

    public CardAddTermsCallback(CardAddViewModel owner) {
        this.viewModel = owner;
        owner.super();
    }

    @Override
    public final void onSuccess(Object any) {
        AgreementDocuments data = (AgreementDocuments) any;
        CardAddViewModel vm = this.viewModel;
        vm.messageLiveData.l(data.getPhoneNo());

        // isEmpty is called directly, so both documents must be non-null.
        if (data.getTosHtmlDocument().isEmpty() && data.getHtmlDocument().isEmpty()) {
            vm.loadingFlag = Boolean.TRUE;
            vm.successLiveData.l(Boolean.TRUE);
        }

        vm.termsTextLiveData.l(data.getTosHtmlDocument());
        vm.termsLinkLiveData.l(data.getTosDraftUniqueKey());
        vm.sharingTextLiveData.l(data.getHtmlDocument());
        // termsAgreementLiveData, not agreementLiveData, receives the response.
        vm.termsAgreementLiveData.l(data);
    }
}
