/*
 * Lists documents as rows showing the document type name and insert date, and forwards row clicks
 * to an optional listener. onCreateViewHolder finds the title and date views once per holder.
 * onBindViewHolder fills them and replaces the row's click listener on each bind.
 */
package app.campaign.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.text.SimpleDateFormat;

import app.R;
import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import io.codevo.wallet.model.home.DocumentInfo;
import views.ViewInflater;

public final class TransactionAdapter
        extends FilterableAdapter<DocumentInfo, RecyclerView.ViewHolder> {
    /**
     * May be null; clicks are then only recorded.
     */
    public ItemActionListener<RecyclerView.ViewHolder> listener;

    @Override
    public int getItemCount() {
        // Reads items directly, so the list must be set before the RecyclerView asks for a count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {
        DocumentInfo item = items.get(position);
        TransactionViewHolder casted = (TransactionViewHolder) holder;
        casted.title.setText(item.getDocumentTypeName());

        // The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
        // slashes; a new formatter in the default locale is made on each bind.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("dd/MM/yyyy");
        String dateText =
                dateFormat.format(
                        item.getInsertDate());
        casted.date.setText(dateText);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is recorded even when no listener is set.
                AppConnectInternal.collectButtonClickEvent(view);

                if (TransactionAdapter.this.listener != null) {
                    // Passes the holder and the position from the bind that created this listener.
                    TransactionAdapter.this.listener.onItemClick(holder, position);
                }
            }
        };
        holder.itemView.setOnClickListener(listener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.view_list_item_transaction, parent, false);
        TransactionViewHolder holder = new TransactionViewHolder(itemView);
        holder.title = (TextView) AppConnectInternal.findViewById(itemView, R.id.title);
        holder.date = (TextView) AppConnectInternal.findViewById(itemView, R.id.date);
        return holder;
    }

    /**
     * title and date are assigned in onCreateViewHolder.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView title, date;

        public TransactionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
