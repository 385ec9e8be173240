/*
 * Binds a list screen whose RecyclerView shows a view model's banners LiveData through a
 * MessageAdapter, with a loading overlay on the root layout driven by the view model's loading
 * LiveData. The two LiveData are observed in local slots 0 (loading) and 1 (banners);
 * onFieldChange turns their changes into dirty bits, and the setters do the same for the view
 * model and the adapter. executeBindings takes and clears the bits at once, re-reads and
 * re-registers only what those bits reach, then rebinds the list and the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.RecyclerViewBinder;
import app.campaign.list.MessageAdapter;
import app.home.viewmodel.BannerViewModel;
import io.codevo.wallet.model.home.ContentLink;
import app.binding.view.LoadingOverlays;

public final class HomeListBinding extends RecyclerViewBinding {
  /**
   * Maps one id-only view to slot 2 of the 3-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131298750, 2);
  }

  // dirty flags: 0x1 headerState.loading, 0x2 headerState.banners, 0x4 campaignState,
  // 0x8 headerState, 0x10 invalidate all
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public HomeListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the RecyclerView handed to the parent; slot 0 is the root ConstraintLayout.
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setHeaderState(BannerViewModel headerState) {
    // Marks 0x8, which both the loading mask and the banners mask include, so replacing the view
    // model re-registers both LiveData.
    this.headerState = headerState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  /**
   * Handles slot 0 (loading); LiveData changes come with fieldId 0, and only that value marks 0x1.
   */
  public final boolean onChangeHeaderLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    MessageAdapter campaignState = this.campaignState;
    BannerViewModel headerState = this.headerState;
    // 0x1e is 0x2 | 0x4 | 0x8 | 0x10: the banners are re-read and the list is rebound on a banners
    // change, a new adapter, a new view model or invalidate all, but never on a loading change
    // alone.
    long bannersDirty = 0x1eL & dirtyFlags;
    Boolean loading;
    List items;
    // 0x1f covers every bit; when none is set, both values stay null and no view is touched.
    if ((0x1fL & dirtyFlags) != 0L) {
      // 0x19 is 0x1 | 0x8 | 0x10: loading is re-read on its own change, a new view model or
      // invalidate all. For example, a banners LiveData change gives flags 0x2, so only the list
      // is rebound and the overlay is left alone.
      if ((dirtyFlags & 0x19L) != 0L) {
        MutableLiveData<Boolean> headerLoading;
        if (headerState != null) {
          headerLoading = headerState.loading;
        } else {
          headerLoading = null;
        }
        // Slot 0 must match the loading branch of onFieldChange; registering null when there is no
        // view model drops the old observer.
        updateLiveDataRegistration(0, headerLoading);
        if (headerLoading != null) {
          loading = headerLoading.getValue();
        } else {
          loading = null;
        }
      } else {
        loading = null;
      }
      if (bannersDirty != 0L) {
        MutableLiveData<List<ContentLink>> banners;
        if (headerState != null) {
          banners = headerState.banners;
        } else {
          banners = null;
        }
        // Slot 1 must match the banners branch of onFieldChange.
        updateLiveDataRegistration(1, banners);
        if (banners != null) {
          items = banners.getValue();
        } else {
          items = null;
        }
      } else {
        items = null;
      }
    } else {
      items = null;
      loading = null;
    }
    if (bannersDirty != 0L) {
      // A new adapter alone (0x4) still re-reads the banners, so the adapter and the items are
      // always bound together.
      RecyclerViewBinder.bind(this.recyclerView, campaignState, items, null);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 marks 0x2 for banners, slot 0 goes to onChangeHeaderLoading, and any other slot
    // reports no change.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      MutableLiveData liveData = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          this.mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    MutableLiveData liveData = (MutableLiveData) object;
    return onChangeHeaderLoading(fieldId);
  }

  @Override
  public final void setCampaignState(MessageAdapter campaignState) {
    // Marks 0x4, which only the list step reads.
    this.campaignState = campaignState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
}
