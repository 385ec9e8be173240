/*
 * Shows a rate summary from a RateSummary model: five BigDecimal amounts and two texts, plus a
 * loading overlay driven by the model's loading LiveData. setModel sets bit 2, a loading change
 * sets bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings copies and
 * clears the bits under the lock. The loading registration and overlay are refreshed whenever any
 * bit is set, while the text views are rewritten only for mask 6, that is a new model or a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.amounts.RateSummary;
import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;

import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class TransactionDetailBinding4 extends SingleButtonBinding4 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;
    public final TextView balanceText;
    public final TextView feeText;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView statusText;
    public final TextView detailText;
    public final TextView totalText;

    static {
        viewIds.put(2131297540, 8);
        viewIds.put(2131296911, 9);
    }

    public TransactionDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 10 entries; indices 8 and 9 are looked up through viewIds, and the
        // button at 9 goes to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private TransactionDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[9]);
        // this layout has no field of its own
        LinearLayout pdfLayout = (LinearLayout) bindings[8];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.primaryLabel = (TextView) bindings[1];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[2];
        this.secondaryLabel.setTag(null);
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.feeText = (TextView) bindings[4];
        this.feeText.setTag(null);
        this.totalText = (TextView) bindings[5];
        this.totalText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.detailText = (TextView) bindings[7];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RateSummary model = this.model;
        // Mask 7 matches any bit: a loading change, a new model or a full refresh.
        long loadingDirty = dirtyFlags & 7;
        String modelCurrency;
        BigDecimal modelTotal;
        String modelStatus;
        BigDecimal modelFee;
        String modelDetail;
        BigDecimal modelSecondaryAmount;
        BigDecimal modelPrimaryAmount;
        BigDecimal modelBalance;
        Boolean isLoading;
        if (loadingDirty != 0) {
            // Model fields are read only for bit 2 or 4. For example, a loading change alone gives
            // dirtyFlags 1, so these locals stay null but are never written, because the text
            // block below is skipped.
            if ((dirtyFlags & 6) != 0 && model != null) {
                // sellRate goes to primaryLabel, buyRate to secondaryLabel, spread to balanceText,
                // low to feeText and high to totalText. source goes to statusText and currency to
                // detailText, and date is the third argument of every setAmount call.
                modelCurrency = model.date;
                modelTotal = model.high;
                modelStatus = model.source;
                modelFee = model.low;
                modelDetail = model.currency;
                modelSecondaryAmount = model.buyRate;
                modelPrimaryAmount = model.sellRate;
                modelBalance = model.spread;
            } else {
                modelPrimaryAmount = null;
                modelBalance = null;
                modelCurrency = null;
                modelTotal = null;
                modelStatus = null;
                modelFee = null;
                modelDetail = null;
                modelSecondaryAmount = null;
            }
            // A null model drops the slot 0 registration and leaves isLoading null. Running this
            // on every pass lets a new model's loading LiveData replace the old one.
            MutableLiveData<Boolean> hLiveData = model != null ? model.loading : null;
            updateLiveDataRegistration(0, hLiveData);
            isLoading = hLiveData != null ? hLiveData.getValue() : null;
        } else {
            isLoading = null;
            modelPrimaryAmount = null;
            modelBalance = null;
            modelCurrency = null;
            modelTotal = null;
            modelStatus = null;
            modelFee = null;
            modelDetail = null;
            modelSecondaryAmount = null;
        }
        if (loadingDirty != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, isLoading, null);
        }
        if ((dirtyFlags & 6) != 0) {
            AmountBindingAdapter.setAmount(this.primaryLabel, modelPrimaryAmount, modelCurrency, null);
            AmountBindingAdapter.setAmount(this.secondaryLabel, modelSecondaryAmount, modelCurrency, null);
            // Only balanceText and feeText pass Boolean.TRUE as the last setAmount argument; the
            // other three pass null.
            AmountBindingAdapter.setAmount(this.balanceText, modelBalance, modelCurrency, Boolean.TRUE);
            AmountBindingAdapter.setAmount(this.feeText, modelFee, modelCurrency, Boolean.TRUE);
            AmountBindingAdapter.setAmount(this.totalText, modelTotal, modelCurrency, null);
            TextViewBindings.setTextIfChanged(this.statusText, modelStatus);
            TextViewBindings.setTextIfChanged(this.detailText, modelDetail);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        switch (fieldId) {
            case 0:
                // Only the LiveData's own value change (localFieldId 0) in slot 0 is taken, which
                // marks bit 1.
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setModel(RateSummary RateSummary) {
        this.model = RateSummary;
        synchronized (this) {
            // Bit 2 falls in both mask 7 and mask 6, so a new model refreshes the overlay and
            // every text.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
