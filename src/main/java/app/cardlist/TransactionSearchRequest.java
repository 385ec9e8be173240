/*
 * Holds the filters and paging for a transaction search. Group number, amount range, date range
 * and page number are set through setters, and resetPageSize fixes the page size at 50.
 */
package app.cardlist;

import java.math.BigDecimal;

public final class TransactionSearchRequest {
    private String cardNo;
    private Boolean changed;
    private Integer consumptionGroupNo;
    private BigDecimal maxAmount;
    private BigDecimal minAmount;
    private Integer pageNo;
    private Integer pageSize;
    private String searchText;
    /**
     * Dates are held as BigDecimal values rather than Date objects, and the setters store them
     * unchanged.
     */
    private BigDecimal transactionDateBegin;
    private BigDecimal transactionDateEnd;

    public final void setConsumptionGroupNo(Integer consumptionGroupNo) {
        this.consumptionGroupNo = consumptionGroupNo;
    }

    public final void setMaxAmount(BigDecimal bigDecimal) {
        this.maxAmount = bigDecimal;
    }

    public final void setMinAmount(BigDecimal bigDecimal) {
        this.minAmount = bigDecimal;
    }

    /**
     * Stores the page number as given; the page size changes only through resetPageSize.
     */
    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final void resetPageSize() {
        this.pageSize = 50;
    }

    public final void setTransactionDateBegin(BigDecimal bigDecimal) {
        this.transactionDateBegin = bigDecimal;
    }

    public final void setTransactionDateEnd(BigDecimal bigDecimal) {
        this.transactionDateEnd = bigDecimal;
    }
}
