/*
 * Concrete binding for a layout with a root LinearLayout and a text view but no binding
 * expressions. executeBindings only clears the dirty bits, so invalidation never changes a view.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class TextOnlyBinding extends BindingBase {

    /**
     * Lets mapBindings place the res_text_view view in slot 1 even though it has no binding tag.
     */
    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.res_text_view, 1);
    }

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout and 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0);
        ((LinearLayout) objects[0]).setTag(null);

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
            // 0x1 is the only bit this binding uses, and it stays set until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexOrigin, Object objOrigin, int indexHere) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
