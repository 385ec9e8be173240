/*
 * Binds a banner row whose layout includes a tracking-indicator layout, reached here through
 * titleView as a CommonBindingBase child binding. A dirty mask records what needs a pass: bit 1
 * when the child reports a change, and 4 on invalidateAll(). executeBindings takes and clears the
 * mask, then runs the child's own pass. Pending checks, invalidation and the lifecycle owner are
 * forwarded to the child so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public final class CampaignBannerBinding extends RowBaseBinding {

    /**
     * Declares one include among 8 binding slots: the view in slot 1 contains the
     * campaign_tracking_indicator layout, whose binding occupies slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots 6 and 7 to two views found by id rather than through the include.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"campaign_tracking_indicator"}, new int[]{5}, new int[]{2131492943});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297018, 6);
        sViewsWithIds.put(2131296665, 7);
    }


    /**
     * Read and written only under this object's lock.
     */
    public long mDirtyFlags;

    public CampaignBannerBinding(Object component, View view, CommonBindingBase base, WalletButton walletButton, ImageView imageView, AppCompatTextView textView) {
        super(component, view, base, walletButton, imageView, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change flagged while the pass runs stays in
        // the field for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Fails with a NullPointerException when the row data is dirty
            throw null;
        }
        executeBindingsOn(((CommonBindingBase) this.titleView));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, because this binding's pass is what
        // runs the child's.
        if (((CommonBindingBase) this.titleView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a full refresh replaces any partial bits; the child
            // is invalidated along with it.
            this.mDirtyFlags = 4;
        }
        ((CommonBindingBase) this.titleView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int localFieldObject) {
        switch (fieldId) {
            case 0:
                return onChangeTitleView((CommonBindingBase) localFieldId, localFieldObject);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((CommonBindingBase) this.titleView).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only property id 0 marks bit 1 and returns true; any other id leaves the mask unchanged and
     * returns false.
     */
    private boolean onChangeTitleView(CommonBindingBase localFieldId, int localFieldObject) {
        if (localFieldObject == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
