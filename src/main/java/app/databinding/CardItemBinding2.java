/*
 * Binding with nothing to observe or bind: onFieldChange always returns false, and executeBindings
 * only clears the flag that invalidateAll sets. The constructor hands its views unchanged to
 * CardSummaryBinding6, and a static table pairs eight layout ids with slot indices 1 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import io.codevo.wallet.R;

public final class CardItemBinding2 extends CardSummaryBinding6 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.card_image, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.provider_logo_image, 3);
        sViewsWithIds.put(R.id.provider_number_text, 4);
        sViewsWithIds.put(R.id.balance_text, 5);
        sViewsWithIds.put(R.id.balance_label, 6);
        sViewsWithIds.put(R.id.card_details, 7);
        sViewsWithIds.put(R.id.profile_item_fields, 8);
    }

    /**
     * Clearing the flag under the lock is the whole pass; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No field is registered, so no slot can report a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CardItemBinding2(Object bindingComponent, View root, TextView primaryText, TextView secondaryText,
            TextView tertiaryText, CardView cardView, LinearLayout itemLayout, ImageView imageView) {
        super(bindingComponent, root, primaryText, secondaryText, tertiaryText, cardView, itemLayout, imageView);
    }
}
