package app.statement;

import java.math.BigDecimal;

import model4.BaseInfoModel;

/** One expense of a card's expense list; date is the day as yyyyMMdd digits, dateText its label. */
public final class ArticleModel extends BaseInfoModel {
    private Integer date;
    private String dateText;
    private String title;
    private String transactionDescription;
    private BigDecimal amount;

    public final Integer getDate() {
        return date;
    }

    public final String getDateText() {
        return dateText;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTransactionDescription() {
        return transactionDescription;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
