/*
 * Fills a detail screen from a NotificationDetail model: one text per model field, two formatted
 * dates, the amount through AmountBindingAdapter, and two WalletLabelLayouts shown or hidden by
 * the installment count and the notify status. Nothing is observed, so the model is read only
 * after setModel or invalidateAll sets a flag, and each such pass recomputes every value. Text
 * goes through setTextIfChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.NotificationDetail;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionDetailBinding9 extends FourButtonBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusLayout, 12);
        sViewsWithIds.put(R.id.button2, 13);
        sViewsWithIds.put(R.id.button1, 14);
        sViewsWithIds.put(R.id.button3, 15);
    }
    /**
     * The bits are 0x1 from setModel and 0x4 from invalidateAll. During a pass, 0x100 or 0x80 is
     * added to record whether an installment count is present.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;
    public final TextView amountText;
    public final TextView feeText;
    public final TextView dateText;
    public final TextView codeText;
    public final TextView noteText;
    public final TextView countText;
    public final WalletLabelLayout levelText;
    public final TextView nameText;
    public final TextView noteText2;
    public final WalletLabelLayout statusText;

    public TransactionDetailBinding9(DataBindingComponent bindingComponent, View root) {
        // Sixteen views in total; slots 12 to 15 come from sViewsWithIds and go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private TransactionDetailBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's four buttons are passed in slot order 14, 15, 12, 13.
        super(bindingComponent, root
            , (WalletButton) bindings[14]
            , (WalletButton) bindings[15]
            , (WalletButton) bindings[12]
            , (WalletButton) bindings[13]
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[10];
        this.amountText.setTag(null);
        this.feeText = (TextView) bindings[11];
        this.feeText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.codeText = (TextView) bindings[3];
        this.codeText.setTag(null);
        this.noteText = (TextView) bindings[4];
        this.noteText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.levelText = (WalletLabelLayout) bindings[6];
        this.levelText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.noteText2 = (TextView) bindings[8];
        this.noteText2.setTag(null);
        this.statusText = (WalletLabelLayout) bindings[9];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in mask 0x5, so the next pass reads the whole model.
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
    public final void setModel(NotificationDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so every text and visibility is recomputed from the new
            // model on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so field changes are ignored and updates
        // come only through setModel.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationDetail model = this.mModel;
        // Starts true and is cleared below when the count is missing or zero.
        boolean levelTextVisible = true;
        long modelDirty = dirtyFlags & 0x5L;
        String modelType;
        String modelConsumptionCode;
        Integer modelConsumptionCount;
        boolean hasConsumptionCount;
        String modelNotifyDateText;
        String modelWorldPointText;
        int statusTextVisibility;
        String modelTransactionDescription;
        String modelNotifyType;
        BigDecimal modelAmount;
        String modelConsumptionCountText;
        String modelTransactionDateText;
        if (modelDirty != 0L) {
            BigDecimal modelWorldPoint;
            Integer modelNotifyStatus;
            BigDecimal modelTransactionDate;
            Date modelNotifyDate;
            // With a null model every derived text is null, and statusText is hidden because a
            // null status unboxes to 0.
            if (model != null) {
                modelType = model.getConsumptionGroupName();
                modelConsumptionCode = model.getConsumptionName();
                modelTransactionDescription = model.getTransactionDescription();
                modelConsumptionCount = model.getInstallmentCount();
                modelWorldPoint = model.getWorldPoint();
                modelNotifyType = model.getNotifyType();
                modelAmount = model.getAmount();
                modelNotifyStatus = model.getNotifyStatus();
                modelTransactionDate = model.getTransactionDate();
                modelNotifyDate = model.getNotifyDate();
            } else {
                modelNotifyDate = null;
                modelType = null;
                modelConsumptionCode = null;
                modelTransactionDescription = null;
                modelConsumptionCount = null;
                modelWorldPoint = null;
                modelNotifyType = null;
                modelAmount = null;
                modelNotifyStatus = null;
                modelTransactionDate = null;
            }
            modelConsumptionCountText = modelConsumptionCount != null ? modelConsumptionCount.toString() : null;
            hasConsumptionCount = modelConsumptionCount != null;
            // safeUnbox turns a null status into 0, which hides statusText below.
            int notifyStatus = safeUnbox(modelNotifyStatus);
            DateFormatType dateFormat = DateFormatType.ddMMyyyyDelimiterWithSlash;
            // the transaction date comes as a yyyyMMdd number and is shown as dd/MM/yyyy
            modelTransactionDateText = "-";
            // Only an eight-character string is rearranged, for example 12345678 becomes
            // 78/56/1234. A null date or any other length leaves "-".
            if (modelTransactionDate != null) {
                StringBuilder builder = new StringBuilder();
                String digits = modelTransactionDate.toString();
                if (digits.length() == 8) {
                    modelTransactionDateText = builder.append(digits.substring(6, 8)).append('/').append(digits.substring(4, 6)).append('/')
                            .append(digits.substring(0, 4)).toString();
                }
            }
            // The notify date goes through DateFormatType instead of the manual rearrangement used
            // for the transaction date.
            modelNotifyDateText = dateFormat.format(modelNotifyDate);
            if (modelDirty != 0L) {
                // Bit 0x100 records that a count exists; it is tested after this block to decide
                // levelText's visibility.
                if (hasConsumptionCount) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            modelWorldPointText = modelWorldPoint != null ? modelWorldPoint.toString() : null;
            // Example: notifyStatus 1 shows statusText, while 0, 2 or a null status hides it.
            boolean isNotifyStatusOne = notifyStatus == 1;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isNotifyStatusOne ? 0x40L : 0x20L;
            }
            statusTextVisibility = isNotifyStatusOne ? View.VISIBLE : View.GONE;
        } else {
            modelNotifyDateText = null;
            modelWorldPointText = null;
            statusTextVisibility = 0;
            modelTransactionDescription = null;
            modelNotifyType = null;
            modelType = null;
            modelConsumptionCode = null;
            modelAmount = null;
            modelConsumptionCountText = null;
            modelTransactionDateText = null;
            modelConsumptionCount = null;
            hasConsumptionCount = false;
        }
        // With a count present (0x100), levelText stays visible unless the count is 0. Example: a
        // count of 3 shows it, 0 hides it, and a null count sets 0x80 and hides it.
        if ((0x100L & dirtyFlags) != 0L) {
            if (safeUnbox(modelConsumptionCount) == 0) {
                levelTextVisible = false;
            }
        } else {
            levelTextVisible = false;
        }
        long levelDirty = dirtyFlags & 0x5L;
        int levelTextVisibility;
        if (levelDirty != 0L) {
            if (!hasConsumptionCount) {
                levelTextVisible = false;
            }
            if (levelDirty != 0L) {
                dirtyFlags |= levelTextVisible ? 0x10L : 0x8L;
            }
            levelTextVisibility = levelTextVisible ? View.VISIBLE : View.GONE;
        } else {
            levelTextVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // The mapping is: titleText gets the description, amountText the group name, feeText
            // the notify date, dateText the consumption name, codeText the amount, noteText the
            // transaction date, countText the notify type, nameText the installment count and
            // noteText2 the world point.
            TextViewBindings.setTextIfChanged(this.titleText, modelTransactionDescription);
            TextViewBindings.setTextIfChanged(this.amountText, modelType);
            TextViewBindings.setTextIfChanged(this.feeText, modelNotifyDateText);
            TextViewBindings.setTextIfChanged(this.dateText, modelConsumptionCode);
            AmountBindingAdapter.setAmount(this.codeText, modelAmount, null, null);
            TextViewBindings.setTextIfChanged(this.noteText, modelTransactionDateText);
            TextViewBindings.setTextIfChanged(this.countText, modelNotifyType);
            this.levelText.setVisibility(levelTextVisibility);
            TextViewBindings.setTextIfChanged(this.nameText, modelConsumptionCountText);
            TextViewBindings.setTextIfChanged(this.noteText2, modelWorldPointText);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }
}
