/*
 * Shows either a title or a list depending on a selected index, and shows a limit layout only when
 * that index is above five and the enabled flag is off. setSelectedIndex and setEnabled store a
 * value, set dirty bit 1 or 2 and request a rebind, while bit 4 means a full refresh.
 * executeBindings snapshots the bits and applies only the visibilities whose masks match. No
 * LiveData is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class PickerListBinding extends ListPickerBinding {

    /**
     * Maps one view id to slot 4, the EditText; slots 0 to 3 are tagged views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131298512, 4);
    }

    public long dirtyFlags = -1L;
    public final WalletLabelLayout limitLayout;

    public PickerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private PickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (TextView) bindings[3],
                (ListView) bindings[2],
                (EditText) bindings[4]);
        this.containerLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.limitLayout = (WalletLabelLayout) bindings[1];
        this.limitLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone passes masks 7 and 5, so all three visibilities are recomputed and applied.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSelectedIndex(Integer selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so changes arrive only through the two setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer selectedIndex = this.mSelectedIndex;
        Boolean enabledFlag = this.mEnabled;
        int titleTextVisibility;
        int listViewVisibility;
        boolean selectedIndexMoreThan5;

        if ((dirtyFlags & 7) != 0) {
            // safeUnbox turns a null index into 0, which shows the title and hides the list.
            int selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
            long selectedIndexFlags = dirtyFlags & 5;
            if (selectedIndexFlags != 0) {
                boolean selectedIndexMoreThan0 = selectedIndexValue > 0;
                if (selectedIndexFlags != 0) {
                    dirtyFlags |= selectedIndexMoreThan0 ? 320L : 160L;
                }
                // the title gives way to the list once an index above zero is set
                titleTextVisibility = selectedIndexMoreThan0 ? View.GONE : View.VISIBLE;
                listViewVisibility = selectedIndexMoreThan0 ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only: mask 5 is clear here, so these values are never applied to
                // the views.
                listViewVisibility = 0;
                titleTextVisibility = 0;
            }
            // Example: index 7 hides the title, shows the list and sets bit 1024, which lets the
            // enabled flag be read below.
            selectedIndexMoreThan5 = selectedIndexValue > 5;
            if ((dirtyFlags & 7) != 0) {
                if (selectedIndexMoreThan5) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        } else {
            selectedIndexMoreThan5 = false;
            listViewVisibility = 0;
            titleTextVisibility = 0;
        }

        boolean showLimitLayout;
        if ((dirtyFlags & 1024) != 0) {
            // A null enabled flag unboxes to false, so with an index above five the limit layout
            // is shown.
            showLimitLayout = !ViewDataBinding.safeUnbox(enabledFlag);
        } else {
            showLimitLayout = false;
        }
        long limitLayoutFlags = dirtyFlags & 7;
        int limitLayoutVisibility;
        // Example: setEnabled(true) with index 7 leaves flags at 2; 2 & 5 is zero, so title and
        // list keep their state, while 2 & 7 recomputes the limit layout and !true hides it.
        if (limitLayoutFlags != 0) {
            // the limit layout is only shown above five entries while not enabled
            if (!selectedIndexMoreThan5) {
                showLimitLayout = false;
            }
            if (limitLayoutFlags != 0) {
                dirtyFlags |= showLimitLayout ? 16L : 8L;
            }
            if (!showLimitLayout) {
                limitLayoutVisibility = View.GONE;
            } else {
                limitLayoutVisibility = View.VISIBLE;
            }
        } else {
            limitLayoutVisibility = 0;
        }

        // Only an index change or a full refresh touches title and list; an enabled change alone
        // does not.
        if ((dirtyFlags & 5) != 0) {
            this.titleTextView.setVisibility(titleTextVisibility);
            this.listView.setVisibility(listViewVisibility);
        }
        if ((dirtyFlags & 7) != 0) {
            this.limitLayout.setVisibility(limitLayoutVisibility);
        }
    }
}
