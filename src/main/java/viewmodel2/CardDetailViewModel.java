package viewmodel2;

import androidx.lifecycle.t_2;

import app.viewmodel3.SmsViewModel;

import cards.CardDetailData;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;

import java.math.BigDecimal;

/**
 * Turns one card detail response into display fields, all filled once in the constructor.
 */
public final class CardDetailViewModel extends SmsViewModel {

    public final t_2<String> dueDate = new t_2<>();
    public final t_2<String> statementDate = new t_2<>();
    public final t_2<String> openingDate = new t_2<>();
    public final t_2<String> closingDate = new t_2<>();
    public final t_2<String> paymentDate = new t_2<>();
    public final t_2<String> totalDebt = new t_2<>();
    public final t_2<BigDecimal> minimumPayment = new t_2<>();
    public final t_2<BigDecimal> availableLimit = new t_2<>();
    public final t_2<BigDecimal> cashLimit = new t_2<>();
    public final t_2<Boolean> enabled = new t_2<>();
    public final t_2<BigDecimal> remainingLimit = new t_2<>();

    public CardDetailViewModel(final CardDetailData data) {
        // The five dates all use the same slash-separated day, month, year format.
        this.dueDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getDueDate()));
        this.statementDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getStatementDate()));
        this.openingDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getOpeningDate()));
        this.closingDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getClosingDate()));
        this.paymentDate.l(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getDetail().getPaymentDate()));
        // getDetail and getTotalDebt are read here before any null check, so both must be present.
        this.totalDebt.l(FormatUtils.formatPercentRaw(BigDecimal.valueOf(data.getDetail().getTotalDebt().doubleValue())));

        // Each optional value below is set only when present. A missing one leaves its field
        // unset, not zero or false. BigDecimal.valueOf uses the double's shortest decimal string,
        // so 12.1 stays 12.1 rather than 12.0999...
        if (data.getDetail() != null && data.getDetail().getMinimumPayment() != null) {
            minimumPayment.l(BigDecimal.valueOf(data.getDetail().getMinimumPayment().doubleValue()));
        }
        if (data.getDetail() != null && data.getDetail().getAvailableLimit() != null) {
            availableLimit.l(BigDecimal.valueOf(data.getDetail().getAvailableLimit().doubleValue()));
        }
        if (data.getDetail() != null && data.getDetail().getCashLimit() != null) {
            cashLimit.l(BigDecimal.valueOf(data.getDetail().getCashLimit().doubleValue()));
        }
        if (data.getDetail() != null && data.getDetail().isEnabled() != null) {
            this.enabled.l(data.getDetail().isEnabled());
        }
        if (data.getDetail() != null && data.getDetail().getRemainingLimit() != null) {
            remainingLimit.l(BigDecimal.valueOf(data.getDetail().getRemainingLimit().doubleValue()));
        }
    }
}
