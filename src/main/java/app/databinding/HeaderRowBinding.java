package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This row has no binding expressions. f() only clears the flags, and p() ignores every change.
 * The flags start at 0, so k() reports pending work only after invalidateAll() has run.
 */
public final class HeaderRowBinding extends CardSummaryBinding5 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(2131297733, 1);
        VIEWS_WITH_IDS.put(2131297731, 2);
        VIEWS_WITH_IDS.put(2131297711, 3);
    }

    public HeaderRowBinding(
            View root,
            LinearLayout container,
            TextView subtitleText,
            TextView titleText,
            TextView emptyText,
            Object bindingComponent
    ) {
        super(root, container, subtitleText, titleText, emptyText, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
