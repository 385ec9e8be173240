/*
 * Turns one CardDetailData into LiveData fields for binding. Five dates are formatted with
 * DateFormatType.ddMMyyyyDelimiterWithSlash, and total debt becomes a string through
 * FormatUtils.formatPercentRaw. The optional amounts and the enabled flag are copied only when
 * present. All of this work happens in the constructor, and CardDetailErrorObserver calls
 * markLoaded on this model when its callback fires.
 */
package viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

import statementdefer.CardDetailData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

public final class CardDetailViewModel extends SmsViewModel {

    public final MutableLiveData<String> dueDate = new MutableLiveData<>();
    public final MutableLiveData<String> statementDate = new MutableLiveData<>();
    public final MutableLiveData<String> openingDate = new MutableLiveData<>();
    public final MutableLiveData<String> closingDate = new MutableLiveData<>();
    public final MutableLiveData<String> paymentDate = new MutableLiveData<>();
    public final MutableLiveData<String> totalDebt = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> minimumPayment = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> availableLimit = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> cashLimit = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> remainingLimit = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, so this model has to be built there. data, getDetail()
     * and getTotalDebt() must be non-null, because the first six statements read them without
     * checks.
     */
    public CardDetailViewModel(final CardDetailData data) {
        this.dueDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getDueDate()));
        this.statementDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getStatementDate()));
        this.openingDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getOpeningDate()));
        this.closingDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getClosingDate()));
        this.paymentDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getPaymentDate()));
        // Going through doubleValue and BigDecimal.valueOf uses the double's string form, so a
        // debt of 100 becomes 100.0 with scale 1 before it is formatted.
        this.totalDebt.setValue(FormatUtils.formatPercentRaw(BigDecimal.valueOf(data.getDetail().getTotalDebt().doubleValue())));

        // Each optional value is set only when it is present. Otherwise its LiveData keeps no
        // value, and observers bound to it get no emission.
        if (data.getDetail() != null && data.getDetail().getMinimumPayment() != null) {
            minimumPayment.setValue(BigDecimal.valueOf(data.getDetail().getMinimumPayment().doubleValue()));
        }
        if (data.getDetail() != null && data.getDetail().getAvailableLimit() != null) {
            availableLimit.setValue(BigDecimal.valueOf(data.getDetail().getAvailableLimit().doubleValue()));
        }
        if (data.getDetail() != null && data.getDetail().getCashLimit() != null) {
            cashLimit.setValue(BigDecimal.valueOf(data.getDetail().getCashLimit().doubleValue()));
        }
        if (data.getDetail() != null && data.getDetail().isEnabled() != null) {
            this.enabled.setValue(data.getDetail().isEnabled());
        }
        if (data.getDetail() != null && data.getDetail().getRemainingLimit() != null) {
            remainingLimit.setValue(BigDecimal.valueOf(data.getDetail().getRemainingLimit().doubleValue()));
        }
    }
}
