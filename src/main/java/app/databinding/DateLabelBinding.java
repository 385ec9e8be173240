/*
 * Shows one Date as three pieces of text: the day pattern goes in titleView, the month-name
 * pattern in startView and the year pattern in endView, each formatted through DateFormatType.
 * setDate or invalidateAll raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those flags under the lock and writes all three texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.common.util.DateFormatType;
import app.binding.text.TextViewBindings;

import java.util.Date;

public final class DateLabelBinding extends DateBinding  {

    // Bit 0: date, bit 1: full rebind
    public long mDirtyFlags;

    /**
     * The views come straight from the caller rather than from mapBindings, and no first bind is
     * queued here.
     */
    public DateLabelBinding(View root, LinearLayout container, TextView endView, TextView startView, TextView titleView, Object bindingComponent) {
        super(root, container, endView, startView, titleView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public final void setDate(Date Date) {
        // The field is assigned before the dirty bit is raised, so the rebind that requestRebind
        // schedules reads the new value.
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding receive the property id passed here; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one synchronized step. A setter that runs during the
            // rest of the pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String endViewFormatDyyyyFormatenumValueDyyyyDate = null;
        String startViewFormatDMMMMFormatenumValueDMMMMDate = null;
        Date date = this.date;
        String titleViewFormatDddFormatenumValueDddDate = null;

        // Mask 0x3 matches a date change (bit 0) or a full rebind (bit 1), and either one
        // recomputes all three strings.
        if ((dirtyFlags & 0x3L) != 0) {
                // read DateFormat.yyyy.format(date)
                endViewFormatDyyyyFormatenumValueDyyyyDate = DateFormatType.yyyy.format(
                    date);
                // read DateFormat.dd.format(date)
                titleViewFormatDddFormatenumValueDddDate = DateFormatType.dd.format(
                    date);
                // read DateFormat.MMMM.format(date)
                startViewFormatDMMMMFormatenumValueDMMMMDate = DateFormatType.MMMM.format(
                    date);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, titleViewFormatDddFormatenumValueDddDate);
            TextViewBindings.setTextIfChanged(this.startView, startViewFormatDMMMMFormatenumValueDMMMMDate);
            TextViewBindings.setTextIfChanged(this.endView, endViewFormatDyyyyFormatenumValueDyyyyDate);
        }
    }
}
