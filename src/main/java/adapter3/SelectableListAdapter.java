/*
 * Binds SelectableItem entries into rows through a data binding, with placeholder rows for the
 * loading, failed and empty states. The public state field drives row count, view type and binding
 * alike, and onFilterChanged sets it and rebuilds all rows. state starts null, which is handled
 * like a ready state, so entries show until a state arrives. Rows have no click handling here.
 */
package adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.statement.SelectableItem;
import app.databinding.TitleBinding3;
import binding.FilterableAdapter;
import model4.LoadState;
import app.creditcard.application.UiHelper;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

public final class SelectableListAdapter extends FilterableAdapter<SelectableItem, RecyclerView.ViewHolder> {
   /**
    * Null until first assigned; it is compared by identity against the LoadState constants.
    */
   public LoadState state;

	@Override
	public final int getItemCount() {
      LoadState current = state;
      int count;
      if (current == LoadState.LOADING) {
         // LOADING shows three placeholder rows, and NO_DATA or FAILED shows one message row. Any
         // other state shows one row per item, or none if items is null.
         count = 3;
      } else if (current != LoadState.NO_DATA && current != LoadState.FAILED) {
         count = 0;
         List<SelectableItem> selectableItems = items;
         if (selectableItems != null) {
            count = selectableItems.size();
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
      if (current == LoadState.LOADING) {
         // Types are 0 for loading, 1 for an entry, 2 for no data and 3 for failed.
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
      // Each cast relies on the view type for the same state; any non-placeholder state binds entries.
      if (current == LoadState.FAILED) {
         ((SelectableListAdapter.MessageViewHolder)holder).messageView.setText(2131821380);
      } else if (current == LoadState.NO_DATA) {
         ((SelectableListAdapter.MessageViewHolder)holder).messageView.setText(2131821551);
      } else if (current != LoadState.LOADING) {
         SelectableItem item = items.get(position);
         SelectableListAdapter.BindingViewHolder bindingHolder = (SelectableListAdapter.BindingViewHolder)holder;
         bindingHolder.binding.setHeader(item);
      }

   }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      // Type 1 inflates a data-binding layout and stores the binding on the holder after
      // construction. Types 2 and 3, and unknown types, share the message layout.
      if (viewType == 0) {
         vh = SelectableListAdapter.this.new LoadingViewHolder(ViewInflater.inflate(parent, 2131492951, parent, false));
      } else if (viewType == 1) {
         TitleBinding3 binding = (TitleBinding3) UiHelper.inflateBinding(parent, 2131492949, parent, false);
         SelectableListAdapter.BindingViewHolder holder = SelectableListAdapter.this.new BindingViewHolder(binding.getRoot());
         holder.binding = binding;
         vh = holder;
      } else {
         View messageItemView = ViewInflater.inflate(parent, 2131493390, parent, false);
         SelectableListAdapter.MessageViewHolder messageHolder = SelectableListAdapter.this.new MessageViewHolder(messageItemView);
         messageHolder.messageView = (TextView) AppConnectInternal.findViewById(messageItemView, 2131298021);
         vh = messageHolder;
      }

      return vh;
   }

	@Override
	public final void onFilterChanged(LoadState filterItem) {
      // Row count and types both depend on state, so every row is rebuilt.
      state = filterItem;
      notifyDataSetChanged();
   }

	/**
	 * Placeholder row with nothing to bind.
	 */
	public final class LoadingViewHolder extends RecyclerView.ViewHolder {
		public LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * binding is null until onCreateViewHolder assigns it.
	 */
	public final class BindingViewHolder extends RecyclerView.ViewHolder {
		public TitleBinding3 binding;

		public BindingViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Message row shared by the failed and empty states; onCreateViewHolder fills in messageView.
	 */
	public final class MessageViewHolder extends RecyclerView.ViewHolder {
		public TextView messageView;

		public MessageViewHolder(View itemView) {
			super(itemView);
		}
	}
}
