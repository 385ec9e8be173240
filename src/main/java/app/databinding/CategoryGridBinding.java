/*
 * A binding with no variables: it keeps only a dirty flag, so invalidateAll sets bit 0 and
 * executeBindings just clears it without writing to any view.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

public final class CategoryGridBinding extends EmptyBinding {

    /**
     * Pairs nine layout ids with slots 1 to 9; the constructor passes owner, root and count
     * straight to EmptyBinding.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.item_income, 1);
        viewIds.put(R.id.itemShowTextPadding, 2);
        viewIds.put(R.id.category_analyse_padding, 3);
        viewIds.put(R.id.category_analyse, 4);
        viewIds.put(R.id.analyse_title_padding, 5);
        viewIds.put(R.id.analyse_title, 6);
        viewIds.put(R.id.inner_padding_title, 7);
        viewIds.put(R.id.title_title_padding, 8);
        viewIds.put(R.id.summary_title, 9);
    }

    public long dirtyFlags;

    public CategoryGridBinding(Object owner, View root, int count) {
        super(owner, root, count);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
