package app.cards.viewmodel;

import java.util.ArrayList;

import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;

import app.bootstrap.SelectionOptionUtils;
import app.statement.ExpenseGroup;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;
import model4.SelectionOption;

/**
 * The expense filter screen's state: the expense groups of the reply as options (the categories
 * tab) and the tab shown (page).
 */
public final class ExpenseListState extends BaseViewModel2 {
    public CardListViewModel parent;
    public SmartDateExpenseResponse response;
    public ArrayList<SelectionOption<SelectionItem>> items;
    public int page;

    public ExpenseListState(SmartDateExpenseResponse response, CardListViewModel parent, int page) {
        this.response = response;
        this.parent = parent;
        this.page = page;
        // One option an expense group, labelled by its name and indexed by its number.
        this.items = new ArrayList<>();
        for (ExpenseGroup group : response.getExpenseGroup()) {
            SelectionItem item = new SelectionItem();
            item.setLabel(group.getGroupName());
            item.setIndex(group.getGroupNo());
            items.add(SelectionOptionUtils.wrapItem(item));
        }
    }

    /** A group picked on the categories tab: the list is filtered by that group alone. */
    public final void onItemSelect(int groupNo) {
        String label = null;
        for (SelectionOption<SelectionItem> option : items) {
            SelectionItem item = option.getData();
            if (item.getIndex() == groupNo) {
                label = item.getLabel();
            }
        }
        parent.mode.setValue(CardListViewModel.Mode.QUICK);
        parent.applyFilter(parent.startDate, parent.endDate, groupNo, null, null, label);
    }
}
