/*
 * Shows a list of point transaction discounts as signed amounts, or a single placeholder row when
 * the list is null or empty. The view type decides which holder is built: type 0 reuses the
 * transaction adapter's empty holder with a fixed message, and type 1 inflates a discount row
 * whose title shows the amount. Binding tells the holders apart by class rather than by view type,
 * so the two must stay in step.
 */
package app.ui.lists;

import app.binding.amount.AmountBindingAdapter;
import app.telemetry.CollectionUtils;
import app.databinding.AbstractTextBinding;
import app.points.PointTransactionDiscount;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.FilterableAdapter;

import java.math.BigDecimal;

import app.creditcard.application.UiHelper;
import io.codevo.wallet.R;
import views.ViewInflater;

/**
 * Simple recycler view adapter for voucher values
 */

public final class AmountItemAdapter
        extends FilterableAdapter<PointTransactionDiscount, RecyclerView.ViewHolder>
{

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, so an empty list maps to the placeholder and a filled
        // one to discount rows.
        if (CollectionUtils.isNullOrEmpty(items)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemCount() {
        // Reports one row for an empty list so that the placeholder is still laid out.
        if (CollectionUtils.isNullOrEmpty(items)) {
            return 1;
        } else {
            return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof StatusItemAdapter.EmptyViewHolder) {
            ((StatusItemAdapter.EmptyViewHolder) holder).label.setText(R.string.status_empty_value);
        } else {
            PointTransactionDiscount item = items.get(position);
            AmountViewHolder vHolder = (AmountViewHolder)holder;
            vHolder.binding.setItem(item);

            // Show the discount with its sign inverted (zero when missing)
            BigDecimal discount = item.getDiscountAmount();
            AbstractTextBinding b = vHolder.binding;
            // Worked examples: a discount of -5.00 takes the abs branch and shows 5.00, 5.00 is
            // negated to -5.00, and zero takes the abs branch and stays 0.
            if (discount == null) {
                AmountBindingAdapter.setAmount(b.titleText, BigDecimal.ZERO, null, null);
            } else if (BigDecimal.ZERO.compareTo(item.getDiscountAmount()) >= 0) {
                AmountBindingAdapter.setAmount(b.titleText,
                    item.getDiscountAmount().abs(), item.getDiscountCurrency(), null);
            } else {
                AmountBindingAdapter.setAmount(b.titleText,
                    item.getDiscountAmount().negate(), item.getDiscountCurrency(), null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == 0) {
            // Handle empty data
            View emptyView = ViewInflater.inflate(parent, R.layout.view_status, parent, false);
            return new StatusItemAdapter.EmptyViewHolder(emptyView);
        } else {
            AbstractTextBinding binding = (AbstractTextBinding) UiHelper.inflateBinding(
                parent, R.layout.view_status_item_discount, parent, false);
            AmountViewHolder holder = new AmountViewHolder(binding.getRoot());
            // The binding is attached after construction, so the holder's field is null until this
            // line runs.
            holder.binding = binding;
            return holder;
        }
    }

    public final class AmountViewHolder
            extends RecyclerView.ViewHolder
    {

        public AbstractTextBinding binding;

        public AmountViewHolder(View itemView) {
            super(itemView);
        }
    }
}
