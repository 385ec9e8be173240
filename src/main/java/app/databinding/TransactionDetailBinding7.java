/*
 * Binds a TransactionItem2 to a title, a date subtitle and an amount view. setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings runs its update whenever either bit is set,
 * reading the item through plain getters. It formats the date with
 * DateFormatType.ddMMyyyyDelimiterWithSlash and hides the subtitle when there is no date. No
 * LiveData is observed, so updates come only from setViewModel or invalidation.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Date;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.TransactionItem2;
import io.codevo.wallet.common.util.DateFormatType;

public final class TransactionDetailBinding7 extends SummaryBinding6 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a new item and 0x2 a full invalidation; this field is only read or written
     * under synchronized(this).
     */
    public long mDirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.tv_sub_title, 4);
        sViewsWithIds.put(app.R.id.tv_currency, 5);
        sViewsWithIds.put(app.R.id.tv_amount, 6);
    }

    public TransactionDetailBinding7(View root, LinearLayout layout, TextView firstText, TextView secondText, TextView thirdText, Object bindingComponent)
    {
        super(root, layout, firstText, secondText, thirdText, bindingComponent);
    }

    @Override
    public final void executeBindings()
    {
        long flags;

        synchronized (this)
        {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final TransactionItem2 viewModel = mViewModel;
        // 0 is View.VISIBLE; this stays 0 unless the date is null.
        int typeHeader = 0;
        // Initialized to null, so the null-item branch leaves it null, and that also hides the
        // subtitle.
        Date transactionDate = null;
        BigDecimal transactionApprovalAmount = null;
        String transactionDateText;
        String title;
        String resource;
        Boolean transactionTypeId;

        if ((flags & 3) != 0)
        {
            // With a null item every value is null, so the amount adapter gets nulls and the
            // subtitle is hidden.
            if (viewModel != null)
            {
                transactionDate = viewModel.getTransactionDate();
                title = viewModel.getTitle();
                resource = viewModel.getCurrency();
                transactionTypeId = viewModel.getIncoming();
                transactionApprovalAmount = viewModel.getAmount();
            } else
            {
                transactionApprovalAmount = null;
                title = null;
                resource = null;
                transactionTypeId = null;
            }

            // format runs even for a null date; whatever it returns then is not visible, because
            // the subtitle is hidden below.
            transactionDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(transactionDate);

            final boolean typeHeaderNullCheck;
            typeHeaderNullCheck = transactionDate == null;
            if ((flags & 3) != 0)
            {
                // flag 0x8: date missing, 0x4: date present
                flags |= typeHeaderNullCheck ? 0x8 : 0x4;
            }
            // 8 is View.GONE. For example, an item with no date hides the subtitle, and a later
            // item with a date leaves 0 and shows it again.
            if (typeHeaderNullCheck)
            {
                typeHeader = 8;
            }
        } else
        {
            title = null;
            resource = null;
            transactionTypeId = null;
            transactionDateText = null;
        }
        // batch finished
        if ((flags & 3) != 0)
        {
            // The currency and the incoming flag go to the adapter together with the amount.
            AmountBindingAdapter.setAmount(this.valueView, transactionApprovalAmount, resource, transactionTypeId);
            TextViewBindings.setTextIfChanged(this.subtitleView, transactionDateText);
            this.subtitleView.setVisibility(typeHeader);
            TextViewBindings.setTextIfChanged(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning 2 drops a pending 0x1, but 2 alone still passes the mask 3 and causes a
            // full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object param, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(TransactionItem2 item) {
        // The field is set before the lock is taken; executeBindings reads it only after taking
        // its flag snapshot.
        this.mViewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
