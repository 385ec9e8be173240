/*
 * Fills an info row and three detail texts with fixed placeholders: title and value are cleared to
 * null, and the two detail texts and the date show "-". The binding has no variables, so only
 * invalidateAll, which the constructor calls, sets a dirty bit that executeBindings acts on.
 * VIEWS_WITH_IDS lets mapBindings find one view by id, a FrameLayout in slot 7, alongside the
 * tagged views in slots 0 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;

public final class DateDetailBinding extends InfoRowBinding {
    public final TextView primaryDetailText;
    public final TextView secondaryDetailText;
    public final TextView dateText;
    public long dirtyFlags = -1L;

    /**
     * Maps one layout view id to slot 7 of the eight-slot array built by mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131298967, 7);
    }

    public DateDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEWS_WITH_IDS));
    }

    private DateDetailBinding(DataBindingComponent component, View root, Object[] views) {
        // Slots 0 to 3 go to the inherited row views through the InfoRowBinding constructor that
        // takes an ImageView divider.
        super(component, root, (TextView) views[3], (TextView) views[2], (ImageView) views[1],
                (LinearLayout) views[0]);
        FrameLayout frameLayout = (FrameLayout) views[7];
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((ImageView) this.divider).setTag(null);
        this.rootLayout.setTag(null);
        this.primaryDetailText = (TextView) views[4];
        this.primaryDetailText.setTag(null);
        this.secondaryDetailText = (TextView) views[5];
        this.secondaryDetailText.setTag(null);
        this.dateText = (TextView) views[6];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll sets bit 2, and nothing in this class sets bit 1. After construction flags
        // is 2, bindFlags is 2 and date becomes "-". A later pass without invalidation sees 0 and
        // leaves the views alone.
        long bindFlags = flags & 3L;
        String date;
        if (bindFlags != 0L) {
            date = "-";
        } else {
            date = null;
        }
        if (bindFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, null);
            TextViewBindings.setTextIfChanged(this.valueText, null);
            // The detail texts get "-" through a plain setText, while the date goes through
            // setTextIfChanged.
            this.primaryDetailText.setText("-");
            this.secondaryDetailText.setText("-");
            TextViewBindings.setTextIfChanged(this.dateText, date);
        }
    }
}
