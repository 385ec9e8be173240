/*
 * Keeps one dirty bit so the data-binding runtime can tell whether a rebind is pending, and clears
 * it when bindings run, because the layout has no binding expressions. The views themselves go
 * straight to CampaignBinding's constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import io.codevo.wallet.common.view.tracking.CampaignTrackingView;

public final class CampaignTrackingBinding extends CampaignBinding {

    /**
     * Maps layout view ids to binding-array slots 1 to 5; the keys are resource ids and must stay
     * in step with the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296712, 1);
        sViewsWithIds.put(2131296656, 2);
        sViewsWithIds.put(2131296716, 3);
        sViewsWithIds.put(2131296723, 4);
        sViewsWithIds.put(2131296733, 5);
    }

    public CampaignTrackingBinding(Object bindingComponent, View root, ImageView cancelView, View rootView,
                                   ImageView bgImageView, CampaignTrackingView trackingView) {
        super(bindingComponent, root, cancelView, rootView, bgImageView, trackingView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so running the bindings just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 1;
        }
        // Schedules executeBindings to run later instead of binding at once.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

}
