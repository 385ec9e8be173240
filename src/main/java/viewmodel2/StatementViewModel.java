/*
 * Maps the info section of a CardDetailData into LiveData fields in the constructor. Four string
 * fields go through DateFormatType.ddMMyyyyDelimiterWithSlash, amount goes through
 * FormatUtils.formatPercentRaw, and active is copied. limit, balance, fee, interest and penalty
 * become BigDecimal only when present. CardSummaryErrorObserver calls markLoaded on this model
 * when its callback fires.
 */
package viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

import statementdefer.CardDetailData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

public final class StatementViewModel extends SmsViewModel {

    public final MutableLiveData<String> maskedNumber = new MutableLiveData<>();
    public final MutableLiveData<String> holderName = new MutableLiveData<>();
    public final MutableLiveData<String> expiryDate = new MutableLiveData<>();
    public final MutableLiveData<String> issueDate = new MutableLiveData<>();
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> active = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> limit = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();

    public final MutableLiveData<BigDecimal> fee = new MutableLiveData();
    public final MutableLiveData<BigDecimal> interest = new MutableLiveData();
    public final MutableLiveData<BigDecimal> penalty = new MutableLiveData();

    /**
     * Must be built on the main thread, because setValue requires it. data, getInfo() and
     * getAmount() must be non-null, since they are read before any null check. active is set
     * unconditionally.
     */
    public StatementViewModel(final CardDetailData data) {
        final MutableLiveData<BigDecimal> usedLimit = new MutableLiveData<>();
        final MutableLiveData<Boolean> flag = new MutableLiveData<>();
        this.maskedNumber.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getMaskedNumber()));
        this.holderName.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getHolderName()));
        this.expiryDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getExpiryDate()));
        this.issueDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getIssueDate()));
        // doubleValue plus BigDecimal.valueOf goes through the double's string form, so 99.9 stays
        // 99.9 and 40 becomes 40.0 before formatting.
        this.amount.setValue(FormatUtils.formatPercentRaw(BigDecimal.valueOf(data.getInfo().getAmount().doubleValue())));
        this.active.setValue(data.getInfo().isActive());

        // An absent limit or balance leaves that LiveData with no value, rather than holding null.
        if (data.getInfo().getLimit() != null) limit.setValue(BigDecimal.valueOf(data.getInfo().getLimit().doubleValue()));
        if (data.getInfo().getBalance() != null) balance.setValue(BigDecimal.valueOf(data.getInfo().getBalance().doubleValue()));
        if (data.getInfo().getUsedLimit() != null) usedLimit.setValue(BigDecimal.valueOf(data.getInfo().getUsedLimit().doubleValue()));

        flag.setValue(data.getInfo().getFlag());

        // fee, interest and penalty are optional in the same way; each emits only when the info
        // carries it.
        if (data.getInfo() != null && data.getInfo().getFee() != null) {
            fee.setValue(BigDecimal.valueOf(data.getInfo().getFee().doubleValue()));
        }
        if (data.getInfo() != null && data.getInfo().getInterest() != null) {
            interest.setValue(BigDecimal.valueOf(data.getInfo().getInterest().doubleValue()));
        }
        if (data.getInfo() != null && data.getInfo().getPenalty() != null) {
            penalty.setValue(BigDecimal.valueOf(data.getInfo().getPenalty().doubleValue()));
        }
    }
}
