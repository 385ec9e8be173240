package app.cards.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import api.services.ServiceManager2;
import app.cardlist.TransactionSearchRequest;
import app.statement.ExpenseGroupWithItems;
import app.statement.NotificationDetail;
import app.statement.StatementPeriod;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListPage;
import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;
import model4.LoadState;

/**
 * The card menu's expense list. Built, it asks for the smart-date periods and expense groups
 * (CardInfoCallback), which start the list; the expenses under the current filter then come page
 * by page (CardTransactionsCallback). Opened from a push, the FromPush endpoints answer.
 */
public final class CardListViewModel extends BaseViewModel2 {

    /**
     * QUICK filters by expense group only; DETAILED also by dates and amounts (the detailed
     * analysis tab of the filter screen).
     */
    public enum Mode { QUICK, DETAILED }

    public final boolean fromPush;
    public final MutableLiveData<SmartDateExpenseResponse> smartDate = new MutableLiveData<>();
    public final MutableLiveData<List<StatementPeriod>> periods = new MutableLiveData<>();
    public final MutableLiveData<ExpenseListPage> expenseList = new MutableLiveData<>();
    public final MutableLiveData<NotificationDetail> notificationDetail = new MutableLiveData<>();
    public final MutableLiveData<LoadState> status = new MutableLiveData<>();
    /** The list as its binding (ItemSelectionBinding) hands it to the adapter: the day groups and their state. */
    public final MutableLiveData<List<ExpenseGroupWithItems>> items = new MutableLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<Mode> mode = new MutableLiveData<>(Mode.QUICK);
    public final MutableLiveData<String> searchText = new MutableLiveData<>();
    private final MutableLiveData<String> groupName = new MutableLiveData<>();
    public Integer groupIndex;
    public int selectedIndex;
    public Date startDate;
    public Date endDate;
    public BigDecimal minAmount;
    public BigDecimal maxAmount;
    /** The page the next request asks for: 2 once the first page has been asked for. */
    public int pageIndex = 1;
    public Boolean hasMore = Boolean.TRUE;

    public CardListViewModel(boolean fromPush) {
        this.fromPush = fromPush;
        status.setValue(LoadState.LOADING);
        enqueue2(fromPush ? storage.getStatusService().searchExpensesFromPush() : storage.getStatusService().searchExpenses(),
                false, new CardInfoCallback(this));
    }

    public final MutableLiveData<String> getGroupName() {
        return groupName;
    }

    /**
     * Publishes the periods of the reply; with no date range chosen yet, the first period's range is
     * taken.
     */
    public static void updateSmartDateList(CardListViewModel viewModel) {
        List<StatementPeriod> list = viewModel.smartDate.getValue().getSmartDateList();
        viewModel.periods.setValue(list);
        if (viewModel.startDate == null && list != null && !list.isEmpty()) {
            viewModel.startDate = list.get(0).getStartDate();
            viewModel.endDate = list.get(0).getEndDate();
        }
    }

    /** Drops the list and asks for its first page again under the current filter. */
    public final void refresh() {
        expenseList.setValue(null);
        pageIndex = 1;
        hasMore = Boolean.TRUE;
        status.setValue(LoadState.READY);
        loadNextPage();
    }

    /** Asks for the next page, unless the last reply said there is none. */
    public final void loadNextPage() {
        if (!Boolean.TRUE.equals(hasMore)) {
            return;
        }
        TransactionSearchRequest request = new TransactionSearchRequest();
        request.resetPageSize();
        request.setPageNo(pageIndex);
        request.setConsumptionGroupNo(groupIndex);
        request.setMinAmount(minAmount);
        request.setMaxAmount(maxAmount);
        // The request holds dates as numbers: milliseconds since the epoch.
        request.setTransactionDateBegin(startDate == null ? null : BigDecimal.valueOf(startDate.getTime()));
        request.setTransactionDateEnd(endDate == null ? null : BigDecimal.valueOf(endDate.getTime()));
        pageIndex++;
        ServiceManager2 services = storage;
        enqueue2(fromPush ? services.getStatusService().listAllExpensesFromPush(request) : services.getStatusService().listAllExpenses(request),
                false, new CardTransactionsCallback(this));
    }

    /** The filter screen's answer: null amounts mean no amount filter. */
    public final void applyFilter(Date start, Date end, Integer group, BigDecimal min, BigDecimal max, String groupText) {
        startDate = start;
        endDate = end;
        groupIndex = group;
        minAmount = min;
        maxAmount = max;
        groupName.setValue(groupText);
        refresh();
    }
}
