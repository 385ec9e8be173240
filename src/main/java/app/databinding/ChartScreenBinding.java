/*
 * Binds a transactions chart screen to a PrepaidTransactionsViewModel (chartItem) and a
 * StatusAdapter (viewModel). Setting a variable, or a change in one of the item's four observed
 * LiveData values, sets a bit in dirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the flags and refreshes only the view groups whose mask matches: load state chooses
 * between chart and empty view, the summary fills three amount labels, the loading flag drives an
 * overlay, and state plus list go to the recycler view.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.chart.StackedBarInfoView;

import java.math.BigDecimal;
import java.util.List;

import adapter3.StatusAdapter;
import app.binding.amount.AmountBindingAdapter;
import binding.RecyclerViewBinder;
import model4.LoadState;
import app.binding.view.LoadingOverlays;
import app.statement.ChartSummary;
import app.statement.TransactionItem2;
import app.cards.viewmodel.PrepaidTransactionsViewModel;

public final class ChartScreenBinding extends ChartListBinding {

    /**
     * Slots 8 to 12 of the binding array are for views found by id; the constructor reads slots 0
     * to 7.
     */
    public static final SparseIntArray VIEW_INDICES_;
    // Bits 0-3: observed loadState, summary, loading and items; bits 4-5: variables; bit 6: initial bind.
    public long dirtyFlags;
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    public final TextView topLabel;
    public final TextView middleLabel;
    public final TextView bottomLabel;
    public final RelativeLayout noDataView;

    static {
        VIEW_INDICES_ = new SparseIntArray();
        VIEW_INDICES_.put(R.id.appbar, 8);
        VIEW_INDICES_.put(R.id.collapsingToolbar, 9);
        VIEW_INDICES_.put(R.id.summaryLayout, 10);
        VIEW_INDICES_.put(R.id.view, 11);
        VIEW_INDICES_.put(R.id.toolbar, 12);
    }

    public ChartScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, VIEW_INDICES_));
    }

    // Takes the views collected once by mapBindings.
    private ChartScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the recycler view and slot 2 the stacked bar chart, stored by the superclass
        // as itemList and chartView.
        super(bindingComponent, view, (RecyclerView) bindings[6], (StackedBarInfoView) bindings[2]);
        // Replaced by invalidateAll below with flag 64 alone; that flag is in every mask, so the
        // first pass binds every view.
        this.dirtyFlags = -1L;
        this.container =(FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.coordinator =(CoordinatorLayout) bindings[1];
        this.coordinator.setTag((Object) null);
        this.topLabel =(TextView) bindings[3];
        this.topLabel.setTag((Object) null);
        this.middleLabel =(TextView) bindings[4];
        this.middleLabel.setTag((Object) null);
        this.bottomLabel =(TextView) bindings[5];
        this.bottomLabel.setTag((Object) null);
        this.noDataView =(RelativeLayout) bindings[7];
        this.noDataView.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.chartView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setChartItem(PrepaidTransactionsViewModel chartItem) {
        // Flag 32 is in every mask except the legend one, so a new item re-registers all four
        // observers and rebinds those groups.
        this.chartItem = chartItem;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // Notifies this binding's property listeners under the variable's generated id.
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Local field 0, the status LiveData: only field id 0, a whole-value change, sets flag 1 and
     * returns true so the base class schedules a rebind.
     */
    public final boolean onChangeLoadState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same for local field 1, the summary, flag 2.
     */
    public final boolean onChangeSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the loading LiveData, flag 4.
     */
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int visible;
        BigDecimal topValue;
        BigDecimal middleValue;
        BigDecimal bottomValue;
        List<TransactionItem2> data;
        Boolean loading;
        LoadState state;
        MutableLiveData<LoadState> loadStateData;
        MutableLiveData<List<TransactionItem2>> loadableList;
        int chartVisibility;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // written sets new bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatusAdapter viewModel = this.viewModel;
        PrepaidTransactionsViewModel chartItem = this.chartItem;
        // 127 is bits 0 to 6; with none set, every value stays empty.
        if ((dirtyFlags & 127) != 0) {
            // 121 is flags 1, 8, 16, 32 and 64: state, list, either variable or the initial bind.
            long listFlags = dirtyFlags & 121;
            if (listFlags != 0) {
                if (chartItem != null) {
                    loadStateData = chartItem.status;
                    loadableList = chartItem.transactions;
                } else {
                    loadStateData = null;
                    loadableList = null;
                }
                // Registering the new LiveData, or null for a null item, replaces the observer
                // held under that local id, so only the current item's values mark the binding
                // dirty.
                updateLiveDataRegistration(0, loadStateData);
                updateLiveDataRegistration(3, loadableList);
                state = loadStateData != null ? loadStateData.getValue() : null;
                data = loadableList != null ? loadableList.getValue() : null;
                // 97 is flags 1, 32 and 64; list or adapter changes skip visibility.
                long stateFlags = dirtyFlags & 97;
                if (stateFlags != 0) {
                    boolean isReady = state == LoadState.READY;
                    boolean isNoData = state == LoadState.NO_DATA;
                    if (stateFlags != 0) {
                        dirtyFlags |= isReady ? 256 : 128;
                    }
                    if ((dirtyFlags & 97) != 0) {
                        dirtyFlags |= isNoData ? 1024 : 512;
                    }
                    // READY shows the chart and hides the empty view, NO_DATA does the reverse,
                    // and any other or null state hides both.
                    chartVisibility = isReady ? View.VISIBLE : View.GONE;
                    visible = isNoData ? View.VISIBLE : View.GONE;
                } else {
                    visible = 0;
                    chartVisibility = 0;
                }
            } else {
                visible = 0;
                chartVisibility = 0;
                state = null;
                data = null;
            }
            // 98 is flags 2, 32 and 64; a null item or summary passes null for all three amounts.
            if ((dirtyFlags & 98) != 0) {
                MutableLiveData<ChartSummary> summaryData = chartItem != null ? chartItem.summary : null;
                updateLiveDataRegistration(1, summaryData);
                ChartSummary summary = summaryData != null ? summaryData.getValue() : null;
                if (summary != null) {
                    BigDecimal topAmount = summary.getTopAmount();
                    BigDecimal middleAmount = summary.getMiddleAmount();
                    BigDecimal bottomAmount = summary.getBottomAmount();
                    topValue = topAmount;
                    bottomValue = bottomAmount;
                    middleValue = middleAmount;
                } else {
                    topValue = null;
                    middleValue = null;
                    bottomValue = null;
                }
            } else {
                topValue = null;
                middleValue = null;
                bottomValue = null;
            }
            // 100 is flags 4, 32 and 64; a null item or value gives a null loading flag.
            if ((dirtyFlags & 100) != 0) {
                MutableLiveData<Boolean> boolLiveData = chartItem != null ? chartItem.loading : null;
                updateLiveDataRegistration(2, boolLiveData);
                loading = boolLiveData != null ? boolLiveData.getValue() : null;
            } else {
                loading = null;
            }
        } else {
            visible = 0;
            topValue = null;
            middleValue = null;
            bottomValue = null;
            data = null;
            loading = null;
            state = null;
            chartVisibility = 0;
        }
        if ((dirtyFlags & 100) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        // Otherwise both visibility locals hold 0, which is View.VISIBLE, so this guard keeps a
        // pass for another group from showing both views.
        if ((dirtyFlags & 97) != 0) {
            this.coordinator.setVisibility(chartVisibility);
            this.noDataView.setVisibility(visible);
        }
        if ((dirtyFlags & 98) != 0) {
            AmountBindingAdapter.setAmount(this.topLabel, topValue, null, null);
            AmountBindingAdapter.setAmount(this.middleLabel, middleValue, null, null);
            AmountBindingAdapter.setAmount(this.bottomLabel, bottomValue, null, null);
        }
        // A status change alone, flags 1, re-reads both status and list, recomputes visibility and
        // rebinds the list, but skips the summary labels and the overlay.
        if ((dirtyFlags & 121) != 0) {
            RecyclerViewBinder.bind(this.itemList, viewModel, data, state);
        }
        // This runs only with flag 64, from the constructor or invalidateAll; the legend is moved
        // right only when it is not already there.
        if ((dirtyFlags & 64) != 0) {
            StackedBarInfoView stackedBarInfoView = this.chartView;
            StackedBarInfoView.LegendSide legendSide = StackedBarInfoView.LegendSide.right;
            if (stackedBarInfoView.getLegendSide() != legendSide) {
                this.chartView.setLegendSide(legendSide);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 64 alone is enough, since every mask in executeBindings includes it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean onFieldChange;
        // Ids match the updateLiveDataRegistration calls: 0 status, 1 summary, 2 loading, 3
        // transactions; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                onFieldChange = onChangeLoadState(fieldId);
                break;
            case 1 :
                onFieldChange = onChangeSummary(fieldId);
                break;
            case 2 :
                onFieldChange = onChangeVisible(fieldId);
                break;
            case 3 :
                onFieldChange = false;
                // The transaction list sets flag 8, which only mask 121 includes.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    onFieldChange = true;
                    break;
                }
                break;
            default :
                onFieldChange = false;
                break;
        }
        return onFieldChange;
    }

    @Override
    public final void setViewModel(StatusAdapter viewModel) {
        // Flag 16 is only in mask 121, so a new adapter rebinds just the recycler view.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }
}
