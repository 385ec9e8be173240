/*
 * Binds a ReminderGroup header and a PlainRowAdapter footer to a titled list. The group name goes
 * to titleView. The group's reminder list goes to the RecyclerView through RecyclerViewBinder,
 * with the footer passed as the adapter. Each setter raises its own bit, and executeBindings
 * snapshots and clears the bits, then updates only the views those bits reach.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.models.info.ReminderGroup;
import binding.RecyclerViewBinder;
import wallet.selection.PlainRowAdapter;
import app.binding.text.TextViewBindings;

import java.util.List;

public final class ListItemBinding4 extends RecyclerListBinding7  {

    // Bit 0: header, bit 1: footer, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public ListItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: 0 is the root LinearLayout, 1 the title and 2 the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor
    private ListItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // recyclerView is the superclass field filled from slot 2 by the super call, so this
        // clears the same view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public final void setFooter(PlainRowAdapter Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }

    @Override
    public final void setHeader(ReminderGroup Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderGroup header = this.header;
        PlainRowAdapter footer = this.footer;
        List headerReminderList = null;
        String headerGroupName = null;

        // Mask 0x7 matches any of header, footer or full rebind, so the reminder list is read
        // whenever the list will be rebound. The group name is read only under 0x5, which is
        // header or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // read header.reminderList
            headerReminderList = header != null ? header.getReminderList() : null;
            // read header.groupName
            headerGroupName = ((dirtyFlags & 0x5L) != 0 && header != null) ? header.getGroupName() : null;
        }
        // Worked case: setFooter alone sets 0x2, so 0x5 fails and the title is left alone. 0x7
        // still passes, and the list is rebound with the current header's reminders and the new
        // footer.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, headerGroupName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null header gives the list a null item list, and the last argument is null on
            // every call.
            RecyclerViewBinder.bind(this.recyclerView, footer, headerReminderList, null);
        }
    }
}
