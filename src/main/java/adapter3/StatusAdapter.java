/*
 * Drives a RecyclerView of TransactionItem2 rows from a LoadState. While loading it shows two
 * placeholder rows; for no data or a failure it shows a single message row; otherwise it shows one
 * bound row per item. onFilterChanged is where the shown code changes state, and it always follows
 * with a full refresh so getItemCount, getItemViewType and onBindViewHolder all read the same
 * state. The view type depends only on state, never on position. Item rows pass clicks with their
 * holder and position to the optional listener.
 */
package adapter3;

import io.codevo.wallet.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import views.ViewInflater;

import app.creditcard.application.UiHelper;

import app.statement.TransactionItem2;

import app.databinding.SummaryBinding6;

import app.ui.common.ItemActionListener;

import binding.FilterableAdapter;

import model4.LoadState;

public final class StatusAdapter extends FilterableAdapter<TransactionItem2, RecyclerView.ViewHolder> {
  private static final int TYPE_LOADING = 0;
  private static final int TYPE_DEFAULT = 1;
  private static final int TYPE_MESSAGE = 2;
  private static final int TYPE_ERROR = 3;

  public final ItemActionListener<RecyclerView.ViewHolder> clickListener;
  /**
   * Starts as LOADING, so the list shows two loading rows until the first onFilterChanged.
   */
  public       LoadState state = LoadState.LOADING;

  public StatusAdapter(ItemActionListener<RecyclerView.ViewHolder> clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public final int getItemViewType(int position) {
    int viewtype;
    // Position is ignored: every row in a given state shares one view type.
    if (state == LoadState.LOADING) {
      viewtype = TYPE_LOADING;
    } else if (state == LoadState.NO_DATA) {
      viewtype = TYPE_MESSAGE;
    } else if (state == LoadState.FAILED) {
      viewtype = TYPE_ERROR;
    } else {
      viewtype = TYPE_DEFAULT;
    }

    return viewtype;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    RecyclerView.ViewHolder holder_ = holder;
    // Item rows read items in READY and in a null state alike. LOADING binds nothing.
    if (state == LoadState.FAILED) {
      // The cast holds because FAILED maps to TYPE_ERROR, which onCreateViewHolder builds as a
      // MessageViewHolder.
      MessageViewHolder messageViewHolder = (MessageViewHolder) holder_;
      messageViewHolder.messageView.setText(R.string.error_happened_please_try_again);
    } else if (state == LoadState.NO_DATA) {
      MessageViewHolder messageViewHolder = (MessageViewHolder) holder_;
      messageViewHolder.messageView.setText(R.string.empty_message);
    } else if (holder_ instanceof ItemViewHolder) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder_;
      // position indexes items directly, because getItemCount returns items.size() in this state.
      var item = items.get(position);
      itemViewHolder.binding.setViewModel(item);
    }
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    if (viewType == TYPE_LOADING) {
      var v = ViewInflater.inflate(parent, R.layout.progress, parent, false);
      viewHolder = new LoadingViewHolder(v);
    } else if (viewType == TYPE_DEFAULT) {
      SummaryBinding6 binding = (SummaryBinding6) UiHelper.inflateBinding(parent, R.layout.tab_item_summary_item, parent, false);
      viewHolder = new ItemViewHolder(binding);
    } else {
      // TYPE_MESSAGE and TYPE_ERROR share the empty-state layout. Their text differs only at bind
      // time.
      var v = ViewInflater.inflate(parent, R.layout.list_item_summary_empty_state, parent, false);
      var messageViewHolder = new MessageViewHolder(v);
      // The holder's constructor leaves messageView unset, so it is filled here right after
      // construction.
      messageViewHolder.messageView = (TextView) AppConnectInternal.findViewById(v, R.id.message_text);
      viewHolder = messageViewHolder;
    }

    return viewHolder;
  }

  @Override
  public final void onFilterChanged(LoadState state) {
    this.state = state;

    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    int size;

    if (state == LoadState.LOADING) {
      // Two loading placeholders, each a LoadingViewHolder that binds nothing.
      size = 2;
    } else if (state == LoadState.NO_DATA || state == LoadState.FAILED) {
      size = 1;
    } else {
      // Covers every other state, including null. A null items list gives zero rows.
      size = items == null ? 0 : items.size();
    }

    return size;
  }

  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SummaryBinding6 binding;

    public ItemViewHolder(SummaryBinding6 itemBinding) {
      super(itemBinding.getRoot());
      this.binding = itemBinding;

      itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
        public final void onClick(View v) {
          AppConnectInternal.collectButtonClickEvent(v);

          var holder = ItemViewHolder.this;
          // The listener may be null, in which case the click is only passed to AppConnectInternal
          // above.
          if (holder.getAdapter().clickListener != null) {
            holder.getAdapter().clickListener.onItemClick(holder, holder.getAdapterPosition());
          }
        }
      });
    }

    final StatusAdapter getAdapter() {
      return StatusAdapter.this;
    }
  }

  public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View itemView) {
      super(itemView);
    }
  }

  public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView messageView;

    public MessageViewHolder(View itemView) {
      super(itemView);
    }
  }
}
