/*
 * Binds a BalanceViewModel to a card of three text views inside a loading-overlay container, with
 * a button passed to ActionBinding2. Setters and LiveData callbacks only set bits in dirtyFlags
 * and call requestRebind. executeBindings later takes the bits under the lock and redraws just the
 * views whose bits are set. Bit 1 tracks the model's loading LiveData, bit 2 a new state object
 * and bit 4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.limits.ui.BalanceViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class ActionCardBinding3 extends ActionBinding2 {

    public static final SparseIntArray viewIds;
    public final TextView amountText;
    public final FrameLayout container;
    public final TextView feeText;
    public final TextView totalText;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // mapBindings puts the view with this id, which carries no binding tag, into slot 4 of its
        // five-slot array, and the constructor passes that slot to the superclass as a
        // WalletButton.
        viewIds.put(2131297009, 4);
    }

    public ActionCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActionCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[4]);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        amountText = (TextView) bindings[1];
        amountText.setTag(null);
        feeText = (TextView) bindings[2];
        feeText.setTag(null);
        totalText = (TextView) bindings[3];
        totalText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view; this overwrites the -1 the
        // field starts with.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int state) {
        switch (fieldId) {
            case 0:
                // Only BR._all marks the loading bit; any other id returns false, so no rebind is
                // requested.
                if (state == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setState(BalanceViewModel state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BalanceViewModel state = this.state;
        Boolean loading = null;
        BigDecimal fee = null;
        String modelStatus = null;
        BigDecimal total = null;
        // Mask 7 is any of the three bits and mask 6 is a new state or a full refresh. For
        // example, a loading-only change (1) skips the text reads because 1 & 6 is 0.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (state != null) {
                    modelStatus = state.accountName;
                    fee = state.currentBalance;
                    total = state.zeroBalance;
                }
            }
            MutableLiveData<Boolean> modelIh = state != null ? state.loading : null;
            // Registering on each pass moves the observer to the current state's loading LiveData,
            // or drops it when state is null, so later changes come back through onFieldChange as
            // field 0.
            updateLiveDataRegistration(0, modelIh);
            if (modelIh != null) {
                loading = modelIh.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setLocalizedText(this.amountText, modelStatus);
            AmountBindingAdapter.setAmount(this.feeText, fee, null, null);
            AmountBindingAdapter.setAmount(this.totalText, total, null, null);
        }
    }
}
