/*
 * Maps a CardInfoData into LiveData fields for binding, all within the constructor. The masked
 * number and status are copied as strings, five other info fields go through
 * DateFormatType.ddMMyyyyDelimiterWithSlash, and the amount goes through
 * FormatUtils.formatPercentRaw. The numeric values become BigDecimal, and the optional ones are
 * set only when present. The source object is kept alongside the derived fields.
 */
package viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

import statementdefer.CardInfoData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

public final class CardInfoViewModel extends SmsViewModel {

    public final MutableLiveData<String> maskedNumber = new MutableLiveData<>();
    public final MutableLiveData<String> holderName = new MutableLiveData<>();
    public final MutableLiveData<String> expiryDate = new MutableLiveData<>();
    public final MutableLiveData<String> issueDate = new MutableLiveData<>();
    public final MutableLiveData<String> openDate = new MutableLiveData<>();
    public final MutableLiveData<String> closeDate = new MutableLiveData<>();
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> limit = new MutableLiveData<>();
    public final MutableLiveData<String> status = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> fee = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> interest = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> penalty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> active = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();

    /**
     * The input the LiveData fields were derived from, held for the life of the model.
     */
    public final CardInfoData source;

    /**
     * Must be built on the main thread, as MutableLiveData.setValue requires. source, getInfo()
     * and getAmount() must be non-null, because they are read before any check.
     */
    public CardInfoViewModel(final CardInfoData source) {
        this.source = source;

        this.maskedNumber.setValue(source.getInfo().getMaskedNumber());
        this.holderName.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getHolderName()));
        this.expiryDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getExpiryDate()));
        this.issueDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getIssueDate()));
        this.openDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getOpenDate()));
        this.closeDate.setValue(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getCloseDate()));
        // doubleValue followed by BigDecimal.valueOf takes the double's shortest string, so 12.5
        // stays 12.5 and 100 becomes 100.0 with scale 1. formatPercentRaw then turns that value
        // into text.
        this.amount.setValue(FormatUtils.formatPercentRaw(BigDecimal.valueOf(source.getInfo().getAmount().doubleValue())));

        // A missing limit leaves limit without a value, rather than setting it to null.
        if (source.getInfo().getLimit() != null) limit.setValue(BigDecimal.valueOf(source.getInfo().getLimit().doubleValue()));
        this.status.setValue(source.getInfo().getStatus());

        // fee, interest, penalty, active and balance follow the same rule. Each is set only when
        // present, so observers get no emission for the absent ones.
        if (source.getInfo() != null && source.getInfo().getFee() != null) {
            fee.setValue(BigDecimal.valueOf(source.getInfo().getFee().doubleValue()));
        }
        if (source.getInfo() != null && source.getInfo().getInterest() != null) {
            interest.setValue(BigDecimal.valueOf(source.getInfo().getInterest().doubleValue()));
        }
        if (source.getInfo() != null && source.getInfo().getPenalty() != null) {
            penalty.setValue(BigDecimal.valueOf(source.getInfo().getPenalty().doubleValue()));
        }
        if (source.getInfo() != null && source.getInfo().isActive() != null) {
            active.setValue(source.getInfo().isActive());
        }
        if (source.getInfo() != null && source.getInfo().getBalance() != null) {
            balance.setValue(BigDecimal.valueOf(source.getInfo().getBalance().doubleValue()));
        }
    }
}
