/*
 * Binds a StatementViewModel and four plain variables to a dashboard with two lists, a label, a
 * total amount and a loading overlay. Six LiveData fields of the model and five setters each own a
 * dirty bit. executeBindings copies and clears the bits under the lock, reads only the data behind
 * set bits, and then updates the matching views. The view model's status decides whether the
 * coordinator content or the footer is shown. Its hasMore value sizes the top container and shows
 * the bottom one, and listState supplies the amount in titleText.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.CardBarAdapter;
import adapter3.ItemListAdapter;
import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.cards.viewmodel.StatementViewModel;
import app.statement.AmountModel;
import app.statement.PeriodAmounts;
import app.statement.ReceiptTransaction;
import binding.RecyclerViewBinder;
import model4.LoadState;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

public final class DashboardListBinding extends DualListBinding {

    public static final SparseIntArray viewIds;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final WalletLabelLayout labelLayout;
    @NonNull
    public final TextView titleText;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.add_account_button, 9);
        viewIds.put(R.id.collapsing_toolbar, 10);
        // These three ids have no binding tags; mapBindings places their views in slots 9 to 11 of
        // the twelve-slot array.
        viewIds.put(R.id.rate_text, 11);
    }

    public DashboardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private DashboardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 7, 3, 2 and 4 as two RecyclerViews and two LinearLayouts;
        // the setTag(null) calls clear the tags that mapBindings matched.
        super(bindingComponent, root, (RecyclerView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4]);
        this.topList.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.bottomList.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.labelLayout = (WalletLabelLayout) bindings[5];
        this.labelLayout.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[8];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start with the full-refresh bit 0x1000 and schedules the first pass,
        // after every view field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int state) {
        // Case numbers match the first argument of updateLiveDataRegistration(...) in f() and mark bit 1 << fieldId, e.g.
        // case 5 marks 32 for the summary list.
        switch (fieldId) {
            case 0:
                return onStateChanged(state);
            case 1:
                return onListStateChanged(state);
            case 2:
                return onLimitInfoChanged(state);
            case 3:
                return onItemsChanged(state);
            case 4:
                return onModelIhChanged(state);
            case 5:
                // Field 5 is the summaryList LiveData; like the helpers below, only a BR._all
                // change sets its bit and asks for a rebind.
                if (state == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Fields 0 to 4 map to status, listStatus, hasMore, items and loading on the model. Each
     * helper sets bit 1 << fieldId only for BR._all.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onListStateChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onLimitInfoChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelIhChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StatementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setter bits sit above the LiveData bits: 0x40 view model, 0x80 sortOption, 0x100
            // loading, 0x200 filterOption and 0x400 listState.
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setSortOption(@Nullable ItemListAdapter sortOption) {
        this.sortOption = sortOption;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public void setFilterOption(@Nullable CardBarAdapter filterOption) {
        this.filterOption = filterOption;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setListState(@Nullable AmountModel listState) {
        this.listState = listState;
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean fullWidth = false;
        int limitVisibility = 0;
        int contentVisibility = 0;
        int emptyVisibility = 0;
        LoadState status = null;
        List<PeriodAmounts> items = null;
        LoadState listStatus = null;
        List<ReceiptTransaction> summaryList = null;
        Boolean modelLoading = null;
        String sub = null;
        BigDecimal totalAmount = null;
        String unitId = null;
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by another thread during this pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatementViewModel model = this.viewModel;
        ItemListAdapter sortOption = this.sortOption;
        Boolean loading = this.loading;
        CardBarAdapter filterOption = this.filterOption;
        AmountModel listState = this.listState;
        // 0x12ff is every bit that needs a model read: the six LiveData bits, 0x40, 0x80, 0x200
        // and the full refresh. It leaves out 0x100 and 0x400 because loading and listState are
        // handled after this block.
        if ((dirtyFlags & 0x12ff) != 0) {
            // 0x1249 joins the full refresh, filterOption, view model, items and status bits. Both
            // LiveData values are read together because bottomList is bound with filterOption,
            // items and status in one call.
            if ((dirtyFlags & 0x1249) != 0) {
                MutableLiveData<LoadState> modelStatus = null;
                MutableLiveData<List<PeriodAmounts>> modelItems = null;
                if (model != null) {
                    modelStatus = model.status;
                    modelItems = model.items;
                }
                updateLiveDataRegistration(0, modelStatus);
                updateLiveDataRegistration(3, modelItems);
                // A null model passes null to both registrations, which drops the observers held
                // from a previous model.
                status = modelStatus != null ? modelStatus.getValue() : null;
                items = modelItems != null ? modelItems.getValue() : null;

                if ((dirtyFlags & 0x1041) != 0) {
                    // Only READY shows the coordinator and only NO_DATA shows the footer; a null
                    // status or any other value hides both.
                    boolean ready = status == LoadState.READY;
                    boolean noData = status == LoadState.NO_DATA;
                    if ((dirtyFlags & 0x1041) != 0) {
                        if (ready) {
                            dirtyFlags |= 0x40000;
                        } else {
                            dirtyFlags |= 0x20000;
                        }
                    }
                    if ((dirtyFlags & 0x1041) != 0) {
                        if (noData) {
                            dirtyFlags |= 0x10000;
                        } else {
                            dirtyFlags |= 0x8000;
                        }
                    }
                    contentVisibility = ready ? View.VISIBLE : View.GONE;
                    emptyVisibility = noData ? View.VISIBLE : View.GONE;
                }
            }
            // 0x10e2 joins the full refresh, sortOption, view model, summaryList and listStatus
            // bits, which feed the single topList bind call.
            if ((dirtyFlags & 0x10e2) != 0) {
                MutableLiveData<LoadState> modelListStatus = null;
                MutableLiveData<List<ReceiptTransaction>> modelSummaryList = null;
                if (model != null) {
                    modelListStatus = model.listStatus;
                    modelSummaryList = model.summaryList;
                }
                updateLiveDataRegistration(1, modelListStatus);
                updateLiveDataRegistration(5, modelSummaryList);
                listStatus = modelListStatus != null ? modelListStatus.getValue() : null;
                summaryList = modelSummaryList != null ? modelSummaryList.getValue() : null;
            }
            if ((dirtyFlags & 0x1044) != 0) {
                MutableLiveData<Boolean> modelLimitInfo = null;
                if (model != null) {
                    modelLimitInfo = model.hasMore;
                    // an unset value is treated as false
                    if (modelLimitInfo.getValue() == null) {
                        modelLimitInfo.setValue(Boolean.FALSE);
                    }
                }
                updateLiveDataRegistration(2, modelLimitInfo);
                // safeUnbox turns a null value into false, so a missing model gives fullWidth
                // false, a wrap-content top container and a hidden bottom container.
                fullWidth = ViewDataBinding.safeUnbox(modelLimitInfo != null ? modelLimitInfo.getValue() : null);
                if ((dirtyFlags & 0x1044) != 0) {
                    if (fullWidth) {
                        dirtyFlags |= 0x4000;
                    } else {
                        dirtyFlags |= 0x2000;
                    }
                }
                limitVisibility = fullWidth ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1050) != 0) {
                MutableLiveData<Boolean> modelIh = model != null ? model.loading : null;
                updateLiveDataRegistration(4, modelIh);
                // Field 4 registers the model's loading LiveData, which is separate from the
                // loading variable set through setLoading.
                modelLoading = modelIh != null ? modelIh.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1100) != 0) {
            // 0x1100 is the full refresh or setLoading; the label reads this loading variable, not
            // the model's LiveData.
            boolean loadingFlag = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x1100) != 0) {
                if (loadingFlag) {
                    dirtyFlags |= 0x100000;
                } else {
                    dirtyFlags |= 0x80000;
                }
            }
            // A true loading variable picks R.string.updating_error; false, or null turned into
            // false by safeUnbox, picks R.string.updating.
            sub = (loadingFlag) ? this.labelLayout.getResources().getString(R.string.updating_error) : this.labelLayout.getResources().getString(R.string.updating);
        }
        // A null listState leaves totalAmount and unitId null, and both are still passed to
        // setAmount below.
        if ((dirtyFlags & 0x1400) != 0 && listState != null) {
            totalAmount = listState.getTotalDebt();
            unitId = listState.getCurrency();
        }
        if ((dirtyFlags & 0x10e2) != 0) {
            // Writes use the same masks as the reads, so each view changes only when its inputs
            // were refreshed. For example, setLoading alone (0x100) matches only 0x1100 and
            // updates just the label.
            RecyclerViewBinder.bind(this.topList, sortOption, summaryList, listStatus);
        }
        if ((dirtyFlags & 0x1044) != 0) {
            View topContainer = this.topContainer;
            ViewGroup.LayoutParams layoutParams = topContainer.getLayoutParams();
            // setLayoutParams is called again after the width changes so the view lays out with
            // the new size.
            layoutParams.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            topContainer.setLayoutParams(layoutParams);
            this.bottomContainer.setVisibility(limitVisibility);
        }
        if ((dirtyFlags & 0x1249) != 0) {
            RecyclerViewBinder.bind(this.bottomList, filterOption, items, status);
        }
        if ((dirtyFlags & 0x1050) != 0) {
            // The overlay follows the model's loading LiveData, while labelLayout's text follows
            // the separate loading variable.
            LoadingOverlays.updateLoadingOverlay(this.container, modelLoading, null);
        }
        if ((dirtyFlags & 0x1041) != 0) {
            this.coordinator.setVisibility(contentVisibility);
            this.footerLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x1100) != 0) {
            this.labelLayout.setLabel(sub);
        }
        if ((dirtyFlags & 0x1400) != 0) {
            // The amount is shown with the currency read from listState in the 0x1400 step above.
            AmountBindingAdapter.setAmount(this.titleText, totalAmount, unitId, Boolean.TRUE);
        }
    }
}
