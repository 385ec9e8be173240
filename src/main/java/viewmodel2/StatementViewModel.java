package viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;

import cards.CardDetailData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

/**
 * Statement display fields, built once from the info part of a card detail response.
 */
public final class StatementViewModel extends SmsViewModel {

    public final t_2<String> maskedNumber = new t_2<>();
    public final t_2<String> holderName = new t_2<>();
    public final t_2<String> expiryDate = new t_2<>();
    public final t_2<String> issueDate = new t_2<>();
    public final t_2<String> amount = new t_2<>();
    public final t_2<Boolean> active = new t_2<>();
    public final t_2<BigDecimal> limit = new t_2<>();
    public final t_2<BigDecimal> balance = new t_2<>();

    public final t_2<BigDecimal> fee = new t_2();
    public final t_2<BigDecimal> interest = new t_2();
    public final t_2<BigDecimal> penalty = new t_2();

    public StatementViewModel(final CardDetailData data) {
        final t_2<BigDecimal> usedLimit = new t_2<>();
        final t_2<Boolean> flag = new t_2<>();
        this.maskedNumber.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getMaskedNumber()));
        this.holderName.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getHolderName()));
        this.expiryDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getExpiryDate()));
        this.issueDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getInfo().getIssueDate()));
        // getInfo and getAmount are read before any check, so both must be present.
        this.amount.l(FormatUtils.formatPercentRaw(BigDecimal.valueOf(data.getInfo().getAmount().doubleValue())));
        // active is passed through exactly as returned.
        this.active.l(data.getInfo().isActive());

        // Limit, balance and the fee group are set only when present. Otherwise the field stays
        // unset, not zero.
        if (data.getInfo().getLimit() != null) limit.l(BigDecimal.valueOf(data.getInfo().getLimit().doubleValue()));
        if (data.getInfo().getBalance() != null) balance.l(BigDecimal.valueOf(data.getInfo().getBalance().doubleValue()));
        if (data.getInfo().getUsedLimit() != null) usedLimit.l(BigDecimal.valueOf(data.getInfo().getUsedLimit().doubleValue()));

        flag.l(data.getInfo().getFlag());

        // Amounts pass through a double first. BigDecimal.valueOf keeps 1999.99 as 1999.99, not
        // its binary expansion.
        if (data.getInfo() != null && data.getInfo().getFee() != null) {
            fee.l(BigDecimal.valueOf(data.getInfo().getFee().doubleValue()));
        }
        if (data.getInfo() != null && data.getInfo().getInterest() != null) {
            interest.l(BigDecimal.valueOf(data.getInfo().getInterest().doubleValue()));
        }
        if (data.getInfo() != null && data.getInfo().getPenalty() != null) {
            penalty.l(BigDecimal.valueOf(data.getInfo().getPenalty().doubleValue()));
        }
    }
}
