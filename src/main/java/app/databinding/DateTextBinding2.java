/*
 * Writes a fixed dash into a single label on a pass that follows invalidateAll(). Nothing is
 * observed, and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import io.codevo.wallet.common.util.DateFormatType;
import app.binding.text.TextViewBindings;

public final class DateTextBinding2 extends AbstractPreferencesBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so the label stays as laid
     * out until a caller invalidates this binding.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131296667, 2);
    }

    public DateTextBinding2(final Object component, final View view, final LinearLayout linearLayout, final AppCompatTextView appCompatTextView) {
        super(component,view,linearLayout,appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 0x3 covers bits 1 and 2. invalidateAll() sets 2, so the first pass always writes the label.
        final long n = mDirtyFlags & 0x3L;
        String s = null;
        if (n != 0L) {
            DateFormatType.ddMMyyyyDelimiterWithSlash.getClass();
            // The value is the literal dash, whatever DateFormatType holds. s stays null only when
            // no bit in the mask is set, and then nothing is written.
            s = "-";
        }
        if (n != 0L) {
            TextViewBindings.setTextIfChanged((AppCompatTextView) this.labelView, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        return false;
    }
}
