/*
 * Keeps a home map screen in step with a CampaignMapViewModel held in the state field and with an
 * included summary binding, headerView. Four LiveData values of the view model are registered
 * under ids 0 to 3, each owning a bit in mDirtyFlags. setState and invalidateAll set further bits,
 * and executeBindings clears them and updates only the matching views. The selected point of
 * interest is handed to headerView, which is then executed in the same pass. Lifecycle owner,
 * invalidation and pending checks are forwarded to it as well.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.view.VisibilityBindings;
import app.home.viewmodel.CampaignMapViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class WalletHomeBinding extends MainBaseBinding  {

    /**
     * Sixteen slots. Slot 5 holds one included layout, whose binding occupies slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(5,
            new String[] {"poi_summary"},
            new int[] {6},
            new int[] {2131493431});
        // Views with ids take slots 7 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.codevo.wallet.R.id.payWallet, 7);
        sViewsWithIds.put(io.codevo.wallet.R.id.addWallet, 8);
        sViewsWithIds.put(io.codevo.wallet.R.id.pasUp, 9);
        sViewsWithIds.put(io.codevo.wallet.R.id.contentFrame, 10);
        sViewsWithIds.put(io.codevo.wallet.R.id.targetList, 11);
        sViewsWithIds.put(io.codevo.wallet.R.id.titleText, 12);
        sViewsWithIds.put(io.codevo.wallet.R.id.walletTab, 13);
        sViewsWithIds.put(io.codevo.wallet.R.id.walletPager, 14);
        sViewsWithIds.put(io.codevo.wallet.R.id.walletEmpty, 15);
    }
    // dirty flags: 0x1 selected, 0x2 location, 0x4 selected point, 0x8 loading,
    // 0x10 included summary, 0x20 state, 0x40 full rebind
    public long mDirtyFlags;

    /**
     * Hands every view straight to the base class. It neither clears tags nor calls invalidateAll,
     * so mDirtyFlags stays zero until a setter, invalidateAll or a change callback sets a bit.
     */
    public WalletHomeBinding(Object bindingComponent, View root, LinearLayout bottomBar, FloatingActionButton addButton, TextView addWallet, FrameLayout contentFrame, FloatingActionButton payWallet, FloatingActionButton pasUp, FrameLayout targetList, LinearLayout listLayout, RecyclerView receiveButton, WalletTabLayout payButton, FloatingActionButton titleText, ButtonRowBinding3 walletTab, WalletButton walletEmpty) {
        super(bindingComponent, root, bottomBar, addButton, addWallet, contentFrame, payWallet, pasUp, targetList, listLayout, receiveButton, payButton, titleText, walletTab, walletEmpty);
    }

    /**
     * Handles local id 0, selectedCampaign. Only fieldId 0 counts; bit 0x1 is read through mask
     * 0x61.
     */
    public final boolean onChangeVmSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the map location; bit 0x2 feeds mask 0x62.
     */
    public final boolean onChangeVmLocation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3, loading; bit 0x8 feeds mask 0x68.
     */
    public final boolean onChangeVmLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, selectedCategory; bit 0x4 feeds mask 0x64 and so headerView.
     */
    public final boolean onChangeVmWallet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step keeps changes reported mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CampaignMapViewModel vmState = state;
        boolean vmSelectedIsNullable;
        boolean vmLocationIsNotNull;
        PointOfInterestLite vmWallet;
        boolean vmLoadingValue;

        // 0x6f excludes 0x10. A change reported only by the included binding therefore skips this
        // block and every view section, leaving just executeBindingsOn.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData<Campaign> vmSelected;
                if (vmState != null) {
                    vmSelected = vmState.selectedCampaign;
                } else {
                    vmSelected = null;
                }
                updateLiveDataRegistration(0, vmSelected);
                // True when there is no state, no LiveData or no selected campaign.
                vmSelectedIsNullable = (vmSelected != null ? vmSelected.getValue() : null) == null;
            } else {
                vmSelectedIsNullable = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData<com.huawei.hms.maps.model.LatLng> vmLocation;
                if (vmState != null) {
                    vmLocation = vmState.huaweiLatLngLiveData;
                } else {
                    vmLocation = null;
                }
                updateLiveDataRegistration(1, vmLocation);
                // True only when the location LiveData holds a value.
                vmLocationIsNotNull = (vmLocation != null ? vmLocation.getValue() : null) != null;
            } else {
                vmLocationIsNotNull = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData<PointOfInterestLite> ViewModelWallet;
                if (vmState != null) {
                    ViewModelWallet = vmState.selectedCategory;
                } else {
                    ViewModelWallet = null;
                }
                updateLiveDataRegistration(2, ViewModelWallet);
                if (ViewModelWallet != null) {
                    vmWallet = ViewModelWallet.getValue();
                } else {
                    vmWallet = null;
                }
            } else {
                vmWallet = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData<Boolean> vmLoading;
                if (vmState != null) {
                    vmLoading = vmState.loading;
                } else {
                    vmLoading = null;
                }
                updateLiveDataRegistration(3, vmLoading);
                // A null or absent loading value becomes false.
                vmLoadingValue = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
            } else {
                vmLoadingValue = false;
            }
        } else {
            vmWallet = null;
            vmLoadingValue = false;
            vmSelectedIsNullable = false;
            vmLocationIsNotNull = false;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Example: with no campaign selected, addButton is VISIBLE and titleView gets true.
            // Once a campaign is selected, addButton becomes INVISIBLE, which keeps its layout
            // space, and titleView gets false.
            addButton.setVisibility(vmSelectedIsNullable ? View.VISIBLE : View.INVISIBLE);
            VisibilityBindings.setVisibleIfTrue(titleView, vmSelectedIsNullable);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            FloatingActionButton button = receiveButton;
            // The button is shown while a location is known and hidden otherwise.
            if (vmLocationIsNotNull) {
                button.show();
            } else {
                button.hide();
            }
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The selected point, possibly null, is passed to the included binding.
            headerView.setViewModel(vmWallet);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            payButton.setLoading(vmLoadingValue);
        }
        // Runs on every pass, even with no bits set, so headerView applies the point it just
        // received and its own pending changes.
        executeBindingsOn(headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmSelected(fieldId);
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmLocation(fieldId);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmWallet(fieldId);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmLoading(fieldId);
            }
            case 4: {
                // Change notices from the included binding set 0x10. This keeps hasPendingBindings
                // true until the next pass.
                ButtonRowBinding3 binding = (ButtonRowBinding3) object;
                boolean handled = true;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets headerView's own LiveData follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setState(CampaignMapViewModel state) {
        // 0x20 is in every LiveData mask, so a new state re-reads and re-registers all four
        // LiveData.
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
