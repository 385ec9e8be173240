/*
 * Binds a layout that contains an included layout tagged poi_summary, and manages that child
 * binding alongside its own flags. The child is attached as a contained binding, and pending
 * checks, invalidation, the lifecycle owner and each executeBindings pass are all forwarded to it.
 * Its own dirty bits only decide whether to clear the local field 1 registration and the child's
 * view model before flushing the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public final class PoiListBinding extends AbstractPreferencesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; slot 1 holds the included poi_summary layout, whose binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"poi_summary"}, new int[] {2}, new int[] {2131493431});

        // Ids for the views without binding expressions, mapped to slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298195, 3);
        sViewsWithIds.put(2131297210, 4);
        sViewsWithIds.put(2131298267, 5);
        sViewsWithIds.put(2131298258, 6);
        sViewsWithIds.put(2131298260, 7);
        sViewsWithIds.put(2131298259, 8);
    }

    /**
     * Bits: 0x1 a change from the child binding (field 0), 0x2 the LiveData at local field 1, 0x8
     * a full rebind.
     */
    public long mDirtyFlags = -1L;

    public PoiListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PoiListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
                , (ButtonRowBinding3) bindings[2]
        );
        ImageView imageView = (ImageView) bindings[4];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        LinearLayout tabContainer = (LinearLayout) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[8];
        WalletTabLayout tabLayout = (WalletTabLayout) bindings[7];
        FloatingActionButton actionButton = (FloatingActionButton) bindings[5];
        this.loadingLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Linking the child as contained routes its rebind requests through this parent.
        ViewDataBinding summary = (ViewDataBinding) this.labelView;
        if (summary != null) {
            setContainedBinding(summary);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if the child still has work, since this binding's pass is what flushes it.
        if (((ViewDataBinding) this.labelView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        ((ViewDataBinding) this.labelView).invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 marks 0x1 and field 1 marks 0x2, each only for fieldId 0; any other combination
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabelView(fieldId);
            case 1:
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xe tests bits 0x2, 0x4 and 0x8, so bit 0x1 alone leaves it zero. Example: a change from
        // the child sets only 0x1, so this pass skips both resets and just flushes the child.
        long viewModelDirty = dirtyFlags & 0xeL;
        if (viewModelDirty != 0) {
            // Registering null drops any observation at local field 1.
            updateLiveDataRegistration(1, null);
        }
        if (viewModelDirty != 0) {
            ((ButtonRowBinding3) this.labelView).setViewModel(null);
        }
        ((ViewDataBinding) this.labelView).executePendingBindings();
    }

    public final boolean onChangeLabelView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Forwarded so that LiveData bound inside the child is observed under the same lifecycle as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.labelView).setLifecycleOwner(lifecycleOwner);
    }
}
