/*
 * Binds a screen section to a registration view model. Three LiveData values from the view model
 * drive the banner container's validation errors, its loading overlay and the switch's checked
 * state, while two click listeners drive the linked title text and the switch label. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose masks they hit. The
 * slot numbers passed to updateLiveDataRegistration must match the cases in onFieldChange, because
 * that is how a change is routed back to its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.text3.LinkTextUtils;
import io.codevo.wallet.common.view.banner.BannerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import app.binding2.BindingItem;
import app.registration2.RalnoZoRegistrationViewModel;
import app.support.StaticHelpers;
import app.creditcard.ClickHandler;
import plate.detail.IndexedClickListener;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import java.util.List;

public final class BannerSwitchBinding extends DialogActionBinding {

    /**
     * Maps each view id with no binding expression to its slot in the array that mapBindings
     * fills; slots 4 to 9 come from here, while slots 0 to 3 are the tagged views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296554, 4);
        sViewsWithIds.put(2131298193, 5);
        sViewsWithIds.put(2131298190, 6);
        sViewsWithIds.put(2131297356, 7);
        sViewsWithIds.put(2131298189, 8);
        sViewsWithIds.put(2131298191, 9);
    }

    /**
     * One bit per input: 0x1 campaign items, 0x2 loading, 0x4 PDP permission LiveData, 0x8 primary
     * listener, 0x10 secondary listener, 0x20 view model, 0x40 full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout bannerContainer;
    public final WalletLabelLayout contractLabel;

    public BannerSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 10-slot array, which the private constructor then
        // casts by position, so each slot's type must match the view found there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BannerSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (WalletButton) bindings[8]
                , (WalletButton) bindings[9]
                , (WalletSwitchView) bindings[3]
        );
        BannerView bannerView = (BannerView) bindings[4];
        WalletLabelLayout infoLabel = (WalletLabelLayout) bindings[7];
        AppCompatTextView headerText = (AppCompatTextView) bindings[6];
        AppCompatTextView subheaderText = (AppCompatTextView) bindings[5];
        // Clearing the tags removes the marker tags that mapBindings used to find these views;
        // setRootTag then ties the root to this binding.
        this.titleView.setTag(null);
        this.bannerContainer = (FrameLayout) bindings[0];
        this.bannerContainer.setTag(null);
        this.contractLabel = (WalletLabelLayout) bindings[2];
        this.contractLabel.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view, including the
        // one-time validation key.
        invalidateAll();
    }

    /**
     * Stores the listener used for the linked title text; bit 0x10 falls only in mask 0x50, so the
     * next pass redoes that text and nothing else.
     */
    @Override
    public final void setCardDetail(IndexedClickListener listener) {
        this.secondaryClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    /**
     * Stores the listener for the switch label; bit 0x8 falls only in mask 0x48, so the next pass
     * rebinds the switch label alone.
     */
    @Override
    public final void setActionItem(ClickHandler listener) {
        this.primaryClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    /**
     * Called through onFieldChange for LiveData slot 1; only fieldId 0, a change of the whole
     * value, marks bit 0x2 and returns true so a rebind is scheduled.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for LiveData slot 0, marking bit 0x1.
     */
    public final boolean onChangeViewModelCampaignItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change that lands during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        RalnoZoRegistrationViewModel viewModel = this.viewModel;
        // Example: after setViewModel only 0x20 is set. 0x20 & 0x48 and 0x20 & 0x50 are both zero,
        // so the listener views are skipped, while 0x20 hits 0x61, 0x62 and 0x64, so all three
        // LiveData values are re-read.
        long primaryClickListenerDirty = dirtyFlags & 0x48L;
        long secondaryClickListenerDirty = dirtyFlags & 0x50L;
        List viewModelCampaignItemsD;
        Boolean viewModelIsLoadingD;
        boolean viewModelHasPDPPermissionD;
        // 0x67 covers every bit that can change a LiveData-backed value; if none is set, the three
        // values keep their empty defaults and the views that use them are skipped below.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<List<BindingItem>> viewModelCampaignItems;
                if (viewModel != null) {
                    viewModelCampaignItems = viewModel.messageQueue.items;
                } else {
                    viewModelCampaignItems = null;
                }
                // Slot 0 must stay in step with case 0 of onFieldChange; passing null drops any
                // earlier observation, as happens when the view model is null.
                updateLiveDataRegistration(0, viewModelCampaignItems);
                if (viewModelCampaignItems != null) {
                    viewModelCampaignItemsD = viewModelCampaignItems.getValue();
                } else {
                    viewModelCampaignItemsD = null;
                }
            } else {
                viewModelCampaignItemsD = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.loading;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingD = viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingD = null;
                }
            } else {
                viewModelIsLoadingD = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelHasPDPPermission;
                if (viewModel != null) {
                    viewModelHasPDPPermission = viewModel.getHasPDPPermission();
                } else {
                    viewModelHasPDPPermission = null;
                }
                updateLiveDataRegistration(2, viewModelHasPDPPermission);
                // A null LiveData or a null value unboxes to false, which leaves the switch
                // unchecked.
                viewModelHasPDPPermissionD = safeUnbox(viewModelHasPDPPermission != null ? viewModelHasPDPPermission.getValue() : null);
            } else {
                viewModelHasPDPPermissionD = false;
            }
        } else {
            viewModelCampaignItemsD = null;
            viewModelIsLoadingD = null;
            viewModelHasPDPPermissionD = false;
        }
        if (secondaryClickListenerDirty != 0) {
            TextView titleView = this.titleView;
            // Rebuilds the title as link text from a string resource whenever the secondary
            // listener changed or a full rebind is pending.
            LinkTextUtils.setLinkText(titleView, titleView.getResources().getString(2131822729), secondaryClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ValidationBindings.showValidationErrors(this.bannerContainer, viewModelCampaignItemsD);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.bannerContainer, viewModelIsLoadingD, null);
        }
        // Only a full rebind (bit 0x40) sets the validation key, so it is applied after
        // invalidateAll and not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            ValidationBindings.setValidationKey(this.contractLabel, "pdpContract");
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.toggleSwitch.setChecked(viewModelHasPDPPermissionD);
        }
        if (primaryClickListenerDirty != 0) {
            WalletSwitchView toggleSwitch = this.toggleSwitch;
            StaticHelpers.bindSwitchLabel(toggleSwitch, 2131822766, toggleSwitch, primaryClickListener);
        }
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, because 0x40 alone hits every mask in executeBindings, so the
     * other bits add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Routes a change from an observed LiveData slot to its dirty bit; slot 2, the PDP permission,
     * marks 0x4 inline. Any other slot or fieldId returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCampaignItems(fieldId);
            case 1:
                return onChangeViewModelIsLoading(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads all three LiveData from the new model and moves the registrations to it,
     * but leaves the listener-driven views alone.
     */
    @Override
    public final void setViewModel(RalnoZoRegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
