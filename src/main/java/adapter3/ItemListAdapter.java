/*
 * Lists receipt transactions, replacing the list with placeholder rows while a LoadState says the
 * data is loading, failed or empty. state starts as LOADING and changes only through
 * onFilterChanged, which triggers a full refresh. getItemCount, getItemViewType and
 * onBindViewHolder all branch on state in the same way, so each row's holder class matches what
 * binding casts it to. Tapping a transaction row reports the holder and its position to the
 * listener.
 */
package adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.ui.common.ItemActionListener;
import app.statement.ReceiptTransaction;
import app.databinding.ItemDetailBinding;
import binding.FilterableAdapter;
import model4.LoadState;
import app.creditcard.application.UiHelper;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

public final class ItemListAdapter
   extends FilterableAdapter<ReceiptTransaction, RecyclerView.ViewHolder> {
   /**
    * Current load state; a null value behaves like READY and shows the transactions.
    */
   public LoadState state;
   public final ItemActionListener<RecyclerView.ViewHolder> listener;

	public ItemListAdapter(ItemActionListener<RecyclerView.ViewHolder> listener) {
      state = LoadState.LOADING;
      this.listener = listener;
   }

	@Override
	public final int getItemCount() {
      LoadState current = state;
      int count;
      // LOADING shows two placeholder rows, and NO_DATA or FAILED shows one message row. Any other
      // state, null included, shows one row per transaction, or none when items is null.
      if (current == LoadState.LOADING) {
         count = 2;
      } else if (current != LoadState.NO_DATA && current != LoadState.FAILED) {
         count = 0;
         List<ReceiptTransaction> transactions = items;
         if (transactions != null) {
            count = transactions.size();
         }
      } else {
         count = 1;
      }

      return count;
   }

	@Override
	public final int getItemViewType(int position) {
      LoadState current = state;
      int viewType;
      // Types are 0 for loading, 1 for a transaction, 2 for no data and 3 for failed; every row in
      // a given state shares one type.
      if (current == LoadState.LOADING) {
         viewType = 0;
      } else if (current == LoadState.NO_DATA) {
         viewType = 2;
      } else if (current == LoadState.FAILED) {
         viewType = 3;
      } else {
         viewType = 1;
      }

      return viewType;
   }

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LoadState current = state;
      // Message rows get their text here because types 2 and 3 share one layout. Loading rows
      // match no branch and stay unbound.
      if (current == LoadState.FAILED) {
         ((ItemListAdapter.MessageViewHolder)holder).messageView.setText(2131821380);
      } else if (current == LoadState.NO_DATA) {
         ((ItemListAdapter.MessageViewHolder)holder).messageView.setText(2131820910);
      } else if (holder instanceof ItemListAdapter.ItemViewHolder) {
         // Item rows bind in READY and in a null state alike.
         ReceiptTransaction transaction = items.get(position);
         ItemListAdapter.ItemViewHolder itemHolder = (ItemListAdapter.ItemViewHolder)holder;
         itemHolder.itemBinding.setItem(transaction);
      }

   }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      // Types 2 and 3, and any unknown type, get the message layout; its TextView is looked up
      // here and stored on the holder.
      if (viewType == 0) {
         vh = ItemListAdapter.this.new LoadingViewHolder(ViewInflater.inflate(parent, 2131492951, parent, false));
      } else if (viewType == 1) {
         vh = ItemListAdapter.this.new ItemViewHolder((ItemDetailBinding)UiHelper.inflateBinding(parent, 2131492974, parent, false));
      } else {
         View messageItemView = ViewInflater.inflate(parent, 2131493390, parent, false);
         ItemListAdapter.MessageViewHolder messageHolder = ItemListAdapter.this.new MessageViewHolder(messageItemView);
         messageHolder.messageView = (TextView) AppConnectInternal.findViewById(messageItemView, 2131298021);
         vh = messageHolder;
      }

      return vh;
   }

	@Override
	public final void onFilterChanged(LoadState filterItem) {
      // The new state replaces the old one, and all rows are rebuilt because both row count and
      // row types depend on it.
      state = filterItem;
      notifyDataSetChanged();
   }

	/**
	 * Row bound to one ReceiptTransaction through its data binding.
	 */
	public final class ItemViewHolder extends RecyclerView.ViewHolder {
		public final ItemDetailBinding itemBinding;

		public ItemViewHolder(ItemDetailBinding itemBinding) {
         super(itemBinding.getRoot());
         this.itemBinding = itemBinding;
         itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               AppConnectInternal.collectButtonClickEvent(v);
               ItemViewHolder holder = ItemViewHolder.this;
               // When the listener is null, taps are not forwarded.
               ItemActionListener<RecyclerView.ViewHolder> itemListener = holder.outer().listener;
               if (itemListener != null) {
                  itemListener.onItemClick(holder, holder.getAdapterPosition());
               }

            }
         });
      }

		final ItemListAdapter outer() {
			return ItemListAdapter.this;
		}
	}

	public final class MessageViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Set by onCreateViewHolder right after construction, and null before that.
		 */
		public TextView messageView;

		public MessageViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Placeholder row with nothing to bind.
	 */
	public final class LoadingViewHolder extends RecyclerView.ViewHolder {
		public LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
