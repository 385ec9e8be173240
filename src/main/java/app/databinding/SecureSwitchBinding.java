/*
 * Binds a CardAddViewModel's four LiveData and two click listeners to a form of switches and label
 * layouts, with validation errors and a loading overlay shown on the root container. Each setter,
 * and each change in an observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks match. The bits are 0x1 tos switch state, 0x2 loading, 0x4 title, 0x8 message items, 0x10
 * add listener, 0x20 remove listener, 0x40 view model and 0x80 full rebind.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card.viewmodel.CardAddViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import app.support.StaticHelpers;
import app.binding2.BindingItem;

import java.util.List;


public final class SecureSwitchBinding  extends SwitchActionBinding {

    // Views that have an id but no binding expression, keyed by their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_title, 7);
        sViewsWithIds.put(R.id.label_tos, 8);
        sViewsWithIds.put(R.id.card_add, 9);
    }
    public SecureSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 6 are tagged views, and 7 to 9 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, SecureSwitchBinding.sViewsWithIds));
    }
    private SecureSwitchBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (WalletSwitchView)bindings[6], (WalletButton)bindings[9], (WalletSwitchView)bindings[4], (FrameLayout)bindings[0], (TextView)bindings[8], (TextView)bindings[7]);
        // invalidateAll() below overwrites this, leaving only the full-rebind bit 0x80.
        this.mDirtyFlags = -1L;
        this.firstSwitch.setTag((Object)null);
        this.secondSwitch.setTag((Object)null);
        this.container.setTag((Object)null);
        rowContainer = (LinearLayout)bindings[1];
        this.rowContainer.setTag((Object)null);
        this.gsmLabelLayout = (WalletLabelLayout)bindings[2];
        this.gsmLabelLayout.setTag((Object)null);
        this.tosLabelLayout = (WalletLabelLayout)bindings[3];
        this.tosLabelLayout.setTag((Object)null);
        this.agreementLabelLayout = (WalletLabelLayout)bindings[5];
        this.agreementLabelLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x80 alone; every mask in executeBindings includes it, so it stands for all the
        // other bits.
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object o, final int n) {
        // The casts check the observed type even though the value is not read.
        switch (fieldId) {
            default: {
                return false;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData)o;
                if (n == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeTitleFlag(n);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeTosFlag(n);
            }
            case 0: {
                MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeSwitchFlag(n);
            }
        }
    }

    @Override
    public final void setClickListener(final View.OnClickListener onRemoveClick) {
        this.onRemoveClick = onRemoveClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setCallback(final View.OnClickListener onAddClick) {
        this.onAddClick = onAddClick;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(180);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final CardAddViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    public final boolean onChangeTitleFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTosFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitchFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the bits under the lock lets a change that arrives mid-pass
        // start another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener onAddClick = this.onAddClick;
        final View.OnClickListener onRemoveClick = this.onRemoveClick;
        final CardAddViewModel viewModel = this.viewModel;

        boolean tosAgreementSwitchEnabled = false;
        int ready3dsVisibility = 0;
        Boolean isBusy = null;

        List<BindingItem> erros = null;

        if ((0xCFL & dirtyFlags) != 0L) {
            MutableLiveData<Boolean> tosAgreeCheckboxValue = null;
            if ((dirtyFlags & 0xC1L) != 0L) {
                if (viewModel != null) {
                    tosAgreeCheckboxValue = viewModel.getTosAgreementSwitchEnabled();
                }
                this.updateLiveDataRegistration(0, tosAgreeCheckboxValue);
                Boolean tosEnabled = null;
                if (tosAgreeCheckboxValue != null) {
                    tosEnabled = tosAgreeCheckboxValue.getValue();
                }
                // A null model or value unboxes to false, leaving secondSwitch unchecked.
                tosAgreementSwitchEnabled = ViewDataBinding.safeUnbox(tosEnabled);
            }
            if ((dirtyFlags & 0xC2L) != 0L) {
                MutableLiveData<Boolean> mLoading = null;
                if (viewModel != null) {
                    mLoading = viewModel.loading;
                }
                this.updateLiveDataRegistration(1, mLoading);
                if (mLoading != null) {
                    isBusy = mLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xC4L) != 0L) {
                MutableLiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.titleLiveData;
                }
                this.updateLiveDataRegistration(2, titleLiveData);
                String mTitle = null;
                if (titleLiveData != null) {
                    mTitle = titleLiveData.getValue();
                }
                // A null title hides rowContainer with INVISIBLE, which keeps its space; any
                // non-null title shows it.
                boolean isError = mTitle == null;
                if ((dirtyFlags & 0xC4L) != 0L) {
                    if (isError) {
                        dirtyFlags |= 512L;
                    }
                    else {
                        dirtyFlags |= 256L;
                    }
                }
                ready3dsVisibility = (isError ? View.INVISIBLE : View.VISIBLE);
            }
            if ((dirtyFlags & 0xC8L) != 0L) {
                MutableLiveData<List<BindingItem>> errorsLiveData3ds = null;
                if (viewModel != null) {
                    errorsLiveData3ds = viewModel.messageQueue.items;
                }
                this.updateLiveDataRegistration(3, errorsLiveData3ds);
                if (errorsLiveData3ds != null) {
                    erros = errorsLiveData3ds.getValue();
                }
            }
        }
        // Each label binding reruns only when its own listener or a full rebind is dirty. It
        // passes the current listener, null included, together with a fixed constant.
        if ((0xA0L & dirtyFlags) != 0L) {
            StaticHelpers.bindSwitchLabel(this.firstSwitch, 2131821116, this.firstSwitch, onRemoveClick);
        }
        if ((0xC1L & dirtyFlags) != 0L) {
            this.secondSwitch.setCheckedSilent(tosAgreementSwitchEnabled);
        }
        if ((0x90L & dirtyFlags) != 0L) {
            StaticHelpers.bindSwitchLabel(this.secondSwitch, 2131821127, this.secondSwitch, onAddClick);
        }
        if ((0xC8L & dirtyFlags) != 0L) {
            // Validation errors and the loading overlay both act on container but from separate
            // bits, so a loading-only change (0x2) leaves the shown errors untouched.
            ValidationBindings.showValidationErrors( this.container, erros);
        }
        if ((0xC2L & dirtyFlags) != 0L) {
            LoadingOverlays.updateLoadingOverlay( this.container,  isBusy, null);
        }
        if ((0xC4L & dirtyFlags) != 0L) {
            this.rowContainer.setVisibility(ready3dsVisibility);
        }
        // The validation keys are constants, so they are applied only on a full rebind. The
        // constructor triggers one through invalidateAll().
        if ((dirtyFlags & 0x80L) != 0L) {
            ValidationBindings.setValidationKey(this.gsmLabelLayout, "selected3dsGsm");
            ValidationBindings.setValidationKey(this.tosLabelLayout, "tosAgreementConfirm");
            ValidationBindings.setValidationKey(this.agreementLabelLayout, "agreementConfirm");
        }
    }

    /**
     * Pending-change bits; accessed under synchronized(this) except for the constructor's first
     * write.
     */
    public long mDirtyFlags;
    public final LinearLayout rowContainer;
    public final WalletLabelLayout gsmLabelLayout;
    public final WalletLabelLayout tosLabelLayout;
    public final WalletLabelLayout agreementLabelLayout;
}
