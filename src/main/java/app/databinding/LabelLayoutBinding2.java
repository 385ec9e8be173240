package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

/**
 * Binding for a layout with one label view and no variables. It binds no data; it only clears tags
 * and pending flags.
 */
public final class LabelLayoutBinding2 extends BaseLabelLayoutBinding {

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first pass; the
     * constructor then sets it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply, so a pass only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    public LabelLayoutBinding2(DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root LinearLayout, and slot 1 is the
        // view found through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private LabelLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The label view is only cast; no field keeps it.
        WalletLabelLayout mail = (WalletLabelLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first; setRootTag then lets this binding be found from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        return false;
    }


    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131298471, 1);
    }

}
