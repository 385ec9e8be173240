/*
 * Holds the state of a transaction section: whether it is expanded, whether tabs are offered,
 * which tab is selected, per-source load states and transaction lists. The callbacks fill the
 * lists, load states and showTab; the two update methods derive the tab and collapsible visibility
 * flags from them, so they must be called again after sectionState, selectedTab or showTab
 * changes.
 */
package transactions;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;
import io.codevo.wallet.pay.paydashboard.models.TransactionItem;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

import section.ExpandState;

import model4.LoadState;

public final class TransactionsViewModel extends BaseViewModel2 {

    public final MutableLiveData<ExpandState> sectionState = new MutableLiveData<>(ExpandState.COLLAPSED);
    public final MutableLiveData<Boolean> showTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> collapsibleVisible = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<String> selectedTab = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> firstTabVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> secondTabVisible = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<LoadState> cardLoadState = new MutableLiveData<>();
    public final MutableLiveData<LoadState> accountLoadState = new MutableLiveData<>();

    public final MutableLiveData<List<MobilePayTransactionDetailDTO>> mobileAlnoNex = new MutableLiveData<>();

    public final MutableLiveData<List<TransactionItem>> cardTransactionItems = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionItem>> accountTransactionItems = new MutableLiveData<>();

    public TransactionsViewModel() {
    }

    /**
     * Collapsed hides both tabs. Expanded with selectedTab "A" shows the second tab and hides the
     * first; any other selection, including the initial value, shows the first.
     */
    public final void updateTabsVisibility() {
        if (ExpandState.EXPANDED == sectionState.getValue()) {
            if ("A".equals(selectedTab.getValue())) {
                firstTabVisible.setValue(Boolean.FALSE);
                secondTabVisible.setValue(Boolean.TRUE);

                firstTabVisible.postValue(Boolean.FALSE);
                secondTabVisible.postValue(Boolean.TRUE);
            }
            else {
                firstTabVisible.setValue(Boolean.TRUE);
                secondTabVisible.setValue(Boolean.FALSE);

                firstTabVisible.postValue(Boolean.TRUE);
                secondTabVisible.postValue(Boolean.FALSE);
            }
        }
        else {
            firstTabVisible.setValue(Boolean.FALSE);
            secondTabVisible.setValue(Boolean.FALSE);

            firstTabVisible.postValue(Boolean.FALSE);
            secondTabVisible.postValue(Boolean.FALSE);
        }
    }

    public final void updateCollapsibleVisibility() {
        // Visible only when showTab is TRUE and the section is expanded; a null showTab counts as
        // false. For showTab TRUE and COLLAPSED the result is FALSE.
        final Boolean visible = (Boolean.TRUE.equals(showTab.getValue()) && (ExpandState.EXPANDED == sectionState.getValue())) ? Boolean.TRUE : Boolean.FALSE;

        collapsibleVisible.setValue(visible);
        collapsibleVisible.postValue(visible);
    }
}
