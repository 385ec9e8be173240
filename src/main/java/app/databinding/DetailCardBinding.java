/*
 * Binds the selected plate's transaction info from an AddPlateViewModel to the inherited title and
 * subtitle texts. The view model's selectedPlate LiveData is observed as local field 0. A value
 * change sets bit 1, setItem sets bit 2 and invalidateAll sets bit 4. executeBindings treats any
 * of these bits as a reason to re-register the LiveData and refresh both texts.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

import app.binding.amount.AmountBindingAdapter;
import app.binding.currency.CurrencyBindings;
import app.pay.cards.VehicleTransactionInfo;
import fuel.payment.AddPlateViewModel;

public final class DetailCardBinding extends FabItemBinding {
    // --- CONFIGURATION & VARS ---
    public static final SparseIntArray STATE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    // Resource ID to ViewDataBinding ID mapping
    static {
        // Five layout view ids mapped to binding slots 3 to 7.
        STATE_IDS.put(R.id.orId, 3);
        STATE_IDS.put(R.id.bodyCont, 4);
        STATE_IDS.put(R.id.additionalTitle, 5);
        STATE_IDS.put(R.id.mainTitle, 6);
        STATE_IDS.put(R.id.linearProductImgCont, 7);
    }
    
    // --- INITIALIZATION ---
    public DetailCardBinding(Object bindingComponent, View root, LinearLayout bodyLayout, TextView amountText,
                             ImageView image, TextView infoText, LinearLayout footerLayout,
                             FloatingActionButton fab, WalletButton actionButton) {
        // The views arrive ready-made, and no mapping or invalidateAll happens here, so
        // mDirtyFlags starts at 0.
        super(bindingComponent, root, bodyLayout, amountText, image, infoText, footerLayout, fab, actionButton);
    }

    // --- DATA BINDING ENGINE ---

    /**
     * SYNC MODEL - executeBindings
     * Binds the current transaction info of the view model.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        // --- LOGIC UPDATE ---
        AddPlateViewModel b = item;
        BigDecimal number = null;
        String str = null;
        String id = null;
        String currency = null;
        // 7 is bits 1, 2 and 4 together, so any pending change refreshes everything.
        long dirty = flags & 7L;
        
        if (dirty != 0L) {
            MutableLiveData<VehicleTransactionInfo> refPrime = b != null ? b.selectedPlate : null;
            // Re-registering on every pass keeps slot 0 on the current model's LiveData, or clears
            // it when the model is null.
            updateLiveDataRegistration(0, refPrime);

            // If the model, the LiveData or its value is null, all four values stay null and both
            // texts are written with nulls.
            VehicleTransactionInfo currentWiper = refPrime != null ? refPrime.getValue() : null;
            if (currentWiper != null) {
                number = currentWiper.getTransactionAmount();
                str = currentWiper.getPlateNumber();
                id = currentWiper.getMerchantName();
                currency = currentWiper.getCurrency();
            }
        }
        if (dirty != 0L) {
            // Amount and currency go to the title. The merchant name and plate number go to the
            // subtitle as a pair, merchant first.
            AmountBindingAdapter.setAmount(titleText, number, currency, Boolean.TRUE);
            CurrencyBindings.setTextPair(subtitleText, id, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards other pending bits, but 4 alone is within mask 7, so every view
            // is still refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int refPacket, Object content, int config) {
        boolean changed = false;
        // Only local field 0, the selectedPlate LiveData, is registered, so other ids are
        // rejected.
        if (refPacket != 0) {
            return false;
        }
        MutableLiveData transactionData = (MutableLiveData) content;
        // config 0 is the whole-value change. Other property ids do not mark the binding dirty.
        if (config == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * MODEL INJECTION - setItem
     */
    @Override
    public final void setItem(@Nullable AddPlateViewModel viewModel) {
        this.item = viewModel;
        // Bit 2 falls within mask 7, so a new view model triggers re-registration and a full
        // refresh.
        synchronized (this) { mDirtyFlags |= 2; }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
