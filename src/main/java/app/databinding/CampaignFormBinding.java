/*
 * Fills one text view of a campaign form with link-formatted text taken from a string resource;
 * the constructor hands every view to the base class. invalidateAll sets a dirty bit and schedules
 * a rebind. executeBindings later takes those bits and applies the link text when they match its
 * mask. No observable fields are tracked, so the bits change only through invalidateAll or direct
 * writes to the public dirtyFlags field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import app.text3.LinkTextUtils;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.home.view.CampaignCondition;

public final class CampaignFormBinding extends CampaignConditionBinding {

    /**
     * Maps view ids to binding-array slots 2 through 29, one slot per id, in the order they are
     * put.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-change bits that executeBindings reads and clears; value 4 is the full-invalidation
     * bit that invalidateAll writes.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297685, 2);
        viewsWithIds.put(2131297399, 3);
        viewsWithIds.put(2131297415, 4);
        viewsWithIds.put(2131297397, 5);
        viewsWithIds.put(2131297395, 6);
        viewsWithIds.put(2131297393, 7);
        viewsWithIds.put(2131297391, 8);
        viewsWithIds.put(2131297389, 9);
        viewsWithIds.put(2131297396, 10);
        viewsWithIds.put(2131297394, 11);
        viewsWithIds.put(2131297392, 12);
        viewsWithIds.put(2131297390, 13);
        viewsWithIds.put(2131297406, 14);
        viewsWithIds.put(2131297405, 15);
        viewsWithIds.put(2131297404, 16);
        viewsWithIds.put(2131297388, 17);
        viewsWithIds.put(2131297402, 18);
        viewsWithIds.put(2131297413, 19);
        viewsWithIds.put(2131297403, 20);
        viewsWithIds.put(2131297412, 21);
        viewsWithIds.put(2131297409, 22);
        viewsWithIds.put(2131296651, 23);
        viewsWithIds.put(2131297411, 24);
        viewsWithIds.put(2131297408, 25);
        viewsWithIds.put(2131297407, 26);
        viewsWithIds.put(2131297410, 27);
        viewsWithIds.put(2131297400, 28);
        viewsWithIds.put(2131297398, 29);
    }

    public CampaignFormBinding(Object obj, View view, AppCompatSpinner appCompatSpinner, View view2, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, ImageView imageView, CardView cardView, CampaignCondition campaignCondition, TextView textView5, WalletLabelLayout walletLabelLayout, TextView textView6, AppCompatSpinner appCompatSpinner2, Button button2, CardView cardView2, TextView textView7, TextView textView8, TextView textView9, CardView cardView3, AppCompatSpinner appCompatSpinner3, TextView textView10, CardView cardView4) {
        super(obj, view, appCompatSpinner, view2, button, textView, textView2, textView3, textView4, linearLayout, imageView, cardView, campaignCondition, textView5, walletLabelLayout, textView6, appCompatSpinner2, button2, cardView2, textView7, textView8, textView9, cardView3, appCompatSpinner3, textView10, cardView4);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear happen under one lock, so a bit set by another thread mid-pass is not
        // wiped and is handled on the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 5 covers bit values 1 and 4. After invalidateAll, flags is 4 and 4 & 5 = 4, so the
        // text is applied; flags of 2 would give 0 and skip it. The link text gets a null click
        // listener.
        if ((flags & 5) != 0) {
            LinkTextUtils.setLinkText(this.infoText, this.infoText.getResources().getString(2131822005), null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped, but value 4 alone still
            // satisfies the mask in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty or triggers
        // a rebind.
        return false;
    }
}
