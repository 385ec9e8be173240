/*
 * Holds a layout's view references for a binding that has no bound variables: a static table
 * records the layout's view ids, and a single dirty flag tracks whether a rebind is pending.
 * invalidateAll sets the flag and asks for a rebind. executeBindings only clears the flag without
 * touching any view, and observed field changes are never treated as changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.R;

public final class CampaignTrackingProgressBinding extends BaseHomeBinding {
    /**
     * Maps each layout view id to its slot index, 1 through 18; no view id is given slot 0 here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Nonzero means bindings are pending; it starts at 0, and the only value set here is 1.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.trackingCard, 1);
        VIEW_IDS.put(R.id.progress, 2);
        VIEW_IDS.put(R.id.iconProgress, 3);
        VIEW_IDS.put(R.id.textProgress, 4);
        VIEW_IDS.put(R.id.textMessage, 5);
        VIEW_IDS.put(R.id.containerMessage, 6);
        VIEW_IDS.put(R.id.openAction, 7);
        VIEW_IDS.put(R.id.iconOpenAction, 8);
        VIEW_IDS.put(R.id.imageView, 9);
        VIEW_IDS.put(R.id.textTitle, 10);
        VIEW_IDS.put(R.id.textAction, 11);
        VIEW_IDS.put(R.id.linearActionBody, 12);
        VIEW_IDS.put(R.id.textActionTitle, 13);
        VIEW_IDS.put(R.id.containerActionContent, 14);
        VIEW_IDS.put(R.id.addTo, 15);
        VIEW_IDS.put(R.id.textMessageAction, 16);
        VIEW_IDS.put(R.id.linearActionDescription, 17);
        VIEW_IDS.put(R.id.containerActionDescription, 18);
    }

    
    public CampaignTrackingProgressBinding(Object bindingComponent, View root, TextView textAction, ImageView iconOpenAction, LinearLayout linearActionDescription, ImageView iconProgress, LinearLayout linearActionBody, LinearLayout linearLayout, TextView textMessage, LinearLayout contentActionDescription, TextView textActionTitle, LinearLayout containerMessage, TextView textProgress, LinearLayout linearProgress, AppCompatTextView textMessageAction, TextView textTitle, AppCompatTextView addTo, AppCompatTextView progress) {
        super(bindingComponent, root, textAction, iconOpenAction, linearActionDescription, iconProgress, linearActionBody, linearLayout, textMessage, contentActionDescription, textActionTitle, containerMessage, textProgress, linearProgress, textMessageAction, textTitle, addTo, progress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works, since hasPendingBindings only tests against 0 and
            // executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Always false, so no observed field ever marks this binding dirty or requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
