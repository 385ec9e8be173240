/*
 * Binds the views of a postponement info screen to a SettingsViewModel. It shows the view model's
 * name, its label text and two amounts, and uses its enabled flag to switch between a content
 * layout and a detail layout. The constructor maps 8 views, gives the button in slot 7 to
 * ButtonOnlyBinding and marks a full rebind. setViewModel and changes to the view model's loading
 * LiveData set bits in mDirtyFlags under a lock. executeBindings clears those bits, updates the
 * loading overlay for any bit and updates the other views only when the view model changed or
 * everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.limits.ui.SettingsViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class PostponementInfoBinding extends ButtonOnlyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: loading changed, bit 1: view model changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final WalletLabelLayout contentLayout;
    public final TextView titleText;
    public final WalletLabelLayout detailLayout;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView totalAmountText;

    static {
        sViewsWithIds.put(2131297009, 7);
    }

    public PostponementInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: slots 0 to 6 come from tagged views and slot 7 from the id
        // mapping in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PostponementInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the button handed to ButtonOnlyBinding.
        super(bindingComponent, root, (WalletButton) bindings[7]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (WalletLabelLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.detailLayout = (WalletLabelLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.totalAmountText = (TextView) bindings[6];
        this.totalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls within both the view-model mask 6 and the overlay mask 7, so the
            // first pass fills every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the loading LiveData, is observed; fieldId 0 sets bit 0, and that bit
        // refreshes just the overlay.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        String totalAmount;
        BigDecimal diffAmount;
        String name;
        BigDecimal amount;
        Boolean loadingValue;
        int detailVisibility;
        if ((dirtyFlags & 7L) != 0L) {
            long viewModelDirty = dirtyFlags & 6L;
            if (viewModelDirty != 0L) {
                Boolean loaded;
                if (viewModel != null) {
                    // Fields map by position: label fills detailText, limit fills amountText,
                    // amount fills totalAmountText, and enabled decides which layout shows.
                    totalAmount = viewModel.label;
                    diffAmount = viewModel.limit;
                    name = viewModel.name;
                    amount = viewModel.amount;
                    loaded = viewModel.enabled;
                } else {
                    totalAmount = null;
                    diffAmount = null;
                    amount = null;
                    loaded = null;
                    name = null;
                }
                // A null enabled flag or a null view model unboxes to false, so the detail layout
                // shows and the content layout is hidden.
                boolean isLoaded = ViewDataBinding.safeUnbox(loaded);
                if (viewModelDirty != 0L) {
                    dirtyFlags |= isLoaded ? 80L : 40L;
                }
                // 8 is View.GONE, so contentLayout stays hidden unless enabled is true;
                // detailLayout always takes the opposite state, leaving exactly one of the two
                // visible after a view-model pass.
                contentVisibility = 8;
                detailVisibility = isLoaded ? View.GONE : View.VISIBLE;
                if (isLoaded) {
                    contentVisibility = 0;
                }
            } else {
                totalAmount = null;
                diffAmount = null;
                amount = null;
                name = null;
                // On a loading-only pass these values are not applied, because the setters below
                // need bit 1 or 2.
                contentVisibility = 0;
                detailVisibility = 0;
            }
            LiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Slot 0 now observes the current view model's loading LiveData, so its changes come
            // back through onFieldChange.
            updateLiveDataRegistration(0, loading);
            loadingValue = loading != null ? loading.getValue() : null;
        } else {
            loadingValue = null;
            totalAmount = null;
            diffAmount = null;
            amount = null;
            name = null;
            detailVisibility = 0;
        }
        if ((7L & dirtyFlags) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loadingValue, null);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            BindingAdapters.setLocalizedText(this.titleText, name);
            this.detailLayout.setVisibility(detailVisibility);
            BindingAdapters.setLocalizedText(this.detailText, totalAmount);
            // Both amounts are shown with no currency code.
            AmountBindingAdapter.setAmount(this.amountText, diffAmount, null, null);
            AmountBindingAdapter.setAmount(this.totalAmountText, amount, null, null);
        }
    }
}
