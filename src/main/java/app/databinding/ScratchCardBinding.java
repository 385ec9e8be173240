package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.codevo.wallet.common.view.zenbedor.ZenbeDorCardView;

/**
 * Binding of layout view_scratch_off_campaign: holds its views and the included campaign card; the layout binds no expressions of its own, so a pass only clears the dirty flags.
 */
public final class ScratchCardBinding extends ZenbeDorCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    static {
        sIncludes.setIncludes(0, new String[] {"campaign_item"}, new int[] {1}, new int[] {io.codevo.wallet.R.layout.campaign_item});
    }

    public long mDirtyFlags = -1L;

    public ScratchCardBinding(Object bindingComponent, View root, ImageView backgroundImage, CampaignCardBinding4 campaignBinding, ImageView coverImage, ImageView foregroundImage, ZenbeDorCardView scratchCard, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, backgroundImage, campaignBinding, coverImage, foregroundImage, scratchCard, rootLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
