/*
 * Binds a collapsing home screen to a CategoriesViewModel. Six LiveData fields of the view model
 * feed two RecyclerViews, a loading overlay, two amount texts and the switch between the content
 * and empty layouts. Each input has its own bit in mDirtyFlags: LiveData changes set bits through
 * onFieldChange, the view model and both adapters set bits through their setters, and a full
 * refresh sets bits through invalidateAll. executeBindings snapshots and clears the bits, then
 * re-reads and re-registers only the LiveData whose bits are set. It updates only the views whose
 * mask matches; bit 0x2000, set by invalidateAll, is in every mask, so it forces a complete pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.cards.viewmodel.CategoriesViewModel;
import app.statement.AccountItem;
import app.statement.BalanceSummary;
import app.statement.TransactionItem2;
import adapter3.PrepaidStatementBarAdapter;
import adapter3.StatusAdapter;
import binding.RecyclerViewBinder;
import model4.LoadState;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

public final class CollapsingHomeBinding extends DualListBinding2  {

    /**
     * Maps ids of views with no binding expression to their slots in the array built by
     * mapBindings, so they are still located; slot 11 is the one handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.detailsView, 10);
        sViewsWithIds.put(R.id.buttonsLayout, 11);
        sViewsWithIds.put(R.id.contentView, 12);
        sViewsWithIds.put(R.id.rootLayout, 13);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000
     * alone. The bits are 0x1 loadState, 0x2 options, 0x4 loading, 0x8 listState, 0x10 category
     * and 0x20 items (LiveData slots 0 to 5), 0x40 view model, 0x200 first adapter, 0x400 second
     * adapter and 0x2000 full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;
    public final CoordinatorLayout coordinatorLayout;
    public final WalletLabelLayout levelText;
    public final TextView balanceText;
    public final WalletLabelLayout subtitleLayout;
    public final TextView subtitleText;
    public final RelativeLayout emptyLayout;

    public CollapsingHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen is the total view count of the layout; the returned array is indexed by the
        // slot numbers the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private CollapsingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 2 become the base's firstList and secondList, and slot 11 its LinearLayout.
        super(bindingComponent, root
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[11]
            );
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.levelText = (WalletLabelLayout) bindings[3];
        this.levelText.setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        this.subtitleLayout = (WalletLabelLayout) bindings[5];
        this.subtitleLayout.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[8];
        this.emptyLayout.setTag(null);
        // invalidateAll must come after every field is assigned, because it schedules the first
        // full pass that touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFirstItemModel(PrepaidStatementBarAdapter FirstItemModel) {
        // Only the dirty bit is set under the lock; executeBindings reads the adapter field again
        // when the scheduled pass runs.
        this.mFirstItemModel = FirstItemModel;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0x224a, so a new PrepaidStatementBarAdapter rebinds
            // secondList together with the options and listState values.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged informs listeners on this binding's own variables, and
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void setSecondItemModel(StatusAdapter SecondItemModel) {
        this.mSecondItemModel = SecondItemModel;
        synchronized(this) {
            // Bit 0x400 appears only in mask 0x2461, so a new StatusAdapter rebinds firstList, not
            // secondList.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    /**
     * Reached from onFieldChange for slot 4, the category LiveData. Bit 0x10 feeds mask 0x2050,
     * which rewrites both amount texts; any field id other than 0 returns false and requests no
     * rebind.
     */
    public final boolean onSummaryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 3, the listState LiveData. Bit 0x8 is in masks 0x224a and 0x2048, so it
     * rebinds secondList and redoes the content/empty visibility.
     */
    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 2, the loading LiveData; bit 0x4 feeds mask 0x2044, the loading overlay.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 1, the options LiveData; bit 0x2 feeds mask 0x224a, the second list.
     */
    public final boolean onItemsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 0, the loadState LiveData; bit 0x1 feeds mask 0x2461, the first list.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a change flagged while the views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoriesViewModel viewModel = this.mViewModel;
        PrepaidStatementBarAdapter firstItemModel = this.mFirstItemModel;
        StatusAdapter secondItemModel = this.mSecondItemModel;
        LoadState viewModelLoadState;
        List<TransactionItem2> viewModelItems;
        List<AccountItem> viewModelOptions;
        BigDecimal viewModelCategoryAmount;
        BigDecimal viewModelCategoryBalance;
        Boolean viewModelLoading;
        LoadState viewModelListState;
        int emptyLayoutVisibility;
        int coordinatorLayoutVisibility;

        // 0x267f is the union of every bit this pass acts on. With none set, all values stay null
        // or 0 and no view is touched, because each apply step below tests a narrower mask.
        if ((dirtyFlags & 0x267fL) != 0L) {
            // Mask 0x2461 (loadState, items, view model, second adapter, full refresh) covers
            // everything firstList depends on.
            if ((dirtyFlags & 0x2461L) != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> viewModelLoadState1;
                androidx.lifecycle.MutableLiveData<List<TransactionItem2>> viewModelItems1;
                if (viewModel != null) {
                    viewModelLoadState1 = viewModel.loadState;
                    viewModelItems1 = viewModel.items;
                } else {
                    viewModelLoadState1 = null;
                    viewModelItems1 = null;
                }
                // Registering on each pass moves the observers to the current view model's
                // LiveData; passing null drops the earlier observer for that slot.
                updateLiveDataRegistration(0, viewModelLoadState1);
                updateLiveDataRegistration(5, viewModelItems1);
                viewModelLoadState = viewModelLoadState1 != null ? viewModelLoadState1.getValue() : null;
                if (viewModelItems1 != null) {
                    viewModelItems = viewModelItems1.getValue();
                } else {
                    viewModelItems = null;
                }
            } else {
                viewModelLoadState = null;
                viewModelItems = null;
            }
            // Mask 0x224a (options, listState, view model, first adapter, full refresh) covers
            // everything secondList depends on.
            if ((dirtyFlags & 0x224aL) != 0L) {
                androidx.lifecycle.MutableLiveData<List<AccountItem>> viewModelOptions1;
                androidx.lifecycle.MutableLiveData<LoadState> viewModelListState1;
                if (viewModel != null) {
                    viewModelOptions1 = viewModel.options;
                    viewModelListState1 = viewModel.listState;
                } else {
                    viewModelOptions1 = null;
                    viewModelListState1 = null;
                }
                updateLiveDataRegistration(1, viewModelOptions1);
                updateLiveDataRegistration(3, viewModelListState1);
                if (viewModelOptions1 != null) {
                    viewModelOptions = viewModelOptions1.getValue();
                } else {
                    viewModelOptions = null;
                }
                if (viewModelListState1 != null) {
                    viewModelListState = viewModelListState1.getValue();
                } else {
                    viewModelListState = null;
                }
                // Example: listState NO_DATA makes emptyLayout VISIBLE and coordinatorLayout GONE,
                // and READY does the reverse. Any other state, or null, hides both.
                long listStateDirty = dirtyFlags & 0x2048L;
                if (listStateDirty != 0L) {
                    boolean isReady = viewModelListState == LoadState.READY;
                    boolean isNoData = viewModelListState == LoadState.NO_DATA;
                    if (listStateDirty != 0L) {
                        dirtyFlags |= isReady ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x2048L) != 0L) {
                        dirtyFlags |= isNoData ? 0x8000L : 0x4000L;
                    }
                    emptyLayoutVisibility = isNoData ? View.VISIBLE : View.GONE;
                    coordinatorLayoutVisibility = isReady ? View.VISIBLE : View.GONE;
                } else {
                    // These zeros are never applied, because the visibility step below uses the
                    // same 0x2048 mask that guards the computation.
                    emptyLayoutVisibility = 0;
                    coordinatorLayoutVisibility = 0;
                }
            } else {
                emptyLayoutVisibility = 0;
                viewModelListState = null;
                viewModelOptions = null;
                coordinatorLayoutVisibility = 0;
            }
            // Mask 0x2044 covers the loading LiveData, the view model and a full refresh.
            if ((dirtyFlags & 0x2044L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading1;
                if (viewModel != null) {
                    viewModelLoading1 = viewModel.loading;
                } else {
                    viewModelLoading1 = null;
                }
                updateLiveDataRegistration(2, viewModelLoading1);
                if (viewModelLoading1 != null) {
                    viewModelLoading = viewModelLoading1.getValue();
                } else {
                    viewModelLoading = null;
                }
            } else {
                viewModelLoading = null;
            }
            // Mask 0x2050 covers category, the view model and a full refresh. A null view model,
            // LiveData or summary leaves both the balance and the amount null.
            if ((dirtyFlags & 0x2050L) != 0L) {
                androidx.lifecycle.MutableLiveData<BalanceSummary> viewModelCategory;
                if (viewModel != null) {
                    viewModelCategory = viewModel.category;
                } else {
                    viewModelCategory = null;
                }
                updateLiveDataRegistration(4, viewModelCategory);
                BalanceSummary viewModelCategory1;
                if (viewModelCategory != null) {
                    viewModelCategory1 = viewModelCategory.getValue();
                } else {
                    viewModelCategory1 = null;
                }
                if (viewModelCategory1 != null) {
                    viewModelCategoryAmount = viewModelCategory1.getAmount();
                    viewModelCategoryBalance = viewModelCategory1.getBalance();
                } else {
                    viewModelCategoryBalance = null;
                    viewModelCategoryAmount = null;
                }
            } else {
                viewModelCategoryBalance = null;
                viewModelCategoryAmount = null;
            }
        } else {
            viewModelCategoryBalance = null;
            viewModelLoadState = null;
            viewModelItems = null;
            coordinatorLayoutVisibility = 0;
            emptyLayoutVisibility = 0;
            viewModelOptions = null;
            viewModelListState = null;
            viewModelCategoryAmount = null;
            viewModelLoading = null;
        }
        long secondListDirty = dirtyFlags & 0x224aL;
        // firstList is bound with secondItemModel and secondList with firstItemModel, each
        // together with its list value and load state.
        if ((dirtyFlags & 0x2461L) != 0L) {
            RecyclerViewBinder.bind(this.firstList, secondItemModel, viewModelItems, viewModelLoadState);
        }
        if (secondListDirty != 0L) {
            RecyclerViewBinder.bind(this.secondList, firstItemModel, viewModelOptions, viewModelListState);
        }
        if ((dirtyFlags & 0x2044L) != 0L) {
            // The Boolean may be null when no view model or value is present.
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, viewModelLoading, null);
        }
        if ((dirtyFlags & 0x2048L) != 0L) {
            this.coordinatorLayout.setVisibility(coordinatorLayoutVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // Both labels come from string resources and depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.levelText.setLabel(this.levelText.getResources().getString(2131821181));
            this.subtitleLayout.setLabel(this.subtitleLayout.getResources().getString(2131821182));
        }
        if ((dirtyFlags & 0x2050L) != 0L) {
            Boolean showAmount = Boolean.TRUE;
            // balanceText shows the summary's balance and subtitleText its amount; showAmount is
            // fixed to true for both.
            AmountBindingAdapter.setAmount(this.balanceText, viewModelCategoryBalance, null, showAmount);
            AmountBindingAdapter.setAmount(this.subtitleText, viewModelCategoryAmount, null, showAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any bit is set, including bits flagged after the last snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone matches every mask, so the next pass
                // re-reads all inputs.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its registration slot. Slot 5 (items) is handled inline with
        // bit 0x20, which is in the first list's mask 0x2461; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged(fieldId);
            case 1 :
                return onItemsChanged(fieldId);
            case 2 :
                return onStatusChanged(fieldId);
            case 3 :
                return onAmountChanged(fieldId);
            case 4 :
                return onSummaryChanged(fieldId);
            case 5 : {
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new view model makes the next pass re-read
            // and re-register all six LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
