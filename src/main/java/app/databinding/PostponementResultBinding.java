/*
 * Binds a DetailedItemViewModel to a result card: title, subtitle, note, amount, fee and date
 * texts, three label layouts shown or hidden from the item's active and flagged values, and a
 * loading overlay. setItem, invalidateAll and the item's loading LiveData each set one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, rereads the item's plain fields only
 * when the item was replaced or everything was invalidated, and refreshes the loading overlay on
 * every pass that has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.limits.ui.DetailedItemViewModel;
import app.binding.text.TextViewBindings;

import java.math.BigDecimal;

public final class PostponementResultBinding extends ActionBinding {

    /**
     * Only the button is found by id rather than by tag. It takes slot 10, after the ten tagged
     * views at 0 to 9, and is passed to the superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131297015, 10);
    }
    // views
    public final FrameLayout containerLayout;
    public final TextView titleText;
    public final WalletLabelLayout primaryLayout;
    public final TextView subtitleText;
    public final WalletLabelLayout secondaryLayout;
    public final TextView labelText;
    public final TextView amountText;
    public final TextView totalAmountText;
    public final WalletLabelLayout footerLayout;
    public final TextView footerText;

    public PostponementResultBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                null, VIEWS_WITH_IDS));
    }
    private PostponementResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (WalletButton) bindings[10]
                );
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.primaryLayout = (WalletLabelLayout) bindings[2];
        this.primaryLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.secondaryLayout = (WalletLabelLayout) bindings[4];
        this.secondaryLayout.setTag(null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.totalAmountText = (TextView) bindings[7];
        this.totalAmountText.setTag(null);
        this.footerLayout = (WalletLabelLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x4 alone and schedules the first full
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a loading change, 0x2 a new item and 0x4 a full invalidation; 0x4
                // is overwritten here, not ORed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(DetailedItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes arriving during binding
            // wait for a later pass.
            mDirtyFlags = 0;
        }
        DetailedItemViewModel item = this.item;
        String itemNote = null;
        String itemDate = null;
        BigDecimal itemFee = null;
        BigDecimal itemAmount = null;
        String itemTitle = null;
        String itemSubtitle = null;
        int footerVisibility = 0;
        int secondaryVisibility = 0;
        int primaryVisibility = 0;
        Boolean isLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Only 0x2 or 0x4 reach this block, because the item's values are plain fields and not
            // LiveData.
            long itemDirtyFlags = dirtyFlags & 0x6L;
            if (itemDirtyFlags != 0) {
                Boolean itemActive = null;
                Boolean itemFlagged = null;
                if (item != null) {
                    itemNote = item.note;
                    itemDate = item.date;
                    itemActive = item.active;
                    itemFee = item.fee;
                    itemFlagged = item.flagged;
                    itemAmount = item.amount;
                    itemSubtitle = item.subtitle;
                    itemTitle = item.title;
                }
                // safeUnbox treats null flags as false. When active is true, primaryLayout is
                // shown and secondaryLayout is hidden; when it is false or null, the reverse. The
                // footer is shown only when flagged is true.
                boolean active = ViewDataBinding.safeUnbox(itemActive);
                boolean flagged = ViewDataBinding.safeUnbox(itemFlagged);
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= active ? 80L : 40L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= flagged ? 256L : 128L;
                }
                secondaryVisibility = active ? View.GONE : View.VISIBLE;
                primaryVisibility = active ? View.VISIBLE : View.GONE;
                footerVisibility = flagged ? View.VISIBLE : View.GONE;
            }
            // Mask 0x7 covers all three bits, so the loading LiveData is re-registered on every
            // pass that has work. With no item it stays null.
            MutableLiveData<Boolean> itemIsLoading = null;
            if (item != null) {
                itemIsLoading = item.loading;
            }
            updateLiveDataRegistration(0, itemIsLoading);
            if (itemIsLoading != null) {
                isLoading = itemIsLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.containerLayout, isLoading, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // amountText shows item.amount and totalAmountText shows item.fee, both with no
            // currency code. footerText shows item.date as plain text, while title, subtitle and
            // note go through setLocalizedText.
            BindingAdapters.setLocalizedText(this.titleText, itemTitle);
            this.primaryLayout.setVisibility(primaryVisibility);
            BindingAdapters.setLocalizedText(this.subtitleText, itemSubtitle);
            this.secondaryLayout.setVisibility(secondaryVisibility);
            BindingAdapters.setLocalizedText(this.labelText, itemNote);
            AmountBindingAdapter.setAmount(this.amountText, itemAmount, null, null);
            AmountBindingAdapter.setAmount(this.totalAmountText, itemFee, null, null);
            this.footerLayout.setVisibility(footerVisibility);
            TextViewBindings.setTextIfChanged(this.footerText, itemDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
