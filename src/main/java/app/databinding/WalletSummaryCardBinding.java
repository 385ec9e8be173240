/*
 * Binds a Campaign into the home-item card inherited from WalletHomeItemBinding, putting its
 * title, join-button text and value into the title view, the button and the content view. setItem
 * stores the campaign and raises bit 2, and invalidateAll raises bit 4. executeBindings, scheduled
 * by requestRebind, takes and clears the bits, then rewrites all three views if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.binding.text.TextViewBindings;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.home.adapter.WalletContentTextView;
import io.codevo.wallet.model.home.Campaign;

public final class WalletSummaryCardBinding extends WalletHomeItemBinding {

    /**
     * Starts at 0, so no bind runs before setItem or invalidateAll raises a bit.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String actionText = null;
        String title = null;
        String value = null;
        Campaign item = this.item;

        // Mask 6 is bits 2 and 4. For example, after setItem(null) the flags are 2, all three
        // strings stay null, and each view is given null.
        if ((flags & 6L) != 0 && item != null) {
            title = item.getTitle();
            actionText = item.getJoinButtonText();
            value = item.getValue();
        }
        if ((flags & 6L) != 0) {
            this.button.setText(actionText);
            TextViewBindings.setTextIfChanged(this.title, title);
            TextViewBindings.setTextIfChanged(content, value);
        }
    }

    public WalletSummaryCardBinding(Object bindingComponent,
                                    View root, CardView cardView, LinearLayout tlMain,
                                    ImageView chBasicProgram, WalletButton activatedTv, ImageView chProgram, AppCompatTextView tvChProgramTitle,
                                    WalletContentTextView contentTv) {
        super(bindingComponent, root, cardView, tlMain, chBasicProgram, activatedTv, chProgram, tvChProgramTitle, contentTv);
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        return false;
    }

    @Override
    public final void setItem(Campaign item) {
        this.item = item;

        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies listeners under property id 24, then schedules the rebind that reads the new
        // item.
        notifyPropertyChanged(24);

        requestRebind();
    }


    /**
     * Maps four layout view ids to binding slots 4 to 7.
     */
    public static final SparseIntArray viewIdsByIndex;

    static {
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131297085, 4);
        viewIdsByIndex.put(2131297079, 5);
        viewIdsByIndex.put(2131297078, 6);
        viewIdsByIndex.put(2131297080, 7);
    }
}
