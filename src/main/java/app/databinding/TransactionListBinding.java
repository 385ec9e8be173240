/*
 * Binds a TransactionListModel item and a TransactionsViewModel to a frame with a RecyclerView.
 * Two LiveData fields of the view model are observed as local fields 0 and 1: the transactions
 * list feeds RecyclerViewBinder together with the item, and the loading flag drives a loading
 * overlay on the frame. Setters and LiveData callbacks each set their own dirty bit, and
 * executeBindings uses masks so that a change touches only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import transactionlist.TransactionListModel;
import binding.RecyclerViewBinder;
import io.codevo.wallet.R;
import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;
import transactions.TransactionsViewModel;

import java.util.List;

public final class TransactionListBinding extends ContentBinding2 {
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    // The title view has no binding tag, so it is found by id and placed in slot 2.
    sViewIdMap.put(R.id.recentTitle, 2);
  }

  public final FrameLayout contentFrame;

  public TransactionListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
  }

  private TransactionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the title) and slot 1 (the RecyclerView) go to the superclass, which supplies the
    // recyclerView field used below.
    super(bindingComponent, root, (RelativeLayout) bindings[2], (RecyclerView) bindings[1]);
    this.contentFrame = (FrameLayout) bindings[0];
    this.contentFrame.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the transactions LiveData and local field 1 is the loading LiveData,
    // matching the ids given to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTransactions(fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Takes only fieldId: fieldId 0 sets bit 0 and returns true, and any other id returns false.
   */
  public boolean onChangeViewModelTransactions(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable TransactionListModel Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TransactionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    List<MobilePayTransactionDetailDTO> viewModelTransactionsValue = null;
    androidx.lifecycle.MutableLiveData<List<MobilePayTransactionDetailDTO>> viewModelTransactions = null;
    java.lang.Boolean viewModelloadingValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelloading = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TransactionListModel item = this.item;
    TransactionsViewModel viewModel = this.viewModel;

    // 0x3b is the union of the two inner masks (0x39 | 0x32), so the block is skipped when nothing
    // relevant is dirty.
    if ((dirtyFlags & 0x3bL) != 0) {

        // 0x39 is bits 0, 3, 4 and 5: the list is re-read when it emits, when the item or view
        // model changes, or on a full rebind. A loading change alone (0x2) is excluded.
        if ((dirtyFlags & 0x39L) != 0) {

            if (viewModel != null) {
                // read ViewModel.transactions
                viewModelTransactions = viewModel.mobileAlnoNex;
            }
            // Local field 0 is rebound to the list LiveData of the current view model, or released
            // when there is none.
            updateLiveDataRegistration(0, viewModelTransactions);

            if (viewModelTransactions != null) {
                // read ViewModel.transactions.getValue()
                viewModelTransactionsValue = viewModelTransactions.getValue();
            }
        }
        // 0x32 is bits 1, 4 and 5, so a new item alone (0x8 & 0x32 = 0) neither re-reads loading
        // nor redraws the overlay.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read ViewModel.loading
                viewModelloading = viewModel.loading;
            }
            updateLiveDataRegistration(1, viewModelloading);

            if (viewModelloading != null) {
                // read ViewModel.loading.getValue()
                viewModelloadingValue = viewModelloading.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        LoadingOverlays.updateLoadingOverlay(this.contentFrame, viewModelloadingValue, null);
    }
    if ((dirtyFlags & 0x39L) != 0) {
        RecyclerViewBinder.bind(this.recyclerView, item, viewModelTransactionsValue, null);
    }
  }

  // bit 0: ViewModel.transactions, bit 1: ViewModel.loading, bit 3: Item, bit 4: ViewModel, bit 5: rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
