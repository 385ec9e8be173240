/*
 * Binds a home screen layout to five variables (enabled, loading, a footer model, a header model
 * and an adapter) and to four LiveData values read from the two models. Each setter or LiveData
 * callback ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the outputs whose masks they hit: the
 * scroll container's visibility; the title text plus the title and two rows chosen from the
 * header's load state; the recycler's data; and a loading overlay on the footer. The constructor
 * ends with invalidateAll, so the first pass recomputes everything.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import model4.LoadState;
import app.pay.cards.VehicleTransactionInfo;
import app.ui.list.AddressListAdapter;
import fuel.payment.PaymentViewModel;
import fuel.payment.AddPlateViewModel;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.home.view.LastLoginDateView;

import java.util.List;

public final class HomeScreenBinding extends HomeContentBinding  {

    /**
     * Gives four id-only views the slots 6 to 9 in the array that mapBindings fills; the private
     * constructor also reads slots below 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.appBar, 6);
        sViewsWithIds.put(app.R.id.btnAddPlate, 7);
        sViewsWithIds.put(app.R.id.details, 8);
        sViewsWithIds.put(app.R.id.footer, 9);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Filled from slots 3 and 5: the row shown for READY or LOADING, and the empty-state row.
     */
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;

    public HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has ten slots because the highest index used is 9. It is fully filled before
        // any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Each cast relies on its slot holding that view type. If a layout change moves a view to
     * another slot, this fails with a ClassCastException.
     */
    private HomeScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.codevo.wallet.common.view.button.WalletButton) bindings[7]
            , (io.codevo.wallet.home.view.LastLoginDateView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (io.codevo.wallet.common.view.button.WalletButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is stored, because the rebind it requests reads those
        // views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value and any pending bits.
                // 0x200 alone still covers them, because it is part of each of the four top-level
                // masks in executeBindings (0x210, 0x366, 0x389, 0x301).
                mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is the header
        // load state, 1 footer loading, 2 header loading, 3 the header plate list. Returning true
        // asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModelLoadState(fieldId);
            case 1 :
                return onChangeFooterModelLoading(fieldId);
            case 2 :
                return onChangeHeaderModelLoading(fieldId);
            case 3 :
                // 0 stands for all properties
                if (fieldId == 0) {
                    synchronized(this) {
                            // 0x8 is only in the 0x389 mask, so a new plate list rebinds the
                            // recycler but leaves all visibilities alone.
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets 0x1, which lies in both the 0x389 and 0x301 masks, so a load-state change refreshes the
     * list, the title and the row visibilities.
     */
    public final boolean onChangeHeaderModelLoadState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * 0x4 lies only in the 0x366 mask, so only the loading overlay is recomputed.
     */
    public final boolean onChangeHeaderModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Like header loading, 0x2 reaches only the overlay through the 0x366 mask.
     */
    public final boolean onChangeFooterModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public final void setFooterModel(PaymentViewModel FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public final void setSummary(AddressListAdapter Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public final void setHeaderModel(fuel.payment.AddPlateViewModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied once, so the whole pass works on one snapshot even if a setter runs
        // meanwhile.
        Boolean localEnabled = mEnabled;
        Boolean localLoading = mLoading;
        BaseViewModel2 footerModel = mFooterModel;
        AddressListAdapter summary = mSummary;
        fuel.payment.AddPlateViewModel headerModel = mHeaderModel;
        int contentVisibility = 0;
        boolean loadingValue = false;
        LoadState loadStateValue = null;
        java.util.List<app.pay.cards.VehicleTransactionInfo> transactionsValue = null;
        boolean noData = false;
        boolean ready = false;
        String titleText = null;
        int emptyVisibility = 0;
        boolean headerLoadingValue = false;
        int titleVisibility = 0;
        int readyVisibility = 0;
        boolean footerLoadingValue = false;

        if ((dirtyFlags & 0x210L) != 0) {
                // read enabled
                boolean enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(localEnabled);
            if((dirtyFlags & 0x210L) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // safeUnbox turns a null Boolean into false. With enabled true the scroll
                // container becomes INVISIBLE, keeping its space; with false or null it is
                // VISIBLE.
                contentVisibility = ((enabledValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x366L) != 0) {
                // read loading
                loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(localLoading);
            if((dirtyFlags & 0x366L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x389L) != 0) {
                // A null header model leaves both LiveData references and their values null.
                androidx.lifecycle.MutableLiveData<LoadState> headerModelLoadState = ((headerModel != null) ? headerModel.loadState : null);
                androidx.lifecycle.MutableLiveData<List<app.pay.cards.VehicleTransactionInfo>> headerModelTransactions = ((headerModel != null) ? headerModel.plateList : null);
            // Registering under ids 0 and 3 routes later changes of these LiveData to
            // onFieldChange cases 0 and 3.
            this.updateLiveDataRegistration(0, headerModelLoadState);
            this.updateLiveDataRegistration(3, headerModelTransactions);
                loadStateValue = ((headerModelLoadState != null) ? headerModelLoadState.getValue() : null);
                transactionsValue = ((headerModelTransactions != null) ? headerModelTransactions.getValue() : null);
            if ((dirtyFlags & 0x301L) != 0) {
                    // A null load state is neither NO_DATA nor READY, so both flags stay false.
                    noData = (loadStateValue == LoadState.NO_DATA);
                    ready = (loadStateValue == LoadState.READY);
                if((dirtyFlags & 0x301L) != 0) {
                    if(noData) {
                            dirtyFlags |= 0x8202000L;
                    }
                    else {
                            dirtyFlags |= 0x4101000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(ready) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // Picks one of two string resources by noData and resolves it through the
                    // title view's resources.
                    titleText = this.titleView.getResources().getString(noData ? 2131822901 : 2131821380);
                    emptyVisibility = ((noData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x1000 is set only when the state is not NO_DATA, and 0x1000000 only when it is not
        // READY, both inside the 0x301 block. These therefore start as FAILED and LOADING tests
        // and are false whenever that block did not run.
        boolean showTitle = (dirtyFlags & 0x1000L) != 0 && loadStateValue == LoadState.FAILED;
        boolean showReady = (dirtyFlags & 0x1000000L) != 0 && loadStateValue == LoadState.LOADING;
        // Runs only when loading is true. Example: if header loading is true, 0x80000 is set and
        // the footer model is never read; if it is false, 0x40000 is set and the footer model is
        // checked next.
        if ((dirtyFlags & 0x20000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> headerModelLoading = ((headerModel != null) ? headerModel.loading : null);
            this.updateLiveDataRegistration(2, headerModelLoading);
                headerLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox((headerModelLoading != null) ? headerModelLoading.getValue() : null);
            if((dirtyFlags & 0x20000L) != 0) {
                if(headerLoadingValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // the title also shows for an empty list, the summary row also while loading
            if (noData) {
                showTitle = true;
            }
            if (ready) {
                showReady = true;
            }
            if((dirtyFlags & 0x301L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x301L) != 0) {
                if(showReady) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Traced per state: NO_DATA shows the title and the empty row and hides the ready
                // row; READY and LOADING show the ready row only; FAILED shows the title only; a
                // null state hides all three.
                titleVisibility = ((showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                readyVisibility = ((showReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when loading is true and the header model reports false.
        if ((dirtyFlags & 0x40000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> footerModelLoading = ((footerModel != null) ? footerModel.loading : null);
            this.updateLiveDataRegistration(1, footerModelLoading);
                footerLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox((footerModelLoading != null) ? footerModelLoading.getValue() : null);
        }
        // With loading true this ORs the header result into the footer one; with loading false the
        // result is forced to false and neither model was read.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (headerLoadingValue) {
                footerLoadingValue = true;
            }
        }
        else {
            footerLoadingValue = false;
        }
        // Example: loading true, header false and footer true gives showProgress true; loading
        // false gives false whatever the models hold.
        long progressFlags = dirtyFlags & 0x366L;
        // the overlay shows while loading and either model reports loading
        boolean showProgress = progressFlags != 0 && loadingValue && footerLoadingValue;

        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView0.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView1.setVisibility(readyVisibility);
            this.mboundView2.setVisibility(emptyVisibility);
            app.binding.text.TextViewBindings.setTextIfChanged(this.titleView, titleText);
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x389L) != 0) {
            // The adapter, the plate list and the load state go to the recycler together whenever
            // any of them or the header model changes; each may be null.
            binding.RecyclerViewBinder.bind(this.recyclerView, summary, transactionsValue, loadStateValue);
        }
        if (progressFlags != 0) {
            // Called whenever any 0x366 bit is set, so the overlay can be turned off as well as
            // on.
            app.binding.view.LoadingOverlays.updateLoadingOverlay(this.footerLayout, showProgress, null);
        }
    }
    // dirty flag: 0x1-0x8 live data fields, 0x10-0x100 variables, 0x200 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
