/*
 * Mutable form holding an amount, a period index and a list of product indexes, all null until
 * their setters run.
 */
package app.reminder2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ProductForm {
    private BigDecimal amount;
    private Integer selectedPeriodServerIndex;
    private List<Integer> selectedProductServerIndexList;

    public ProductForm() {
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setSelectedPeriodServerIndex(Integer selectedPeriodServerIndex) {
        this.selectedPeriodServerIndex = selectedPeriodServerIndex;
    }

    /**
     * The raw ArrayList reference is stored as is, not copied, so later edits by the caller show
     * here and its elements are not checked to be Integer.
     */
    public final void setSelectedProductServerIndexList(ArrayList selectedProductServerIndexList) {
        this.selectedProductServerIndexList = selectedProductServerIndexList;
    }
}
