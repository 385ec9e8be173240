package app.wallet.payment;

import java.math.BigDecimal;
import java.util.Date;

import androidx.lifecycle.t_2;

import validation4.Valid;
import app.checkout.model.DebtInfo;
import io.codevo.wallet.model.cards.authorizationandorder.ForeignStatementResponseInfo;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

public final class AuthorizationSummaryViewModel extends SmsViewModel {

    public final t_2<Boolean> approved = new t_2<>();
    public final t_2<Boolean> declined = new t_2<>();
    public final t_2<Boolean> pending = new t_2<>();

    @ValueAnnotation("agreementConfirm")
    @Valid
    private t_2<Boolean> agreementSwitchEnabled;

    public final t_2<BigDecimal> grossAmount = new t_2<>();
    public final t_2<BigDecimal> netAmount = new t_2<>();
    public final t_2<Date> validFrom = new t_2<>();
    public final t_2<Date> validUntil = new t_2<>();
    public final t_2<String> authCode = new t_2<>();
    public final t_2<String> merchantId = new t_2<>();

    /**
     * foreignStatementResponseInfo must not be null; both its response and its instruction flag
     * are optional.
     */
    public AuthorizationSummaryViewModel(ForeignStatementResponseInfo foreignStatementResponseInfo) {
        agreementSwitchEnabled = new t_2<>();

        if (foreignStatementResponseInfo.getResponse() != null) {
            DebtInfo info = foreignStatementResponseInfo.getResponse();
            grossAmount.l(info.getTotalDebtAmountTL());
            netAmount.l(info.getRemainInstTotalTL());
            validFrom.l(info.getNextBillDate());
            validUntil.l(info.getNextDueDate());
            authCode.l(info.getInfoText());
        }
        // One flag feeds both pending and approved; when it is null neither gets a value here.
        if (foreignStatementResponseInfo.getIsForeignStmtInstructed() != null) {
            Boolean inst = foreignStatementResponseInfo.getIsForeignStmtInstructed();
            pending.l(inst);
            approved.l(inst);
        }
        agreementSwitchEnabled.l(false);
        // declined starts from null; ConfirmedCallback and DeclinedCallback later pass true or
        // false on success.
        declined.l(null);
    }

    public final t_2<Boolean> getAgreementSwitchEnabled() {
        return agreementSwitchEnabled;
    }
}
