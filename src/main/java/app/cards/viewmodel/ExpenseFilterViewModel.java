/*
 * Edits filter criteria for CardListViewModel's expense list. The constructor turns the reply's
 * expense groups into selection options and seeds the group, its name and the amount bounds from
 * the parent's current filter. The view binds the annotated date, amount and group fields.
 * apply(text) pushes them back through the parent's applyFilter, then sets the parent's search
 * text and switches it to DETAILED mode.
 */
package app.cards.viewmodel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;

import app.viewmodel3.BaseViewModel2;
import app.bootstrap.SelectionOptionUtils;
import model4.SelectionItem;
import model4.SelectionOption;
import app.statement.ExpenseGroup;
import app.validation.annotations.ValueAnnotation;

public final class ExpenseFilterViewModel extends BaseViewModel2 {
    public final CardListViewModel parent;
    @ValueAnnotation("startDate")
    private MutableLiveData<Date> startDate = new MutableLiveData<>();
    @ValueAnnotation("endDate")
    private MutableLiveData<Date> endDate = new MutableLiveData<>();
    @ValueAnnotation("minAmount")
    private MutableLiveData<BigDecimal> minAmount = new MutableLiveData<>();
    @ValueAnnotation("maxAmount")
    private MutableLiveData<BigDecimal> maxAmount = new MutableLiveData<>();
    @ValueAnnotation("selectionGroupName")
    private MutableLiveData<String> groupText = new MutableLiveData<>();
    public Integer groupIndex;
    public final ArrayList groupOptions;

    public ExpenseFilterViewModel(SmartDateExpenseResponse response, CardListViewModel parent) {
        // Options are built in two passes, first as plain SelectionItems labelled by group name
        // and indexed by group number, then wrapped, keeping the reply's order.
        ArrayList<SelectionItem> items = new ArrayList<>();
        for (ExpenseGroup item : response.getExpenseGroup()) {
            SelectionItem itemd = new SelectionItem();
            itemd.setLabel(item.getGroupName());
            itemd.setIndex(item.getGroupNo());
            items.add(itemd);
        }
        this.groupOptions = new ArrayList<>();
        for (SelectionItem item : items) {
            groupOptions.add(SelectionOptionUtils.wrapItem(item));
        }
        this.parent = parent;
        // Group number and name are copied from the parent as they are, while start and end dates
        // are not seeded and begin empty.
        this.groupIndex = parent.groupIndex;
        this.groupText.setValue(parent.getGroupName().getValue());
        if (parent.minAmount != null) {
            this.minAmount.setValue(parent.minAmount);
        }
        if (parent.maxAmount != null) {
            this.maxAmount.setValue(parent.maxAmount);
        }
    }

    public final MutableLiveData<Date> getEndDate() {
        return endDate;
    }

    public final MutableLiveData<String> getGroupText() {
        return groupText;
    }

    public final MutableLiveData<BigDecimal> getMaxAmount() {
        return maxAmount;
    }

    public final MutableLiveData<BigDecimal> getMinAmount() {
        return minAmount;
    }

    public final MutableLiveData<Date> getStartDate() {
        return startDate;
    }

    public final void apply(String text) {
        // Both bounds equal to zero count as no amount filter, so nulls are passed; compareTo
        // ignores scale, so 0.00 matches too. Example: min 0 and max 0 send null and null, while
        // min 0 and max 50 send both values. If either bound is null, both are passed as they
        // stand.
        if (minAmount.getValue() != null && maxAmount.getValue() != null && minAmount.getValue().compareTo(BigDecimal.ZERO) == 0 && maxAmount.getValue().compareTo(BigDecimal.ZERO) == 0) {
            this.parent.applyFilter(startDate.getValue(), endDate.getValue(), this.groupIndex, null, null, groupText.getValue());
        } else {
            this.parent.applyFilter(startDate.getValue(), endDate.getValue(), this.groupIndex, minAmount.getValue(), maxAmount.getValue(), groupText.getValue());
        }
        // Search text and the DETAILED mode are set only after the filter has been applied.
        this.parent.searchText.setValue(text);
        this.parent.mode.setValue(CardListViewModel.Mode.DETAILED);
    }

    /**
     * Label and group number change together; apply sends this groupIndex along with the label as
     * the group name.
     */
    public final void onGroupSelected(SelectionOption<SelectionItem> item) {
        this.groupText.setValue(item.getData().getLabel());
        groupIndex = item.getData().getIndex();
    }
}
