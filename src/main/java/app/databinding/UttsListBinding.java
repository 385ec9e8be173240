/*
 * Binds a list screen. setItems and setHeader feed the RecyclerView through RecyclerViewBinder.
 * setFooter supplies a PlateListViewModel whose loading and message LiveData drive the overlay and
 * the validation errors on detailLayout. Each setter stores its value, sets its own bit and asks
 * for a rebind, and the two LiveData values are observed in slots 0 and 1. A new footer does not
 * rebind the list, and a new list or header does not re-read the footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.companytype.PlateListViewModel;
import app.header.HeaderState;
import app.companytype.PlateListViewModel;
import binding.RecyclerViewBinder;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.pay.utts.view.UttsProgressView;

import java.util.List;

public final class UttsListBinding extends UttsScreenBinding {
    /**
     * Sixteen view ids mapped to slots 3 through 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-1: observed LiveData fields, bit 2: items, bit 3: header, bit 4: view model, bit 5: full rebind.
    public long dirtyFlags;

    @Override
    public final void setItems(List list) {
        // The list is stored before bit 2 is set, so the pass that clears the bit sees it.
        this.items = list;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(144);
        this.requestRebind();
    }

    @Override
    public final void setFooter(PlateListViewModel footer) {
        // Bit 4 makes the next pass re-register slots 0 and 1 against this footer's LiveData but
        // leaves the list alone.
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    /**
     * Slot 0 handler for the footer's loading value; only field id 0 sets bit 0.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a change that arrives during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List list = this.items;
        HeaderState header = this.header;
        PlateListViewModel footer = this.footer;
        // 0x2c is bits 2, 3 and 5: new items, a new header or a full rebind rebinds the list.
        long listFlags = 0x2cL & dirtyFlags;
        Boolean loading;
        List<BindingItem> errorList;
        // 0x33 is bits 0, 1, 4 and 5, the ones that can change a footer value; 0x31 and 0x32 then
        // split loading from messages.
        if ((0x33L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (footer != null) {
                    loadingData = footer.loading;
                } else {
                    loadingData = null;
                }
                // Slot 0 now watches this footer's loading LiveData, or nothing when the footer is
                // null.
                updateLiveDataRegistration(0, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> messagesData;
                if (footer != null) {
                    messagesData = footer.messageQueue.items;
                } else {
                    messagesData = null;
                }
                // Slot 1 watches the footer's message list; its changes come back through
                // onFieldChange as bit 1.
                updateLiveDataRegistration(1, messagesData);
                if (messagesData != null) {
                    errorList = messagesData.getValue();
                } else {
                    errorList = null;
                }
            } else {
                errorList = null;
            }
        } else {
            errorList = null;
            loading = null;
        }
        // detailLayout hosts both the validation errors and the loading overlay.
        if ((0x32L & dirtyFlags) != 0L) {
            ValidationBindings.showValidationErrors(this.detailLayout, errorList);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.detailLayout, loading, null);
        }
        if (listFlags != 0L) {
            // Header and items are always passed together, so changing either one rebinds both.
            RecyclerViewBinder.bind(this.listView, header, list, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 5, which is in every mask above, so the next pass
            // refreshes the footer values and the list.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the loading handler and slot 1 is handled inline with bit 1; other slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading(fieldId);
            case 1:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setHeader(HeaderState headerState) {
        // The header is stored before bit 3 is set, and the list is rebound with it on the next
        // pass.
        this.header = headerState;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(119);
        this.requestRebind();
    }

    static {
        sViewsWithIds.put(2131298461, 3);
        sViewsWithIds.put(2131298913, 4);
        sViewsWithIds.put(2131298227, 5);
        sViewsWithIds.put(2131296381, 6);
        sViewsWithIds.put(2131298017, 7);
        sViewsWithIds.put(2131296629, 8);
        sViewsWithIds.put(2131296636, 9);
        sViewsWithIds.put(2131296637, 10);
        sViewsWithIds.put(2131297206, 11);
        sViewsWithIds.put(2131296729, 12);
        sViewsWithIds.put(2131297453, 13);
        sViewsWithIds.put(2131297454, 14);
        sViewsWithIds.put(2131297452, 15);
        sViewsWithIds.put(2131298625, 16);
        sViewsWithIds.put(2131298180, 17);
        sViewsWithIds.put(2131298466, 18);
    }

    public UttsListBinding(Object obj, View view, TextView textView, WalletButton walletButton, WalletButton walletButton2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatTextView appCompatTextView2, TextView textView2, RelativeLayout relativeLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, View view2, WalletButton walletButton3, WalletButton walletButton4, UttsProgressView uttsProgressView) {
        // Passes every view straight to the superclass; this constructor itself clears no tags and
        // requests no rebind.
        super(obj, view, textView, walletButton, walletButton2, linearLayout, appCompatTextView, imageView, appCompatTextView2, textView2, relativeLayout, recyclerView, constraintLayout, view2, walletButton3, walletButton4, uttsProgressView);
    }
}
