package viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;

import cards.CardDetailData;
import cards.CardSummaryData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

/**
 * Display fields for a card summary, filled once from the summary response.
 */
public final class CardSummaryViewModel extends SmsViewModel {

    public final t_2<String> maskedNumber = new t_2<>();
    public final t_2<String> holderName = new t_2<>();
    public final t_2<String> expiryDate = new t_2<>();
    public final t_2<String> issueDate = new t_2<>();
    public final t_2<String> amount = new t_2<>();
    public final t_2<BigDecimal> limit = new t_2<>();
    public final t_2<BigDecimal> balance = new t_2<>();
    public final t_2<BigDecimal> fee = new t_2<>();
    public final t_2<BigDecimal> interest = new t_2<>();
    public final t_2<BigDecimal> penalty = new t_2<>();
    public final t_2<Boolean> flag = new t_2<>();
    public final t_2<Boolean> active = new t_2<>();

    public final t_2<CardDetailData> detail = new t_2<>();

    public CardSummaryViewModel(final CardSummaryData data) {
        final t_2<BigDecimal> usedLimit = new t_2<>();
        this.maskedNumber.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getMaskedNumber()));
        this.holderName.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getHolderName()));
        this.expiryDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getExpiryDate()));
        this.issueDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getSummary().getIssueDate()));
        // getSummary and getAmount are read without null checks, so both must be present.
        this.amount.l(FormatUtils.formatPercentRaw(BigDecimal.valueOf(data.getSummary().getAmount().doubleValue())));
        // active is passed through exactly as the summary returns it.
        this.active.l(data.getSummary().isActive());

        // Optional amounts are copied only when non-null, so a missing one leaves its field unset
        // rather than zero. Going through a double, a limit of 2500.5 stays 2500.5 because
        // BigDecimal.valueOf uses the double's shortest decimal form.
        if (data.getSummary().getLimit() != null) limit.l(BigDecimal.valueOf(data.getSummary().getLimit().doubleValue()));
        if (data.getSummary().getBalance() != null) balance.l(BigDecimal.valueOf(data.getSummary().getBalance().doubleValue()));
        if (data.getSummary().getUsedLimit() != null) usedLimit.l(BigDecimal.valueOf(data.getSummary().getUsedLimit().doubleValue()));
        if (data.getSummary().getFee() != null) fee.l(BigDecimal.valueOf(data.getSummary().getFee().doubleValue()));
        if (data.getSummary().getInterest() != null) interest.l(BigDecimal.valueOf(data.getSummary().getInterest().doubleValue()));
        if (data.getSummary().getPenalty() != null) penalty.l(BigDecimal.valueOf(data.getSummary().getPenalty().doubleValue()));

        // flag is passed through exactly as the summary returns it, null included.
        this.flag.l(data.getSummary().getFlag());
    }
}
