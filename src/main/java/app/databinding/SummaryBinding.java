/*
 * Binds a list screen made of a RecyclerView fed by the view model's items and load state through
 * an InstallmentStatusAdapter, a container shown in place of the list when there are no items, and
 * a loading overlay on the root layout. Three LiveData are observed in local slots 0 (items), 1
 * (state) and 2 (loading); onFieldChange maps each one to a dirty bit, and the two setters mark
 * bits for the view model and the adapter. executeBindings snapshots and clears the bits, derives
 * visibility, re-reads and re-registers only the LiveData whose bits are set, then applies the
 * overlay, the visibility and the list in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.RecyclerViewBinder;
import app.installment4.InstallmentStateViewModel;
import app.installment3.InstallmentStatusAdapter;
import model4.LoadState;
import app.statement.TransactionDetail2;
import app.binding.view.LoadingOverlays;

public final class SummaryBinding extends RecyclerListBinding {
  // dirty flags: 0x1 model.items, 0x2 model.listState, 0x4 model.loading, 0x8 callbacks,
  // 0x10 model, 0x20 invalidate all
  public long mDirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public final LinearLayout listContainer;

  public SummaryBinding(DataBindingComponent bindingComponent, View root) {
    // There is no view-id map: all three slots come from binding tags, with 0 the root layout, 1
    // the container and 2 the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.listContainer = (LinearLayout) bindings[1];
    this.listContainer.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first pass computes visibility and binds everything.
    invalidateAll();
  }

  @Override
  public final void setCardsViewModel(InstallmentStateViewModel model) {
    // Marks 0x10, which every mask below includes, so a new view model re-registers all three
    // LiveData and recomputes visibility.
    this.cardsViewModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  /**
   * Handles slot 0 (items); LiveData changes arrive with fieldId 0, and 0x1 triggers both a
   * visibility recompute and a list rebind.
   */
  public final boolean onChangeModelItems(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 1 (state); 0x2 is in the list mask 0x3b but not in the visibility mask 0x31.
   */
  public final boolean onChangeModelListState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    InstallmentStatusAdapter callbacks = this.iInstallmentListener;
    InstallmentStateViewModel model = this.cardsViewModel;
    int emptyVisibility = 0;
    List items;
    LoadState listState;
    Boolean loading;
    int listVisibility;
    if ((0x3fL & dirtyFlags) != 0L) {
      // Visibility is recomputed for items (0x1), model (0x10) or invalidate (0x20), so an items
      // LiveData change also flips visibility.
      long visibilityDirty = dirtyFlags & 0x31L;
      if (visibilityDirty != 0L) {
        // A null model counts as zero items, so hasItems is false.
        boolean hasItems = (model != null ? model.items.getValue().size() : 0) > 0;
        if (visibilityDirty != 0L) {
          dirtyFlags |= hasItems ? 640L : 320L;
        }
        // Exactly one of the two views ends up visible: with 3 items the container gets GONE (8)
        // and the list VISIBLE (0); with 0 items or no model the container is VISIBLE and the list
        // is GONE.
        emptyVisibility = 8;
        listVisibility = hasItems ? View.VISIBLE : View.GONE;
        if (!hasItems) {
          emptyVisibility = 0;
        }
      } else {
        // These zero values are never applied, because the visibility step below runs only under
        // the same 0x31 mask.
        emptyVisibility = 0;
        listVisibility = 0;
      }
      // 0x3b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20: items and state are re-read together on either
      // LiveData change, a new adapter, a new view model or invalidate all, and never on a loading
      // change alone.
      if ((dirtyFlags & 0x3bL) != 0L) {
        MutableLiveData<List<TransactionDetail2>> modelItems;
        MutableLiveData<LoadState> modelListState;
        if (model != null) {
          modelItems = model.items;
          modelListState = model.state;
        } else {
          modelItems = null;
          modelListState = null;
        }
        // Slot numbers must match onFieldChange, with 0 for items and 1 for state; registering
        // null when there is no model drops the previous observer.
        updateLiveDataRegistration(0, modelItems);
        updateLiveDataRegistration(1, modelListState);
        items = modelItems != null ? modelItems.getValue() : null;
        listState = modelListState != null ? modelListState.getValue() : null;
      } else {
        items = null;
        listState = null;
      }
      // 0x34 is 0x4 | 0x10 | 0x20: loading is re-read on its own change, a new view model or
      // invalidate all. For example, a loading LiveData change gives flags 0x4, so only the
      // overlay is updated and the list is left alone.
      if ((dirtyFlags & 0x34L) != 0L) {
        MutableLiveData<Boolean> modelLoading;
        if (model != null) {
          modelLoading = model.loading;
        } else {
          modelLoading = null;
        }
        // Slot 2 must match the loading branch of onFieldChange.
        updateLiveDataRegistration(2, modelLoading);
        if (modelLoading != null) {
          loading = modelLoading.getValue();
        } else {
          loading = null;
        }
      } else {
        loading = null;
      }
    } else {
      loading = null;
      items = null;
      listState = null;
      listVisibility = 0;
    }
    if ((0x34L & dirtyFlags) != 0L) {
      LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      this.listContainer.setVisibility(emptyVisibility);
      this.recyclerView.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x3bL) != 0L) {
      // The adapter, items and state are passed together, so a state-only change (0x2) also
      // rebinds with the current items.
      RecyclerViewBinder.bind(this.recyclerView, callbacks, items, listState);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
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
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 goes to onChangeModelItems, slot 1 to onChangeModelListState, slot 2 marks 0x4 for
    // loading, and any other slot reports no change.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        MutableLiveData loadingData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      }
      MutableLiveData listStateData = (MutableLiveData) object;
      return onChangeModelListState(fieldId);
    }
    MutableLiveData itemsData = (MutableLiveData) object;
    return onChangeModelItems(fieldId);
  }

  @Override
  public final void setIInstallmentListener(InstallmentStatusAdapter callbacks) {
    // Marks 0x8, which only the list step reads; the adapter plays no part in visibility or
    // loading.
    this.iInstallmentListener = callbacks;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(183);
    requestRebind();
  }
}
