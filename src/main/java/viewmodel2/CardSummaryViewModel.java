/*
 * Maps a CardSummaryData into LiveData fields in the constructor. Four string fields go through
 * DateFormatType.ddMMyyyyDelimiterWithSlash, amount goes through FormatUtils.formatPercentRaw, and
 * active and flag are copied. limit, balance, fee, interest and penalty become BigDecimal when
 * present. detail starts empty, and CardDetailSuccessObserver fills it when its callback succeeds.
 */
package viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

import statementdefer.CardDetailData;
import statementdefer.CardSummaryData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

public final class CardSummaryViewModel extends SmsViewModel {

    public final MutableLiveData<String> maskedNumber = new MutableLiveData<>();
    public final MutableLiveData<String> holderName = new MutableLiveData<>();
    public final MutableLiveData<String> expiryDate = new MutableLiveData<>();
    public final MutableLiveData<String> issueDate = new MutableLiveData<>();
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> limit = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> fee = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> interest = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> penalty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> active = new MutableLiveData<>();

    public final MutableLiveData<CardDetailData> detail = new MutableLiveData<>();

    /**
     * Build this on the main thread, because setValue requires it. data, getSummary() and
     * getAmount() must be non-null. Unlike the amounts, active and flag are set unconditionally.
     */
    public CardSummaryViewModel(final CardSummaryData data) {
        final MutableLiveData<BigDecimal> usedLimit = new MutableLiveData<>();
        this.maskedNumber.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getMaskedNumber()));
        this.holderName.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getHolderName()));
        this.expiryDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getExpiryDate()));
        this.issueDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getIssueDate()));
        // BigDecimal.valueOf on the double uses its string form, so an amount of 250 becomes 250.0
        // (scale 1) before it is formatted as text.
        this.amount.setValue(FormatUtils.formatPercentRaw(BigDecimal.valueOf(data.getSummary().getAmount().doubleValue())));
        this.active.setValue(data.getSummary().isActive());

        // Each amount is set only when present. An absent one leaves its LiveData without a value,
        // so observers bound to it get no emission.
        if (data.getSummary().getLimit() != null) limit.setValue(BigDecimal.valueOf(data.getSummary().getLimit().doubleValue()));
        if (data.getSummary().getBalance() != null) balance.setValue(BigDecimal.valueOf(data.getSummary().getBalance().doubleValue()));
        if (data.getSummary().getUsedLimit() != null) usedLimit.setValue(BigDecimal.valueOf(data.getSummary().getUsedLimit().doubleValue()));
        if (data.getSummary().getFee() != null) fee.setValue(BigDecimal.valueOf(data.getSummary().getFee().doubleValue()));
        if (data.getSummary().getInterest() != null) interest.setValue(BigDecimal.valueOf(data.getSummary().getInterest().doubleValue()));
        if (data.getSummary().getPenalty() != null) penalty.setValue(BigDecimal.valueOf(data.getSummary().getPenalty().doubleValue()));

        this.flag.setValue(data.getSummary().getFlag());
    }
}
