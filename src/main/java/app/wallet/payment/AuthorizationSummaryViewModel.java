/*
 * Holds LiveData for a summary screen, filled once from a foreign statement response. When the
 * response has a DebtInfo, its debt amounts, next bill and due dates and info text are copied
 * over. declined starts null; ConfirmedCallback sets it to true and DeclinedCallback to false.
 * PaymentResultCallback fills merchantId.
 */
package app.wallet.payment;

import java.math.BigDecimal;
import java.util.Date;

import androidx.lifecycle.MutableLiveData;

import validation4.Valid;
import app.checkout.model.DebtInfo;
import io.codevo.wallet.model.cards.authorizationandorder.ForeignStatementResponseInfo;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

public final class AuthorizationSummaryViewModel extends SmsViewModel {

    public final MutableLiveData<Boolean> approved = new MutableLiveData<>();
    public final MutableLiveData<Boolean> declined = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pending = new MutableLiveData<>();

    @ValueAnnotation("agreementConfirm")
    @Valid
    private MutableLiveData<Boolean> agreementSwitchEnabled;

    public final MutableLiveData<BigDecimal> grossAmount = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> netAmount = new MutableLiveData<>();
    public final MutableLiveData<Date> validFrom = new MutableLiveData<>();
    public final MutableLiveData<Date> validUntil = new MutableLiveData<>();
    public final MutableLiveData<String> authCode = new MutableLiveData<>();
    public final MutableLiveData<String> merchantId = new MutableLiveData<>();

    public AuthorizationSummaryViewModel(ForeignStatementResponseInfo foreignStatementResponseInfo) {
        agreementSwitchEnabled = new MutableLiveData<>();

        if (foreignStatementResponseInfo.getResponse() != null) {
            DebtInfo info = foreignStatementResponseInfo.getResponse();
            grossAmount.setValue(info.getTotalDebtAmountTL());
            netAmount.setValue(info.getRemainInstTotalTL());
            validFrom.setValue(info.getNextBillDate());
            validUntil.setValue(info.getNextDueDate());
            authCode.setValue(info.getInfoText());
        }
        // pending and approved both take the same instruction flag, and both stay unset when the
        // response carries no flag.
        if (foreignStatementResponseInfo.getIsForeignStmtInstructed() != null) {
            Boolean inst = foreignStatementResponseInfo.getIsForeignStmtInstructed();
            pending.setValue(inst);
            approved.setValue(inst);
        }
        // The switch starts off whatever the response says, and declined stays null until the
        // confirm or decline callback sets it.
        agreementSwitchEnabled.setValue(false);
        declined.setValue(null);
    }

    public final MutableLiveData<Boolean> getAgreementSwitchEnabled() {
        return agreementSwitchEnabled;
    }
}
