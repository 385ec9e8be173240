/*
 * Binds a home screen layout that includes a campaign tracking layout as a nested binding held in
 * header. The data source's items feed the list through RecyclerViewBinder, and the enabled flag
 * drives a loading overlay over the content layout, using a color read from resources. The setters
 * mark dirty bits and request a rebind, and executeBindings applies the changed parts before
 * running the header's own bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to the header, so the pair behaves as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.home.view.LastLoginDateView;

import java.util.List;

import binding.RecyclerViewBinder;
import tracking.CampaignListResult;
import app.binding.view.LoadingOverlays;

public final class HomeBinding extends LastLoginBinding {
  /**
   * Declares one included layout, placed at slot 3 inside the view at slot 0, within a 9-slot
   * bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  /**
   * Five id-mapped views fill slots 4 to 8; they are handed to the parent constructor and have no
   * expressions here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"campaign_tracking"}, new int[]{3}, new int[]{2131492942});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298793, 4);
    sViewsWithIds.put(2131297999, 5);
    sViewsWithIds.put(2131297851, 6);
    sViewsWithIds.put(2131298790, 7);
    sViewsWithIds.put(2131297767, 8);
  }

  // dirty flags: 0x1 campaignTracking, 0x2 stateField, 0x4 headerEnabled, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public final RelativeLayout contentLayout;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order decides which view each parent parameter gets: 2, 3, 8, 5, 7, 4 and 6 in turn,
    // with slot 3 being the included header binding.
    super(bindingComponent, root, (RecyclerView) bindings[2], (CampaignBinding) bindings[3], (LastLoginDateView) bindings[8],
        (LinearLayout) bindings[5], (WalletButton) bindings[7], (TextView) bindings[4], (LottieAnimationView) bindings[6]);
    RecyclerView recyclerView = (RecyclerView) bindings[2];
    CampaignBinding campaignTracking = (CampaignBinding) bindings[3];
    this.list.setTag(null);
    ViewDataBinding includedBinding = this.header;
    if (includedBinding != null) {
      // Linking the include back to this binding routes its rebind requests through this binding,
      // so both are executed in one pass.
      includedBinding.mContainingBinding = this;
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Invalidates everything, including the header, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public final void setEnabled(Boolean headerEnabled) {
    // Marks 0x4, which only the overlay step reads.
    this.enabled = headerEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CampaignListResult stateField = this.dataSource;
    Boolean headerEnabled = this.enabled;
    // 0xa is 0x2 | 0x8: items are fetched only when the data source changed or on invalidate all.
    long itemsDirty = 0xaL & dirtyFlags;
    // A null data source yields null items, which are still passed to RecyclerViewBinder.bind.
    List items = itemsDirty != 0L && stateField != null ? stateField.getItems() : null;
    // 0xc is 0x4 | 0x8: the overlay updates on a new enabled value or on invalidate all. A
    // setEnabled call alone gives flags 0x4, so itemsDirty is 0 and only the overlay step runs.
    long enabledDirty = dirtyFlags & 0xcL;
    if (itemsDirty != 0L) {
      RecyclerViewBinder.bind(this.list, null, items, null);
    }
    if (enabledDirty != 0L) {
      RelativeLayout layout = this.contentLayout;
      // The overlay color is resolved from a color resource through the layout's context on each
      // overlay update.
      LoadingOverlays.updateLoadingOverlay(layout, headerEnabled, ViewDataBinding.getColorFromResource(layout, 2131034315));
    }
    // Runs the included header's pending bindings after this binding's own steps, on every pass,
    // whether or not any bit here was set.
    executeBindingsOn(header);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's pending work counts as this binding's, since executeBindings runs it as well.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Propagates the invalidation, so a full rebind also covers the include.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the included header binding; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    CampaignBinding includedBinding = (CampaignBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the include, so its LiveData bindings follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setDataSource(CampaignListResult stateField) {
    // Marks 0x2, which gates the items fetch and the list binding.
    this.dataSource = stateField;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }
}
