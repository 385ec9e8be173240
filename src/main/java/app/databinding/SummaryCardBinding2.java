/*
 * Writes a PushNotification2's message and expiry time into two inherited text views. setSummary
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings clears the bits under the lock
 * and, if either is set, updates both texts.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.binding.text.TextViewBindings;
import io.codevo.wallet.model.home.PushNotification2;

public final class SummaryCardBinding2 extends SummaryCardBinding {
    public static final SparseIntArray STATE_IDS = new SparseIntArray();

    static {
        // Two view ids mapped to binding slots 3 and 4.
        STATE_IDS.put(R.id.linearlayout_border, 3);
        STATE_IDS.put(R.id.rightLayoutIcon, 4);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll. The first setSummary or
     * invalidateAll sets a bit.
     */
    public long mDirtyFlags = 0L;

    public SummaryCardBinding2(Object btnObj, View refView, ImageView imageView,
                              TextView tv1, TextView tv2, CardView cv,
                              LinearLayout ll) {
        super(btnObj, refView, imageView, tv1, tv2, cv, ll);
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized (this) {
            localFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PushNotification2 localPush = this.summary;

        String strFlag = null;
        String xBindingStr = null;
        long downFlags = localFlags & 3L;

        // A null summary leaves both strings null, and both views are still written with them.
        if (downFlags != 0L) {
            if (localPush != null) {
                strFlag = localPush.getTimeExp();
                xBindingStr = localPush.getPushMessage();
            }
        }
        if (downFlags != 0L) {
            // The message goes to titleText and the expiry time to valueText.
            TextViewBindings.setTextIfChanged(titleText, xBindingStr);
            TextViewBindings.setTextIfChanged(valueText, strFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is within mask 3, so invalidation rewrites both texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int outLocal, Object obj, int dirtyFlags) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void setSummary(@Nullable PushNotification2 notification) {
        this.summary = notification;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        requestRebind();
    }
}
