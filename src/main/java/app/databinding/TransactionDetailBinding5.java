/*
 * Binds a transaction detail form. A payment amount, a TransactionDetail2, an error message and an
 * enabled flag are each stored by a setter that raises its own dirty bit and schedules a rebind.
 * executeBindings reads and clears the bits, then for each group whose bit or the full-rebind bit
 * 16 is set it recomputes texts and visibilities and applies them to the views. mapBindings finds
 * those views, and some of them are handed to FormBinding. Nothing here is observable, so
 * onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.TransactionDetail2;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionDetailBinding5 extends FormBinding {
    /**
     * Gives slots 12 and 13 to two views that mapBindings matches by id rather than by binding tag
     * when it fills the 14-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView amountText;
    public final WalletLabelLayout amountLayout;
    public final TextView balanceText;
    public final WalletLabelLayout countLayout;
    public final TextView countText;
    public final TextView dateText;
    public final TextView descriptionText;
    /**
     * Bits: 1 amount, 2 details, 4 message, 8 enabled, 16 full rebind; read and written under the
     * instance lock.
     */
    public long mDirtyFlags;
    public final WalletLabelLayout pendingLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296918, 12);
        sViewsWithIds.put(2131296917, 13);
    }

    public TransactionDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TransactionDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FormBinding receives the buttons from slots 11, 13 and 12 in that order, plus the label
        // layout from slot 4 and the message view from slot 5; changing these indexes binds the
        // wrong views.
        super(bindingComponent, root, (WalletButton) bindings[11], (WalletButton) bindings[13], (WalletButton) bindings[12], (WalletLabelLayout) bindings[4], (TextView) bindings[5]);
        // The all-ones start is replaced by 16 when the constructor ends with invalidateAll.
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.amountLayout = (WalletLabelLayout) bindings[10];
        this.amountLayout.setTag(null);
        this.balanceText = (TextView) bindings[2];
        this.balanceText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.countLayout = (WalletLabelLayout) bindings[6];
        this.countLayout.setTag(null);
        this.countText = (TextView) bindings[7];
        this.countText.setTag(null);
        this.pendingLayout = (WalletLabelLayout) bindings[8];
        this.pendingLayout.setTag(null);
        this.dateText = (TextView) bindings[9];
        this.dateText.setTag(null);
        this.labelLayout.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public final void setMessage(String message) {
        // A non-null message, even an empty one, makes labelLayout VISIBLE on the next pass, and
        // null hides it.
        this.errorMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(165);
        requestRebind();
    }

    @Override
    public final void setAmount(BigDecimal amount) {
        // On the next pass a non-null amount shows pendingLayout and puts its toString text into
        // dateText.
        this.paymentAmount = amount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public final void setDetails(TransactionDetail2 details) {
        // Bit 2 drives every detail view: amount with currency, pending layout, date, description
        // and installments.
        this.transaction = details;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.updating = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means setter calls made during the
        // pass start a fresh set of bits.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BigDecimal bigDecimal = this.paymentAmount;
        TransactionDetail2 transactionDetail2 = this.transaction;
        String str6 = this.errorMessage;
        Boolean bool = this.updating;
        // Starts null so the installment check below has a defined value when the detail group is
        // clean.
        Integer nofInstallments = null;
        String amountString;
        int amountVisibility;
        // Mask 17 is bit 1 or 16; the amount is tested only for null, so a zero amount still shows
        // its row.
        if ((dirtyFlags & 17) != 0) {
            if (bigDecimal != null) {
                amountString = bigDecimal.toString();
            } else {
                amountString = null;
            }
            boolean amountNotEmpty = bigDecimal != null;
            if ((dirtyFlags & 17) != 0) {
                if (amountNotEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (amountNotEmpty) {
                amountVisibility = View.VISIBLE;
            } else {
                amountVisibility = View.GONE;
            }
        } else {
            amountString = null;
            amountVisibility = 0;
        }
        boolean countTitle;
        int transactionDetailPendingVisibility;
        String operationDateText;
        String installmentsText;
        String currency;
        BigDecimal detailAmount;
        String description;
        if ((dirtyFlags & 18) != 0) {
            Boolean pendingProvision;
            Date operationDate;
            if (transactionDetail2 != null) {
                currency = transactionDetail2.getCurrency();
                pendingProvision = transactionDetail2.getPendingProvision();
                nofInstallments = transactionDetail2.getNofInstallments();
                detailAmount = transactionDetail2.getAmount();
                description = transactionDetail2.getDescription();
                operationDate = transactionDetail2.getOperationDate();
            } else {
                operationDate = null;
                currency = null;
                pendingProvision = null;
                nofInstallments = null;
                detailAmount = null;
                description = null;
            }
            // safeUnbox turns a null pendingProvision into false, so a detail without that value
            // hides amountLayout.
            boolean pending = safeUnbox(pendingProvision);
            countTitle = nofInstallments != null;
            // A null detail still passes a null date to the formatter.
            operationDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(operationDate);
            if ((dirtyFlags & 18) != 0) {
                if (pending) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if ((dirtyFlags & 18) != 0) {
                if (countTitle) {
                    // Bit 4096 marks a non-null installment count on this local copy; the count
                    // check after the message and enabled steps depends on it.
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if (nofInstallments != null) {
                installmentsText = nofInstallments.toString();
            } else {
                installmentsText = null;
            }
            if (pending) {
                transactionDetailPendingVisibility = View.VISIBLE;
            } else {
                transactionDetailPendingVisibility = View.GONE;
            }
        } else {
            currency = null;
            installmentsText = null;
            description = null;
            operationDateText = null;
            detailAmount = null;
            transactionDetailPendingVisibility = 0;
            countTitle = false;
        }
        int inputLayoutVisibility;
        if ((dirtyFlags & 20) != 0) {
            boolean statusNotEmpty = str6 != null;
            if ((dirtyFlags & 20) != 0) {
                if (statusNotEmpty) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (statusNotEmpty) {
                inputLayoutVisibility = View.VISIBLE;
            } else {
                inputLayoutVisibility = View.GONE;
            }
        } else {
            inputLayoutVisibility = 0;
        }
        int visibilityPending;
        if ((dirtyFlags & 24) != 0) {
            // Mask 24 is bit 8 or 16; a null enabled value unboxes to false and hides firstButton.
            boolean pending2 = safeUnbox(bool);
            if ((dirtyFlags & 24) != 0) {
                if (pending2) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if (pending2) {
                visibilityPending = View.VISIBLE;
            } else {
                visibilityPending = View.GONE;
            }
        } else {
            visibilityPending = 0;
        }
        // the installment count row is shown only for a positive count
        boolean positiveCount;
        // The count is read only when bit 4096 says it is non-null. Example: 3 installments show
        // countLayout, 0 installments fail the > 0 test and hide it, and null hides it through
        // countTitle.
        if ((dirtyFlags & 4096) != 0 && safeUnbox(nofInstallments) > 0) {
            positiveCount = true;
        } else {
            positiveCount = false;
        }
        int transactionInstallmentCountVisibility;
        if ((dirtyFlags & 18) != 0) {
            if (!countTitle) {
                positiveCount = false;
            }
            if ((dirtyFlags & 18) != 0) {
                if (positiveCount) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (positiveCount) {
                transactionInstallmentCountVisibility = View.VISIBLE;
            } else {
                transactionInstallmentCountVisibility = View.GONE;
            }
        } else {
            transactionInstallmentCountVisibility = 0;
        }
        if ((dirtyFlags & 24) != 0) {
            // Only firstButton follows the enabled flag; the other two buttons passed to
            // FormBinding are not touched here.
            this.firstButton.setVisibility(visibilityPending);
        }
        if ((dirtyFlags & 18) != 0) {
            // The amount adapter gets the detail amount, its currency and true; balanceText gets
            // the formatted date and countText the installment number as text.
            AmountBindingAdapter.setAmount(this.amountText, detailAmount, currency, true);
            this.amountLayout.setVisibility(transactionDetailPendingVisibility);
            TextViewBindings.setTextIfChanged(this.balanceText, operationDateText);
            TextViewBindings.setTextIfChanged(this.descriptionText, description);
            this.countLayout.setVisibility(transactionInstallmentCountVisibility);
            TextViewBindings.setTextIfChanged(this.countText, installmentsText);
        }
        if ((dirtyFlags & 17) != 0) {
            // The setter's amount controls pendingLayout and fills dateText.
            this.pendingLayout.setVisibility(amountVisibility);
            TextViewBindings.setTextIfChanged(this.dateText, amountString);
        }
        if ((dirtyFlags & 20) != 0) {
            this.labelLayout.setVisibility(inputLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.messageTextView, str6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in masks 17, 18, 20 and 24, so every group is recomputed on the next
            // pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
