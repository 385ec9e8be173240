/*
 * Binds an onboarding layout with no binding expressions. Thirteen view ids are mapped to slots 1
 * through 13, and no observable fields are tracked. The dirty flag only records whether an
 * invalidation is still pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view. hasPendingBindings reports whether that clear has happened
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class OnboardingBinding extends IndexedBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297102, 1);
        sViewsWithIds.put(2131297120, 2);
        sViewsWithIds.put(2131297105, 3);
        sViewsWithIds.put(2131297104, 4);
        sViewsWithIds.put(2131296816, 5);
        sViewsWithIds.put(2131297113, 6);
        sViewsWithIds.put(2131297112, 7);
        sViewsWithIds.put(2131297114, 8);
        sViewsWithIds.put(2131297122, 9);
        sViewsWithIds.put(2131297121, 10);
        sViewsWithIds.put(2131297107, 11);
        sViewsWithIds.put(2131297106, 12);
        sViewsWithIds.put(2131297103, 13);

    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mSoftElevation) {
        // Always false; with no observed fields, no change can make this binding dirty.
        return false;
    }

    public OnboardingBinding(Object obj, View view, int mSoftElevation) {
        // The int is passed to IndexedBinding unchanged.
        super(obj, view, mSoftElevation);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, since no view here is bound to data.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
