/*
 * Renders four strings into an icon and three text views using dirty-bit bookkeeping. Each setter
 * stores its value in one of IncludedBinding's bindable fields, sets its bit under the object
 * lock, notifies property observers and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views whose mask matches. Each setter writes to a field
 * with a different name from its own: setDetail to heading, setCaption to badge, setBadge to
 * detail and setHeading to caption. executeBindings reads the fields back by that same mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;

/**
 * Concrete IncludedBinding for the compact card layout. Dirty bits: 2 from setDetail, 4 from
 * setCaption, 8 from setBadge, 16 from setHeading, and 32 from invalidateAll() for a full refresh.
 */
public final class CompactCardInfoBinding extends IncludedBinding {
    /**
     * Pending dirty bits, read and written only inside synchronized(this); zero means there is no
     * pending work.
     */
    public long mDirtyFlags;

    public CompactCardInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Takes the views mapped once from the layout so the super call can use them.
    private CompactCardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objectArr) {
        // Slot 1 of the mapped array is the icon, slot 3 the caption, slot 4 the amount and slot 2
        // the detail view; slot 0 is the root ConstraintLayout.
        super(root, (ImageView) objectArr[1], (TextView) objectArr[3], (TextView) objectArr[4], (TextView) objectArr[2], bindingComponent);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.captionView.setTag((Object) null);
        this.amountView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        ((ConstraintLayout) objectArr[0]).setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with 32 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Always false. Only the setters and invalidateAll() set dirty bits in this class.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setDetail(String detail) {
        this.heading = detail;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setBadge(String detail) {
        this.detail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public final void setHeading(String detail) {
        this.caption = detail;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setCaption(String caption) {
        this.badge = caption;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long sayfa;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            sayfa = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String detail = this.heading;
        String heading = this.badge;
        String caption = this.detail;
        String captionText = this.caption;
        // Each mask includes 32, so a full refresh redraws every view.
        long amountFlags = sayfa & 33;
        long detailFlags = 40 & sayfa;
        long captionFlags = 48 & sayfa;
        // 38 is 32|4|2. For example, after setCaption("x") alone the flags are 4, so only this
        // test passes, and the icon is redrawn from both the setDetail and setCaption values.
        if ((38 & sayfa) != 0) {
            BindingAdapters.setClubImage(this.iconView, detail, null, heading, Boolean.TRUE, null, null, null);
        }
        if (captionFlags != 0) {
            BindingAdapters.setLocalizedText(this.captionView, captionText);
        }
        if (amountFlags != 0) {
            // The amount view is only ever cleared. Bit 1 is set only by the initial -1, which
            // invalidateAll() overwrites, so this branch runs on full refreshes through bit 32.
            TextViewBindings.setTextIfChanged(this.amountView, null);
        }
        if (detailFlags != 0) {
            TextViewBindings.setTextIfChanged(this.detailView, caption);
        }
    }
}
