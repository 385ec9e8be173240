/*
 * Binds a layout of two TextViews that has no variables: each refresh writes the result of
 * DateFormatType.ddMMyyyyDelimiterWithSlash.format(null) into the primary view and sets null text
 * on the secondary one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;

import io.codevo.wallet.common.util.DateFormatType;

public final class DateTextBinding extends app.databinding.ButtonFrameBinding2 {
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the three tagged views; slot 2 goes to super as the first view and slot 1 as the
     * second, while slot 0 is the LinearLayout root.
     */
    public DateTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DateTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((TextView) this.primaryView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) this.secondaryView).setTag(null);
        // Ties root to this binding so the binding can be looked up from its root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a later invalidateAll sets new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll() sets 0x2, which falls inside 0x3, so both texts are written on every refresh that
        // invalidateAll() triggers.
        long changedFlags = dirtyFlags & 0x3L;
        // The date is formatted only when a refresh is due; otherwise it stays null and is not
        // used.
        java.lang.String formattedDate = changedFlags != 0L ? DateFormatType.ddMMyyyyDelimiterWithSlash.format(null) : null;
        if (changedFlags != 0L) {
            TextViewBindings.setTextIfChanged((TextView) this.primaryView, formattedDate);
            // The secondary view receives null on every refresh pass, so any text put there
            // earlier is replaced.
            TextViewBindings.setTextIfChanged((TextView) this.secondaryView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty; only invalidateAll
        // schedules work.
        return false;
    }
}
