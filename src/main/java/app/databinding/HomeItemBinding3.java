/*
 * Binds a Campaign's title into the card's title text view and uses a dirty-bit word to decide
 * when the text must be rewritten. setItem and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under the lock, then writes
 * the title only when either bit was set. No observable fields are watched, so a field change
 * never triggers a rebind.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import io.codevo.wallet.model.home.Campaign;
import app.binding.text.TextViewBindings;

public final class HomeItemBinding3 extends CardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Campaign campaign = this.item;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll, and a null campaign sends
        // null to setTextIfChanged. Example: after invalidateAll j is 2, and 2 & 3 = 2, so the
        // title is rewritten.
        if ((j & 3) != 0 && campaign != null) {
            str = campaign.getTitle();
        } else {
            str = null;
        }
        if ((3 & j) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returning false means no field change ever causes a rebind here.
        return false;
    }

    @Override
    public final void setItem(Campaign campaign) {
        this.item = campaign;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    public HomeItemBinding3(Object obj, View root, CardView cardView, LinearLayout headerLayout, ImageView leftImageView,
            ImageView rightImageView, AppCompatTextView titleTextView) {
        super(obj, root, cardView, headerLayout, leftImageView, rightImageView, titleTextView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put pairs a card view id with its slot in the mapped view array, here slots 2 to 5.
        sparseIntArray.put(R.id.cardHeader, 2);
        sViewsWithIds.put(R.id.leftImageView, 3);
        sViewsWithIds.put(R.id.rightImageView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }
}
