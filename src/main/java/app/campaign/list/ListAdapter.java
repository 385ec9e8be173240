/*
 * Shows push notifications as summary cards, with a single empty row when there are none and no
 * rows at all while loading. getItemCount, getItemViewType and onCreateViewHolder agree on two
 * view types: 0 for the empty row built from list_item_empty and 1 for summary cards, so the list
 * is either one empty row or all cards. onFilterChanged sets the loading flag that getItemCount
 * reads. onBindViewHolder fills only card holders, choosing icon and background from the
 * notification's type and status and wiring click and long-click to the optional listener.
 */
package app.campaign.list;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.R;
import app.binding.amount.PaymentUtils;
import app.databinding.ListItemEmptyBinding;
import app.databinding.SummaryCardBinding;
import app.creditcard.application.UiHelper;
import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import model4.LoadState;
import io.codevo.wallet.model.home.PushNotification2;
import compat.StateCheck;

public final class ListAdapter
        extends FilterableAdapter<PushNotification2, RecyclerView.ViewHolder> {
    /**
     * Optional; when null, clicks are only recorded and long presses are still consumed.
     */
    public ItemActionListener<ItemViewHolder> listener;
    /**
     * Set by onFilterChanged; while true, getItemCount reports 0, hiding both the cards and the
     * empty row.
     */
    public boolean loading;

    @Override
    public int getItemCount() {
        if (loading) {
            return 0;
        }
        // A null or empty list yields one row for the empty view, e.g. 0 items gives 1 and 3 items
        // gives 3.
        return PaymentUtils.isNullOrEmpty(items)
                ? 1
                : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position, so all rows
        // share one type at any moment.
        boolean empty = PaymentUtils.isNullOrEmpty(items);
        return empty
                ? 0
                : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty row's holder has nothing to bind.
        if (holder instanceof ItemViewHolder) {
            PushNotification2 item = items.get(position);
            ItemViewHolder casted = (ItemViewHolder) holder;
            SummaryCardBinding binding = casted.binding;
            String message = item.getPushMessage();
            // The item is only bound when the trigger reports an illegal state.
            try {
                StateCheck.verify();
                throw null;
            }
            catch (IllegalStateException ignore) {
                item.setPushMessage(message.toString());
                binding.setSummary(item);

                // Type 1 gets the info icon and every other type the warning icon.
                if (item.getType() == 1) {
                    binding.icon.setImageResource(R.drawable.img_notification_info);
                }
                else {
                    binding.icon.setImageResource(R.drawable.img_notification_warn);
                }

                // Status 0 gets the "#ECECEC" background and any other status white; both are set
                // so a recycled holder drops the previous row's color.
                if (item.getStatus() == 0) {
                    binding.container.setBackgroundColor(Color.parseColor("#ECECEC"));
                }
                else {
                    binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConnectInternal.collectButtonClickEvent(view);
                        if (listener != null) {
                            // The listener receives the holder and the position captured at this
                            // bind.
                            listener.onItemClick(casted, position);
                        }
                    }
                };

                casted.itemView.setOnClickListener(clickListener);
                View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.onItemLongClick(casted, position);
                        }
                        // Returning true reports the long press as consumed.
                        return true;
                    }
                };
                holder.itemView.setOnLongClickListener(longClickListener);
            }
        }
    }

    @Override
    public void onFilterChanged(LoadState state) {
        // Only LOADING sets the flag; every other state clears it.
        if (state == LoadState.LOADING) {
            this.loading = true;
        }
        else {
            this.loading = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int type) {
        // Type 0 is the empty row and anything else a summary card, matching getItemViewType.
        if (type == 0) {
            ListItemEmptyBinding binding =
                    ((ListItemEmptyBinding) UiHelper.inflateBinding(
                            container,
                            R.layout.list_item_empty,
                            container,
                            false));

            return new EmptyViewHolder(binding.getRoot());
        }
        else {
            SummaryCardBinding binding = (SummaryCardBinding) UiHelper.inflateBinding(
                    container,
                    R.layout.summary_card,
                    container,
                    false);
            ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
    }

    /**
     * binding is set in onCreateViewHolder right after construction.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public SummaryCardBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marks the empty row; it holds no views and onBindViewHolder skips it.
     */
    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
