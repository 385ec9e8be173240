/*
 * Concrete home summary binding that turns a TransactionDetail2 into two formatted date strings
 * and an amount. setViewModel stores the summary and sets bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings then takes the flags under the lock, reads the amount and
 * date, formats the date with the dd_MMMM and EEEE formats and writes three superclass views. No
 * observables are registered, so changes made inside the summary object are not picked up
 * automatically.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.math.BigDecimal;
import java.util.Date;

import app.binding.amount.AmountBindingAdapter;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.model.home.TransactionDetail2;
import app.binding.text.TextViewBindings;

public final class HomeBinding2 extends HomeSummaryBinding {

    /**
     * Maps twelve view ids to binding-array indices 4 through 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.avatarImage, 4);
        viewIds.put(R.id.roundImage, 5);
        viewIds.put(R.id.titleText, 6);
        viewIds.put(R.id.innerContainer, 7);
        viewIds.put(R.id.requestImage, 8);
        viewIds.put(R.id.addPlateGroup, 9);
        viewIds.put(R.id.submitButton, 10);
        viewIds.put(R.id.secondarButton, 11);
        viewIds.put(R.id.plate, 12);
        viewIds.put(R.id.startButton, 13);
        viewIds.put(R.id.startButton_1, 14);
        viewIds.put(R.id.contactFab, 15);
    }

    public HomeBinding2(Object bindingComponent, View root, TextView firstText, TextView secondText,
                        TextView thirdText, TextView fourthText, TextView fifthText, ImageView firstImage,
                        LinearLayout contentLayout, ImageView secondImage, TextView sixthText, TextView seventhText,
                        TextView eighthText, TextView ninthText, ImageView thirdImage, CardView cardView,
                        ImageView fourthImage) {
        super(bindingComponent, root, firstText, secondText, thirdText, fourthText, fifthText, firstImage,
                contentLayout, secondImage, sixthText, seventhText, eighthText, ninthText, thirdImage, cardView,
                fourthImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. This is harmless because 0x2 alone
                // passes the 0x3 mask in executeBindings and everything is reread.
                mDirtyFlags = 0x2L;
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
    public final void setViewModel(@Nullable TransactionDetail2 summary) {
        this.summary = summary;
        synchronized(this) {
            // The bit is ORed under the lock so it cannot be lost while executeBindings is copying
            // and clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one synchronized block. A setViewModel that arrives
        // during binding therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal localTxnAmount = null;
        // The summary is read once into a local so the whole pass works on the same object.
        TransactionDetail2 viewModel = summary;
        String javaLangStringViewModelTxnDateAppDateFormatDateFormatTypeDdMMMM = null;
        Date viewModelTxnDate = null;
        String javaLangStringViewModelTxnDateAppDateFormatDateFormatTypeEEEE = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are recomputed. With a null summary the amount and date stay null, and the null date is
        // still handed to both formats.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.localTxnAmount
                localTxnAmount = viewModel.getLocalTxnAmount();
                // read viewModel.txnDate
                viewModelTxnDate = viewModel.getTxnDate();
            }
            // read DateFormatType.dd_MMMM.format(viewModel.txnDate)
            javaLangStringViewModelTxnDateAppDateFormatDateFormatTypeDdMMMM = DateFormatType.dd_MMMM.format(viewModelTxnDate);
            // read DateFormatType.EEEE.format(viewModel.txnDate)
            javaLangStringViewModelTxnDateAppDateFormatDateFormatTypeEEEE = DateFormatType.EEEE.format(viewModelTxnDate);
        }
        // This uses the same mask as the read block, so views are written only when the values
        // above were computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.valueText, javaLangStringViewModelTxnDateAppDateFormatDateFormatTypeDdMMMM);
            TextViewBindings.setTextIfChanged(this.languageCode, javaLangStringViewModelTxnDateAppDateFormatDateFormatTypeEEEE);
            AmountBindingAdapter.setAmount(this.localeSelectView, localTxnAmount, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
