package viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;

import cards.CardInfoData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

/**
 * Card info display fields. The response itself is also kept in source.
 */
public final class CardInfoViewModel extends SmsViewModel {

    public final t_2<String> maskedNumber = new t_2<>();
    public final t_2<String> holderName = new t_2<>();
    public final t_2<String> expiryDate = new t_2<>();
    public final t_2<String> issueDate = new t_2<>();
    public final t_2<String> openDate = new t_2<>();
    public final t_2<String> closeDate = new t_2<>();
    public final t_2<String> amount = new t_2<>();
    public final t_2<BigDecimal> limit = new t_2<>();
    public final t_2<String> status = new t_2<>();
    public final t_2<BigDecimal> fee = new t_2<>();
    public final t_2<BigDecimal> interest = new t_2<>();
    public final t_2<BigDecimal> penalty = new t_2<>();
    public final t_2<Boolean> active = new t_2<>();
    public final t_2<BigDecimal> balance = new t_2<>();

    public final CardInfoData source;

    public CardInfoViewModel(final CardInfoData source) {
        this.source = source;

        // maskedNumber is stored as received, with no formatting.
        this.maskedNumber.l(source.getInfo().getMaskedNumber());
        this.holderName.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getHolderName()));
        this.expiryDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getExpiryDate()));
        this.issueDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getIssueDate()));
        this.openDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getOpenDate()));
        this.closeDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(source.getInfo().getCloseDate()));
        // getInfo and getAmount are read unconditionally, so both must be present.
        this.amount.l(FormatUtils.formatPercentRaw(BigDecimal.valueOf(source.getInfo().getAmount().doubleValue())));

        // limit is set only when present; otherwise the field stays unset.
        if (source.getInfo().getLimit() != null) limit.l(BigDecimal.valueOf(source.getInfo().getLimit().doubleValue()));
        // status is passed through exactly as received, null included.
        this.status.l(source.getInfo().getStatus());

        // Each remaining field is set only when present, so a missing value leaves it unset rather
        // than false or zero.
        if (source.getInfo() != null && source.getInfo().getFee() != null) {
            fee.l(BigDecimal.valueOf(source.getInfo().getFee().doubleValue()));
        }
        if (source.getInfo() != null && source.getInfo().getInterest() != null) {
            interest.l(BigDecimal.valueOf(source.getInfo().getInterest().doubleValue()));
        }
        if (source.getInfo() != null && source.getInfo().getPenalty() != null) {
            penalty.l(BigDecimal.valueOf(source.getInfo().getPenalty().doubleValue()));
        }
        if (source.getInfo() != null && source.getInfo().isActive() != null) {
            active.l(source.getInfo().isActive());
        }
        // Because balance passes through a double, BigDecimal.valueOf turns 0.1 into 0.1, not
        // 0.1000000000000000055...
        if (source.getInfo() != null && source.getInfo().getBalance() != null) {
            balance.l(BigDecimal.valueOf(source.getInfo().getBalance().doubleValue()));
        }
    }
}
