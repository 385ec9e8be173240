package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import switchbinding.SwitchBindingAdapters;
import app.product.SwitchUiModel;
import app.ralnozo.ButtonClickRouter;
import app.ui.listeners.CheckedChangeListener;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a SwitchUiModel to a switch and its validation wrapper. Dirty bits are 1 for the click
 * listener, 2 for the model, 4 for the toggle callback and 8 for a full pass from invalidateAll().
 */
public final class ValidationSwitchBinding extends SwitchFieldBinding implements CheckedChangeListener.CheckedChangeHost {

    public final CheckedChangeListener checkedListener;
    /**
     * All bits are set at first. The constructor's invalidateAll() call then replaces this with 8.
     */
    public long dirtyFlags = -1L;

    public ValidationSwitchBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private ValidationSwitchBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, (WalletSwitchView) views[1], (WrappedValidationView) views[0]);
        this.switchView.setTag(null);
        this.validationView.setTag(null);
        setRootTag(rootView);
        // Built once and reused. f() attaches it only when bit 8 is set, which means only after
        // invalidateAll().
        this.checkedListener = new CheckedChangeListener(this);
        invalidateAll();
    }

    @Override
    public final void setBinding(ButtonClickRouter listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void setOnToggle(Function1<Boolean, Unit> listener) {
        this.onToggle = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    // Pushes the changed model values into the switch view
    @Override
    public final void executeBindings() {
        long flags;
        String hyperText = null;
        boolean isChecked = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        SwitchUiModel binding = this.binding;
        // 11 is 8+2+1, so the link text is recomputed when the model, the click listener or invalidateAll()
        // changes. The checked state uses 10 (8+2), so a change to the listener alone leaves it
        // untouched.
        if ((11 & flags) != 0) {
            // With a null model, hyperText stays null and isChecked stays false, and both are
            // still pushed to the view.
            if (binding != null) {
                hyperText = binding.getHyperText();
            }
            if ((flags & 10) != 0 && binding != null) {
                isChecked = binding.getChecked();
            }
        }
        if ((flags & 10) != 0) {
            this.switchView.setChecked(isChecked);
        }
        if ((8 & flags) != 0) {
            this.switchView.setOnCheckedChangeListener(this.checkedListener);
        }
        if ((flags & 11) != 0) {
            SwitchBindingAdapters.setLinkText(this.switchView, hyperText, listener);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int position) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It drops any pending bits and sets 8, which every
            // mask in f() contains.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setSwitchModel(SwitchUiModel model) {
        this.binding = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
}
