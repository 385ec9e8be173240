/*
 * Binds one home content link onto a description row by writing its header into descriptionText.
 * setItem and invalidateAll mark dirty bits under the lock and request a rebind. executeBindings
 * clears those bits and writes the header when bit 1 or bit 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.text.TextViewBindings;

import io.codevo.wallet.model.home.ContentLink;

public final class DescriptionBinding extends HomeItemBinding {

    public final TextView descriptionText;
    public long dirtyFlags = -1;

    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots. Slot 2 is located through sViewsWithIds by view id rather than by tag, and
        // it is handed straight to the superclass without a tag reset.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(ContentLink newItem) {
        this.mItem = newItem;
        synchronized (this) {
            // ORs bit 1 so that a pending invalidation (bit 2) survives; mask 3 in executeBindings
            // accepts either bit.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevDirty;
        String header = null;
        synchronized (this) {
            prevDirty = dirtyFlags;
            dirtyFlags = 0;
        }

        ContentLink item = this.mItem;
        long branch2 = prevDirty & 3;
        // A null item leaves header null, and that null is still written to descriptionText on
        // this pass.
        if (branch2 != 0 && item != null)
            header = item.getHeader();

        if (branch2 != 0)
            TextViewBindings.setTextIfChanged(descriptionText, header);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        return false;
    }

    /**
     * Pairs one layout view id with binding slot 2 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297076, 2);
    }
}
