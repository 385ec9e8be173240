package app.points;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One entry of FuturePointsModel's future-point list: one row of the earnings history list
 * (TransactionDetailBinding2: the date, the title, the point amount and its expiry date).
 */
public final class CardItem implements Serializable {
    private Date date;
    private String title;
    private BigDecimal amount;
    private String expiryDate;

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
