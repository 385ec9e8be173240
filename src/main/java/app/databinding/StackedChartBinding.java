/*
 * Wires three LiveData from a DebitCurrentPeriodViewModel to the screen: transaction items, a
 * Boolean read from its loading field, and the load state. An ItemListAdapter goes to the list,
 * and the Boolean drives a loading overlay on the root FrameLayout. The two setters raise bits 3
 * and 4, and LiveData changes reach onFieldChange by local id 0 to 2 and raise bits 0 to 2.
 * executeBindings snapshots and clears the flags, registers observers on whatever LiveData the
 * model now holds, and updates only the views whose mask is hit. Bit 5, set by invalidateAll, hits
 * every mask and also sets the chart legend side.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.ItemListAdapter;
import app.binding.view.LoadingOverlays;
import binding.RecyclerViewBinder;
import model4.LoadState;
import app.statement.ReceiptTransaction;
import app.cards.viewmodel.DebitCurrentPeriodViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.codevo.wallet.common.view.chart.StackedBarInfoView;

import java.util.List;

/**
 * Binds a DebitCurrentPeriodViewModel and an ItemListAdapter to a chart screen. It covers list
 * contents, a loading overlay, and which of two containers the load state shows.
 */
public final class StackedChartBinding extends StackedBarBinding  {

    /**
     * Pairs three view ids with slots 5 to 7, which the constructor reads as the app bar, the
     * collapsing toolbar and the toolbar title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final RelativeLayout bottomLayout;

    static {
        sViewsWithIds.put(2131296427, 5);
        sViewsWithIds.put(2131297052, 6);
        sViewsWithIds.put(2131298021, 7);
    }

    // Bit 0: transactionItems, bit 1: loadingLive, bit 2: loadState, bit 3: chartModel,
    // bit 4: summaryModel, bit 5: full rebind
    public long mDirtyFlags = -1L;

    public StackedChartBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 the root frame, 1 the coordinator, 2 the chart, 3 the list, 4 the bottom
        // layout, and 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private StackedChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (StackedBarInfoView) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[6];
        TextView toolbarTitle = (TextView) bindings[7];
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        // listView and chartView are superclass fields filled by the super call from slots 3 and
        // 2.
        this.listView.setTag(null);
        this.chartView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is items, 1 is
        // loading and 2 is load state. A fieldId of 0 signals a new LiveData value. Any other
        // fieldId returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData summaryModelTransactionItems = (androidx.lifecycle.MutableLiveData) object;
                return onChangeSummaryModelTransactionItems(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData summaryModelLoadingLive = (androidx.lifecycle.MutableLiveData) object;
                return onChangeSummaryModelLoadingLive(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData summaryModelLoadState = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Raises bit 0, which reaches only mask 0x3d, so new items refresh the list without touching
     * the overlay or the container visibility.
     */
    public final boolean onChangeSummaryModelTransactionItems(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Raises bit 1, which reaches only mask 0x32, so a loading toggle redraws the overlay alone.
     */
    public final boolean onChangeSummaryModelLoadingLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void setChartModel(ItemListAdapter ChartModel) {
        // Bit 3 reaches only mask 0x3d, so a new adapter rebinds the list and leaves the overlay
        // and containers alone.
        this.mChartModel = ChartModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public final void setSummaryModel(DebitCurrentPeriodViewModel SummaryModel) {
        // Bit 4 is in all three masks, so the new model's LiveData are registered and every
        // dependent view is refreshed on the next pass.
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemListAdapter chartModel = this.mChartModel;
        DebitCurrentPeriodViewModel summaryModel = this.mSummaryModel;
        List<ReceiptTransaction> summaryModelTransactionItemsValue = null;
        LoadState summaryModelLoadStateValue = null;
        Boolean summaryModelLoadingLiveValue = null;
        int summaryModelLoadStateReadyViewVISIBLEViewGONE = 0;
        int summaryModelLoadStateNoDataViewVISIBLEViewGONE = 0;

        // Masks by bit: 0x3d covers items, load state, chart model, summary model and full rebind;
        // 0x34 covers load state, summary model and full rebind; 0x32 covers loading, summary
        // model and full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3dL) != 0) {
                androidx.lifecycle.MutableLiveData<List<ReceiptTransaction>> summaryModelTransactionItems = null;
                androidx.lifecycle.MutableLiveData<LoadState> summaryModelLoadState = null;
                if (summaryModel != null) {
                    // read summaryModel.transactionItems
                    summaryModelTransactionItems = summaryModel.transactionItems;
                    // read summaryModel.loadState
                    summaryModelLoadState = summaryModel.loadState;
                }
                // A null LiveData unregisters the observer at that id, and a different one
                // replaces the earlier observer, so the old model's LiveData stop triggering
                // rebinds.
                updateLiveDataRegistration(0, summaryModelTransactionItems);
                updateLiveDataRegistration(2, summaryModelLoadState);

                // read summaryModel.transactionItems.value
                summaryModelTransactionItemsValue = (summaryModelTransactionItems != null) ? summaryModelTransactionItems.getValue() : null;
                // read summaryModel.loadState.value
                summaryModelLoadStateValue = (summaryModelLoadState != null) ? summaryModelLoadState.getValue() : null;

                // Worked case: READY makes the coordinator VISIBLE and the bottom layout GONE,
                // NO_DATA does the reverse, and any other value, null included, hides both.
                if ((dirtyFlags & 0x34L) != 0) {
                    boolean summaryModelLoadStateValueReady = summaryModelLoadStateValue == LoadState.READY;
                    boolean summaryModelLoadStateValueNO_DATA = summaryModelLoadStateValue == LoadState.NO_DATA;
                    // Bits 0x40 to 0x200 only mark the chosen branches in the local copy.
                    dirtyFlags |= summaryModelLoadStateValueReady ? 0x80L : 0x40L;
                    dirtyFlags |= summaryModelLoadStateValueNO_DATA ? 0x200L : 0x100L;

                    summaryModelLoadStateReadyViewVISIBLEViewGONE = ((summaryModelLoadStateValueReady) ? (View.VISIBLE) : (View.GONE));
                    summaryModelLoadStateNoDataViewVISIBLEViewGONE = ((summaryModelLoadStateValueNO_DATA) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read summaryModel.loadingLive
                androidx.lifecycle.MutableLiveData<Boolean> summaryModelLoadingLive = summaryModel != null ? summaryModel.loading : null;
                updateLiveDataRegistration(1, summaryModelLoadingLive);

                // read summaryModel.loadingLive.value
                summaryModelLoadingLiveValue = summaryModelLoadingLive != null ? summaryModelLoadingLive.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The Boolean is null when there is no model, no LiveData or no value yet; the third
            // argument is null on every call.
            LoadingOverlays.updateLoadingOverlay(this.rootContainer, summaryModelLoadingLiveValue, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.coordinatorLayout.setVisibility(summaryModelLoadStateReadyViewVISIBLEViewGONE);
            this.bottomLayout.setVisibility(summaryModelLoadStateNoDataViewVISIBLEViewGONE);
        }
        // Worked case: setChartModel alone raises 0x8, which matches only here, so the list is
        // rebound with the existing items and state.
        if ((dirtyFlags & 0x3dL) != 0) {
            RecyclerViewBinder.bind(this.listView, chartModel, summaryModelTransactionItemsValue, summaryModelLoadStateValue);
        }
        // Only invalidateAll raises 0x20, so the legend side is set on full rebinds alone, and the
        // getter check skips an unchanged side.
        if ((dirtyFlags & 0x20L) != 0) {
            StackedBarInfoView chartView = this.chartView;
            StackedBarInfoView.LegendSide right = StackedBarInfoView.LegendSide.right;
            if (chartView.getLegendSide() != right) {
                chartView.setLegendSide(right);
            }
        }
    }
}
