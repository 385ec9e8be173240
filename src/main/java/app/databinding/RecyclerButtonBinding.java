/*
 * Binds a transaction list view model and an adapter to the layout's recycler view. It rebinds
 * whenever either one is replaced, or when the model's item list or load state LiveData emits.
 * Setters and observer callbacks only set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, re-registers observers on the current
 * model's LiveData, and passes the adapter, items and load state to RecyclerViewBinder in one
 * call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.TransactionsAdapter;
import app.cards.viewmodel.TransactionListViewModel;
import app.statement.ExpenseGroupWithItems;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;
import model4.LoadState;

import java.util.List;

public final class RecyclerButtonBinding
extends DetailListBinding {
    /**
     * Associates three layout view ids with their indices, 2 to 4, in the mapped views array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit set of pending changes: 1 is the items LiveData, 2 the load state LiveData, 4 the
     * adapter, 8 the view model and 16 a full invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        RecyclerButtonBinding.viewIndexes.put(2131297688, 2);
        RecyclerButtonBinding.viewIndexes.put(2131297208, 3);
        RecyclerButtonBinding.viewIndexes.put(2131297065, 4);
    }

    public RecyclerButtonBinding(View view, RecyclerView recyclerView, WalletButton walletButton, Object object) {
        super(view, recyclerView, walletButton, object);
    }

    /**
     * Handles a change from the items LiveData, which is observer slot 0; only field id 0 marks
     * bit 1, and any other id is ignored and returns false.
     */
    public final boolean onFieldChanged(int fieldId) {
        if (fieldId == 0) {
            Object object = this;
            synchronized (object) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change arriving during binding sets a fresh bit
        // and triggers another pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionsAdapter transactionsAdapter = this.sortItem;
        TransactionListViewModel transactionListViewModel = this.detail;
        LoadState loadState = null;
        List<ExpenseGroupWithItems> items = null;
        // Mask 31 covers every bit, so any pending change rebinds everything; for example,
        // setSortItem leaves flags at 4, 4 & 31 = 4, and the list is rebound with the new adapter
        // plus items and load state read fresh from the model.
        long changed = flags & 31L;
        if (changed != 0L) {
            MutableLiveData<List<ExpenseGroupWithItems>> itemsLiveData;
            MutableLiveData<LoadState> loadStateLiveData;
            if (transactionListViewModel != null) {
                itemsLiveData = transactionListViewModel.items;
                loadStateLiveData = transactionListViewModel.loadState;
            } else {
                itemsLiveData = null;
                loadStateLiveData = null;
            }
            // Registering on every pass makes the observers follow a replaced view model; with no
            // model, null is passed, which drops the earlier registration for that slot.
            this.updateLiveDataRegistration(0, itemsLiveData);
            this.updateLiveDataRegistration(1, loadStateLiveData);
            items = itemsLiveData != null ? itemsLiveData.getValue() : null;
            loadState = loadStateLiveData != null ? loadStateLiveData.getValue() : null;
        }
        if (changed != 0L) {
            // Items and load state stay null when there is no view model.
            RecyclerViewBinder.bind(this.list, transactionsAdapter, items, loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Overwrites rather than ORs, and bit 16 alone is enough for the 31 mask to force a
            // full rebind.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot numbers match the registration indices in executeBindings: 0 is items and 1 is load
        // state; unknown slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                object = (MutableLiveData)object;
                changed = false;
                if (fieldId != 0) return changed;
                Object object2 = this;
                synchronized (object2) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 0: 
        }
        object = (MutableLiveData)object;
        return this.onFieldChanged(fieldId);
    }

    @Override
    public final void setDetail(TransactionListViewModel transactionListViewModel) {
        this.detail = transactionListViewModel;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 8L;
        }
        // Notifies property listeners by id, then schedules the rebind that reads the new model.
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final void setSortItem(TransactionsAdapter transactionsAdapter) {
        this.sortItem = transactionsAdapter;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(183);
        this.requestRebind();
    }
}
