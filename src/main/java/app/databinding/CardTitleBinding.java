/*
 * Binds three strings to the three labels of a card title layout; labelA to labelC and valueA to
 * valueC come from ThreeTextBinding. Each setter stores its string, ORs in one dirty bit, notifies
 * and requests a rebind. executeBindings then takes and clears the flags and updates only the
 * labels whose bit, or the full-refresh bit 8, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;

public final class CardTitleBinding extends ThreeTextBinding {

    public long dirtyFlags;

    // constructor
    public CardTitleBinding(@NonNull final DataBindingComponent component,
                            @NonNull final View view) {
        // mapBindings gathers the views into a four-slot array: index 0 is the root
        // ConstraintLayout and indexes 1 to 3 are the labels.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private CardTitleBinding(final DataBindingComponent component,
                             final View view,
                             final Object[] bindingMap) {

        super(component, view,
                (TextView) bindingMap[1],
                (TextView) bindingMap[2],
                (TextView) bindingMap[3]);

        // invalidateAll() below replaces this with 8.
        dirtyFlags = -1L;

        // bindings
        labelA.setTag(null);
        labelB.setTag(null);
        labelC.setTag(null);
        ((ConstraintLayout) bindingMap[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    // overridden
    @Override
    public final void executeBindings() {
        final long flags;
        final long bit0;
        final long bit1;
        final String labZ;
        final String labX;
        final String labY;

        // Clearing under the same lock as the read keeps a setter that runs during the pass from
        // losing its bit.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        labZ = valueC;
        labX = valueA;
        labY = valueB;

        // Bit 1 or 8 refreshes labelC, bit 4 or 8 refreshes labelB, and bit 2 or 8 refreshes
        // labelA. Example: after setValueC alone, flags is 4, so 4 & 0xC is nonzero while 4 & 0x9
        // and 4 & 0xA are zero, and only labelB is rewritten.
        bit0 = flags & 0x9L;
        bit1 = flags & 0xCL;

        if ((flags & 0xAL) != 0L) {
            TextViewBindings.setTextIfChanged(labelA, labX);
        }

        if (bit1 != 0L) {
            TextViewBindings.setTextIfChanged(labelB, labY);
        }

        if (bit0 != 0L) {
            TextViewBindings.setTextIfChanged(labelC, labZ);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        final boolean set;

        synchronized (this) {
            set = dirtyFlags == 0;
        }
        return !set;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int viewModelField,
                           final Object viewModelValue,
                           final int fieldValue) {

        return false;
    }

    @Override
    public final void setValueB(@Nullable final String labelString) {
        // setValueB stores into valueA and raises bit 2, which executeBindings maps to labelA.
        valueA = labelString;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(5);

        requestRebind();
    }

    @Override
    public final void setValueC(@Nullable final String labelString) {
        // Stores into valueB with bit 4, which feeds labelB.
        valueB = labelString;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(6);

        requestRebind();
    }

    @Override
    public final void setValueD(@Nullable final String labelString) {
        // Stores into valueC with bit 1, which feeds labelC.
        valueC = labelString;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(9);

        requestRebind();
    }

}
