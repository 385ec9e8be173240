package app.wallet.payment;

import java.math.BigDecimal;

import androidx.lifecycle.t_2;

import validation4.Valid;
import app.checkout.model.InstallmentInfo;
import app.checkout.model.ResultMessage;
import io.codevo.wallet.model.cards.authorizationandorder.ContactlessResponseInfo;
import app.model.request.AgreementStatusRequest;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;

/**
 * Backs the authorization form; state is seeded from a ContactlessResponseInfo and then changed by
 * submitAgreement.
 */
public final class AuthorizationFormViewModel extends SmsViewModel {

    public final t_2<Boolean> loading3;
    public final t_2<Boolean> agreed;
    public final t_2<Boolean> cardValid;
    public final t_2<BigDecimal> amount;
    public final t_2<String> currency;

    /**
     * Private behind getAgreementSwitchEnabled(), unlike the other fields; its value is sent as
     * the agreement confirmation when enabling.
     */
    @ValueAnnotation("agreementConfirm")
    @Valid
    private t_2<Boolean> agreementSwitchEnabled;

    public final t_2<String> cardHolder;
    public final t_2<String> cardNumberMasked;
    public final t_2<String> authorizationCode;
    public final t_2<String> merchantName;
    public final t_2<Boolean> submitting;

    /**
     * contactlessResponseInfo must not be null; its response model is optional and is skipped when
     * null.
     */
    public AuthorizationFormViewModel(ContactlessResponseInfo contactlessResponseInfo) {
        loading3 = new t_2<>();
        agreed = new t_2<>();
        cardValid = new t_2<>();
        amount = new t_2<>();
        currency = new t_2<>();
        agreementSwitchEnabled = new t_2<>();
        cardHolder = new t_2<>();
        cardNumberMasked = new t_2<>();
        authorizationCode = new t_2<>();
        merchantName = new t_2<>();
        submitting = new t_2<>();

        if (contactlessResponseInfo.getResponseModel() != null) {
            InstallmentInfo responseInfo = contactlessResponseInfo.getResponseModel();
            cardValid.l(responseInfo.getShowInstallment());
            // Amount and currency are only passed when installments are shown; otherwise this
            // constructor gives them no value.
            if (responseInfo.getShowInstallment()) {
                amount.l(responseInfo.getInstallmentAmount());
                currency.l(responseInfo.getInstallmentLabel());
            }
            cardHolder.l(responseInfo.getInfoMessage());
            cardNumberMasked.l(responseInfo.getCancelMessage());
        }
        loading3.l(contactlessResponseInfo.getContactlessFeatureEnabled());
        agreed.l(contactlessResponseInfo.getContactlessFeatureEnabled());
        // The confirmation switch always starts off, and submitting starts from null, the same
        // value a failed submit passes back.
        agreementSwitchEnabled.l(false);
        submitting.l(null);
    }

    /**
     * Sends the new agreement status. enabled must not be null, since it is unboxed in the check
     * below.
     */
    public final void submitAgreement(final Boolean enabled) {
        // Enabling is only sent when the form is valid
        //noinspection ConstantConditions
        if (enabled && !validate()) {
            return;
        }
        final AgreementStatusRequest request = new AgreementStatusRequest();
        request.setNewStatus(enabled);
        if (enabled) {
            // The confirmation flag is only sent when enabling; disabling sends just the new
            // status.
            final Boolean isAgreementConfirm = agreementSwitchEnabled.d();
            request.setAgreementConfirmed(isAgreementConfirm);
        }
        // On success the returned message and the requested status are published; on failure
        // submitting returns to null, its starting value.
        enqueue2(apiProvider.getApi().updateAgreementStatus(request), false, new BaseViewModel2.BaseCallback<ResultMessage>() {
            @Override
            public void onSuccess(ResultMessage result) {
                authorizationCode.l(result.getFinalMessage());
                submitting.l(enabled);
            }

            @Override
            public void onError(Throwable throwable) {
                submitting.l(null);
            }
        });
    }

    public final t_2<Boolean> getAgreementSwitchEnabled() {
        return agreementSwitchEnabled;
    }
}
