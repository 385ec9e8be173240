/*
 * Switches a home screen between its two RecyclerView groups and its login footers. onFieldChange
 * maps local fields 0 to 3 to bits 0x1 to 0x8 under the lock, and invalidateAll sets 0x200.
 * executeBindings snapshots and clears the bits, computes visibilities, drops LiveData
 * registrations, rebinds the lists with null data, and applies each view write only under its
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import app.flow.LoginState;

/**
 * Shows either the two RecyclerView groups or the login footers. Observed local field i raises bit
 * 1 << i (0x1 to 0x8), and invalidateAll() raises 0x200.
 */
public final class HomeLoginBinding extends LabelGroupBinding {

    /**
     * The values 5 to 10 are bindings indexes beyond the 0 to 4 read directly in the private
     * constructor, matching the 11 passed to mapBindings(...).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131298140, 5);
        sViewsWithIds.put(2131298810, 6);
        sViewsWithIds.put(2131298815, 7);
        sViewsWithIds.put(2131297770, 8);
        sViewsWithIds.put(2131297784, 9);
        sViewsWithIds.put(2131297783, 10);
    }

    // Long field for tracking state
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout footerLayout;

    /**
     * Fills an 11-slot array from the views that carry binding tags and from the ids listed in
     * sViewsWithIds.
     */
    public HomeLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Indexes 3, 2 and 4 go to the superclass as two RecyclerViews and a LinearLayout; 0 is the
     * root layout and 1 becomes footerLayout.
     */
    private HomeLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (RecyclerView) bindings[3], (RecyclerView) bindings[2], (LinearLayout) bindings[4]
        );
        // views
        ((RecyclerView) this.headerGroup).setTag(null);
        ((RecyclerView) this.bodyGroup).setTag(null);
        ((LinearLayout) this.footerGroup).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // binding
        setRootTag(root);
        // invalidateAll() raises 0x200, which every mask in f() includes, so the first pass applies every
        // view.
        invalidateAll();
    }

    /**
     * Local field 1 raises 0x2, which falls under 0x31a but not 0x280, so headerGroup is rebound
     * while the footer visibilities are not recomputed.
     */
    public final boolean onLoggedInChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 raises 0x1, which selects the bodyGroup rebind and the slot 0 and 2
     * registrations.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after invalidateAll, dirtyFlags is 0x200, which hits 0x240, 0x280, 0x31a and 0x325,
     * so header and body are hidden, both lists rebound and the footer visibilities applied.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int footerGroupVisibility = android.view.View.GONE;
        long titleFlags = dirtyFlags & 0x240L;
        int headerVisibility;
        int bodyVisibility;
        if (titleFlags != 0L) {
            if (titleFlags != 0L) {
                dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= 0x400L;
            }
            headerVisibility = android.view.View.GONE;
            bodyVisibility = android.view.View.GONE;
        }
        else {
            // 0 is View.VISIBLE, but these values are written only under 0x240, which this branch
            // does not have.
            headerVisibility = 0;
            bodyVisibility = 0;
        }
        long loginFlags = dirtyFlags & 0x280L;
        int footerLayoutVisibility;
        if (loginFlags != 0L) {
            // the bound login state is always null here
            boolean loggedIn = LoginState.LOGGED_IN.equals(null);
            if (loginFlags != 0L) {
                dirtyFlags |= loggedIn ? 0x20000L : 0x10000L;
            }
            boolean notLoggedIn = !loggedIn;
            // With loggedIn false, footerLayout becomes GONE, and notLoggedIn then lifts
            // footerGroup from its GONE default to VISIBLE.
            footerLayoutVisibility = loggedIn ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x280L) != 0L) {
                dirtyFlags |= notLoggedIn ? 0x8000L : 0x4000L;
            }
            if (notLoggedIn) {
                footerGroupVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            footerGroupVisibility = 0;
            footerLayoutVisibility = 0;
        }
        // 0x325 covers fields 0 and 2 and 0x31a fields 1 and 3; passing null unregisters both
        // slots of a pair.
        if ((dirtyFlags & 0x33fL) != 0L) {
            if ((dirtyFlags & 0x325L) != 0L) {
                updateLiveDataRegistration(0, null);
                updateLiveDataRegistration(2, null);
            }
            if ((dirtyFlags & 0x31aL) != 0L) {
                updateLiveDataRegistration(1, null);
                updateLiveDataRegistration(3, null);
            }
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            ((RecyclerView) this.headerGroup).setVisibility(headerVisibility);
            ((RecyclerView) this.bodyGroup).setVisibility(bodyVisibility);
        }
        if ((dirtyFlags & 0x31aL) != 0L) {
            RecyclerViewBinder.bind((RecyclerView) this.headerGroup, null, null, null);
        }
        if ((dirtyFlags & 0x325L) != 0L) {
            RecyclerViewBinder.bind((RecyclerView) this.bodyGroup, null, null, null);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            ((LinearLayout) this.footerGroup).setVisibility(footerGroupVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 512 replaces the initial -1 and any pending bits; 0x200 is part of every mask, so
     * no update is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Case 3 raises 0x8 inline; ids above 3, and fieldIds other than 0, return false without
     * marking anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onLoggedInChanged(fieldId);
            case 2 :
                return onListChanged(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
