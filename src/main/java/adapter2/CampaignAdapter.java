package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AmountDetailBinding;
import app.databinding.CreditCardApplicationBinding;
import app.databinding.DateTextBinding3;
import app.models.application.ApplicationInfo2;
import app.models.application.ApplicationSummary;
import app.models.application.CardApplicationInfo;
import app.ui.common.ItemActionListener;
import io.codevo.wallet.R;

/**
 * The application tracking list: the debit card applications (headers), then the credit card
 * applications (items3), then the limit applications (footers). A tap on a row goes to
 * clickListener with the row's holder, whose binding holds the application.
 */
public final class CampaignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    public ItemActionListener<RecyclerView.ViewHolder> clickListener;
    public List<ApplicationSummary> headers;
    public List<ApplicationInfo2> items3;
    public List<CardApplicationInfo> footers;

    /** Shows the current lists again. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        return size(headers) + size(items3) + size(footers);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < size(headers)) {
            return TYPE_HEADER;
        }
        return position < size(headers) + size(items3) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new LastViewHolder((DateTextBinding3) DataBindingUtil.inflate(inflater, R.layout.debit_card_application, parent, false));
        }
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder((CreditCardApplicationBinding) DataBindingUtil.inflate(inflater, R.layout.credit_card_application, parent, false));
        }
        return new FooterViewHolder((AmountDetailBinding) DataBindingUtil.inflate(inflater, R.layout.credit_card_limit_application, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int headerCount = size(headers);
        int itemCount = size(items3);
        if (holder instanceof LastViewHolder) {
            DateTextBinding3 binding = ((LastViewHolder) holder).binding;
            binding.setStatus(headers.get(position));
            binding.executePendingBindings();
        } else if (holder instanceof ItemViewHolder) {
            CreditCardApplicationBinding binding = ((ItemViewHolder) holder).binding;
            binding.setItemModel(items3.get(position - headerCount));
            binding.executePendingBindings();
        } else {
            AmountDetailBinding binding = ((FooterViewHolder) holder).binding;
            binding.setBankModel(footers.get(position - headerCount - itemCount));
            binding.executePendingBindings();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(holder, adapterPosition);
                }
            }
        });
    }

    public static final class LastViewHolder extends RecyclerView.ViewHolder {
        public final DateTextBinding3 binding;

        public LastViewHolder(DateTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CreditCardApplicationBinding binding;

        public ItemViewHolder(CreditCardApplicationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final AmountDetailBinding binding;

        public FooterViewHolder(AmountDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
