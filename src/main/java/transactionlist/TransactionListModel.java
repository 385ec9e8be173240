package transactionlist;

import android.view.View;
import android.view.ViewGroup;

import app.creditcard.application.UiHelper;
import app.databinding.MobilePayDetailBinding;

import io.codevo.wallet.R;
import io.codevo.wallet.pay.lasttransactions.models.model.MobilePayTransactionDetailDTO;

import ui.adapters.ClickableAdapter;

/**
 * Adapter of the last mobile-payment transactions list (AlnoNexFragment, ContentBinding2.item,
 * which the list binding sets as the RecyclerView's adapter): one view_pay_last_transaction row a
 * transaction; a tapped row goes to the listener.
 */
public final class TransactionListModel extends ClickableAdapter<MobilePayTransactionDetailDTO, TransactionListModel.Holder> {

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MobilePayDetailBinding binding = (MobilePayDetailBinding) UiHelper.inflateBinding(parent, R.layout.view_pay_last_transaction, parent, false);
        Holder holder = new Holder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        holder.binding.setTransactionDetail(this.items.get(position));
    }

    public final class Holder extends ClickableHolder {
        public MobilePayDetailBinding binding;

        public Holder(View view) {
            super(view);
        }
    }
}
