/*
 * Builds form state from a contactless response and sends the user's new contactless status to the
 * client service. The constructor fills the LiveData fields once. submitAgreement then builds an
 * AgreementStatusRequest and enqueues it with enqueue2. On success the server's final message goes
 * into authorizationCode and the requested status into submitting; on error submitting goes back
 * to null. CardLimitCallback fills merchantName separately.
 */
package app.wallet.payment;

import java.math.BigDecimal;

import androidx.lifecycle.MutableLiveData;

import validation4.Valid;
import app.checkout.model.InstallmentInfo;
import app.checkout.model.ResultMessage;
import io.codevo.wallet.model.cards.authorizationandorder.ContactlessResponseInfo;
import app.model.request.AgreementStatusRequest;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;

public final class AuthorizationFormViewModel extends SmsViewModel {

    public final MutableLiveData<Boolean> loading3;
    public final MutableLiveData<Boolean> agreed;
    public final MutableLiveData<Boolean> cardValid;
    public final MutableLiveData<BigDecimal> amount;
    public final MutableLiveData<String> currency;

    /**
     * Carries the agreementConfirm value key and the Valid annotation. It is kept private and read
     * through getAgreementSwitchEnabled.
     */
    @ValueAnnotation("agreementConfirm")
    @Valid
    private MutableLiveData<Boolean> agreementSwitchEnabled;

    public final MutableLiveData<String> cardHolder;
    public final MutableLiveData<String> cardNumberMasked;
    public final MutableLiveData<String> authorizationCode;
    public final MutableLiveData<String> merchantName;
    public final MutableLiveData<Boolean> submitting;

    public AuthorizationFormViewModel(ContactlessResponseInfo contactlessResponseInfo) {
        loading3 = new MutableLiveData<>();
        agreed = new MutableLiveData<>();
        cardValid = new MutableLiveData<>();
        amount = new MutableLiveData<>();
        currency = new MutableLiveData<>();
        agreementSwitchEnabled = new MutableLiveData<>();
        cardHolder = new MutableLiveData<>();
        cardNumberMasked = new MutableLiveData<>();
        authorizationCode = new MutableLiveData<>();
        merchantName = new MutableLiveData<>();
        submitting = new MutableLiveData<>();

        // Without a response model, the installment, card and message fields stay unset, and only
        // the contactless flag and switch defaults below are written.
        if (contactlessResponseInfo.getResponseModel() != null) {
            InstallmentInfo responseInfo = contactlessResponseInfo.getResponseModel();
            cardValid.setValue(responseInfo.getShowInstallment());
            // cardValid mirrors the installment flag, and amount and currency are filled only when
            // that flag is true, so otherwise they stay with no value.
            if (responseInfo.getShowInstallment()) {
                amount.setValue(responseInfo.getInstallmentAmount());
                currency.setValue(responseInfo.getInstallmentLabel());
            }
            cardHolder.setValue(responseInfo.getInfoMessage());
            cardNumberMasked.setValue(responseInfo.getCancelMessage());
        }
        loading3.setValue(contactlessResponseInfo.getContactlessFeatureEnabled());
        agreed.setValue(contactlessResponseInfo.getContactlessFeatureEnabled());
        agreementSwitchEnabled.setValue(false);
        // null means no status request has succeeded yet; the request callback moves it to the
        // sent value or back to null.
        submitting.setValue(null);
    }

    public final void submitAgreement(final Boolean enabled) {
        // Enabling is only sent when the form is valid
        //noinspection ConstantConditions
        if (enabled && !validate()) {
            return;
        }
        final AgreementStatusRequest request = new AgreementStatusRequest();
        request.setNewStatus(enabled);
        // The confirmation flag is sent only when enabling; a disable request carries just the new
        // status.
        if (enabled) {
            final Boolean isAgreementConfirm = agreementSwitchEnabled.getValue();
            request.setAgreementConfirmed(isAgreementConfirm);
        }
        // The anonymous callback captures enabled, so on success submitting receives exactly the
        // value that was sent in the request.
        enqueue2(storage.getClientService().applyContactlessStatus(request), false, new BaseViewModel2.BaseCallback<ResultMessage>() {
            @Override
            public void onSuccess(ResultMessage result) {
                authorizationCode.setValue(result.getFinalMessage());
                submitting.setValue(enabled);
            }

            @Override
            public void onError(Throwable throwable) {
                submitting.setValue(null);
            }
        });
    }

    public final MutableLiveData<Boolean> getAgreementSwitchEnabled() {
        return agreementSwitchEnabled;
    }
}
