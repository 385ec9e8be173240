/*
 * Lists card transactions grouped by card, with one section per CardTransactionInfo and a header
 * that carries the emboss name and masked card number. In LOADING, NO_DATA and FAILED the whole
 * list becomes a single section with a plain header and either five loading rows or one message
 * row. state, set through onFilterChanged, drives section count, row counts, view types and
 * binding, so these must agree; the codes getItemTypeCount returns are the same ones
 * createItemViewHolder handles. Tapping a transaction that has details maps the flat position back
 * to a section and offset and reports them to clickListener.
 */
package adapter3;

import views.ViewInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.SectionedAdapter;
import app.databinding.SettingsBinding4;
import model4.LoadState;
import app.statement.TransactionDetail2;
import app.creditcard.application.UiHelper;
import app.ui.common.ItemMoveListener;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;

import java.util.List;

public final class TransactionAdapter extends SectionedAdapter<CardTransactionInfo, RecyclerView.ViewHolder> {
   /**
    * Null until onFilterChanged runs; READY is the only state that binds real data.
    */
   public LoadState state;
   /**
    * Receives the section and offset of a tapped transaction that has details; may be null.
    */
   public ItemMoveListener<RecyclerView.ViewHolder> clickListener;
   /**
    * Passed to every bound transaction row as its checked flag; may be null.
    */
   public Boolean selected;

	@Override
	public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      // Code 4 gets the loading placeholder and 5 the transaction row with its data binding. Codes
      // 2 and 3, and any other code, get the message row, whose TextView is found here.
      if (viewType == 4) {
         vh = TransactionAdapter.this.new LoadingViewHolder(ViewInflater.inflate(parent, 2131492951, parent, false));
      } else if (viewType == 5) {
         SettingsBinding4 binding = (SettingsBinding4)UiHelper.inflateBinding(parent, 2131492952, parent, false);
         vh = TransactionAdapter.this.new ChildItemViewHolder(binding);
      } else {
         View messageItemView = ViewInflater.inflate(parent, 2131493390, parent, false);
         TransactionAdapter.MessageViewHolder messageHolder = TransactionAdapter.this.new MessageViewHolder(messageItemView);
         messageHolder.messageView = (TextView)AppConnectInternal.findViewById(messageItemView, 2131298021);
         vh = messageHolder;
      }

      return vh;
   }

	@Override
	public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      // Type 0 is the plain header used outside READY; other types get the card header, whose
      // title and second TextView are found here.
      if (viewType == 0) {
         vh = TransactionAdapter.this.new GroupHeaderViewHolder(ViewInflater.inflate(parent, 2131493014, parent, false));
      } else {
         View itemView = ViewInflater.inflate(parent, 2131493481, parent, false);
         TransactionAdapter.GroupItemViewHolder holder = TransactionAdapter.this.new GroupItemViewHolder(itemView);
         holder.titleView = (TextView)AppConnectInternal.findViewById(itemView, 2131298498);
         holder.amountView = (TextView)AppConnectInternal.findViewById(itemView, 2131298499);
         vh = holder;
      }

      return vh;
   }

	@Override
	public final void onFilterChanged(LoadState filterItem) {
      state = filterItem;
      notifyDataSetChanged();
   }

	@Override
	public final int getItemTypeCount() {
      LoadState current = state;
      byte type;
      if (current == LoadState.LOADING) {
         type = 4;
      } else if (current == LoadState.NO_DATA) {
         type = 2;
      } else if (current == LoadState.FAILED) {
         type = 3;
      } else {
         type = 5;
      }

      return type;
   }

	@Override
	public final int getSectionCount() {
      // READY gives one section per card; every other state, null included, gives a single
      // section.
      return state == LoadState.READY ? items.size() : 1;
   }

	@Override
	public final int getSectionItemCount(int section) {
      LoadState current = state;
      int count;
      // LOADING fills its one section with five placeholders, and NO_DATA or FAILED with one
      // message row. Otherwise the row count is the section's transaction count, or 0 when that
      // list is null.
      if (current == LoadState.LOADING) {
         count = 5;
      } else if (current != LoadState.NO_DATA && current != LoadState.FAILED) {
         List<TransactionDetail2> transactions = items.get(section).getTransactionsList();

         if (transactions != null) {
            count = transactions.size();
         } else {
            count = 0;
         }
      } else {
         count = 1;
      }

      return count;
   }

	@Override
	public final int getHeaderViewType() {
      int type;
      // Card headers appear only in READY; any other state uses the plain header type 0.
      if (state == LoadState.READY) {
         type = 1;
      } else {
         type = 0;
      }

      return type;
   }

	@Override
	public final void bindItem(RecyclerView.ViewHolder viewHolder, int section, int offset) {
      LoadState current = state;
      // Loading rows match no branch and are left as inflated.
      if (current == LoadState.FAILED) {
         ((TransactionAdapter.MessageViewHolder)viewHolder).messageView.setText(2131821380);
      } else if (current == LoadState.NO_DATA) {
         ((TransactionAdapter.MessageViewHolder)viewHolder).messageView.setText(2131821202);
      } else if (current == LoadState.READY) {
         // offset indexes the section's transaction list. A READY row holds a ChildItemViewHolder
         // because type 5 is returned for READY.
         TransactionAdapter.ChildItemViewHolder holder = (TransactionAdapter.ChildItemViewHolder)viewHolder;
         CardTransactionInfo info = items.get(section);
         TransactionDetail2 detail = info.getTransactionsList().get(offset);
         holder.binding.setItem(detail);
         // Every row gets the same selected flag.
         holder.binding.setChecked(selected);
      }
   }

	@Override
	public final void bindHeader(RecyclerView.ViewHolder viewHolder, int section) {
      // Outside READY the plain header is left unbound.
      if (state == LoadState.READY) {
         TransactionAdapter.GroupItemViewHolder holder = (TransactionAdapter.GroupItemViewHolder)viewHolder;
         holder.titleView.setText(items.get(section).getEmbossName());
         String maskedCardNo = items.get(section).getMaskedCardNo();
         // amountView receives the masked card number.
         holder.amountView.setText(maskedCardNo);
      }
   }

	public final class ChildItemViewHolder extends RecyclerView.ViewHolder {
		public final SettingsBinding4 binding;

		public ChildItemViewHolder(SettingsBinding4 binding) {
         super(binding.getRoot());
         this.binding = binding;
         binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               AppConnectInternal.collectButtonClickEvent(v);
               ChildItemViewHolder holder = ChildItemViewHolder.this;
               // The flat adapter position is turned into a section and an offset within it, which
               // index items and that section's transaction list.
               int adapterPosition = holder.getAdapterPosition();
               TransactionAdapter adapter = holder.outer();
               SectionedAdapter.SectionPosition sectionPosition = adapter.findSectionPosition(adapterPosition);
               List<CardTransactionInfo> infos = adapter.items;
               int section = sectionPosition.section;
               List<TransactionDetail2> transactions = infos.get(section).getTransactionsList();
               int position = sectionPosition.position;
               // only transactions that have details forward the click
               if (transactions.get(position).getHasDetail()) {
                  // Taps are dropped when no clickListener is set; onItemMoved receives the
                  // section first, then the offset.
                  ItemMoveListener<RecyclerView.ViewHolder> listener = adapter.clickListener;
                  if (listener != null) {
                     listener.onItemMoved(section, position);
                  }
               }

            }
         });
      }

		/**
		 * Enclosing adapter, used to resolve positions and reach the listener.
		 */
		final TransactionAdapter outer() {
			return TransactionAdapter.this;
		}
	}

	/**
	 * Card header row; createHeaderViewHolder sets both of its TextViews.
	 */
	public final class GroupItemViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;
		public TextView amountView;

		public GroupItemViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Header used while state is not READY; nothing is bound to it.
	 */
	public final class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
		public GroupHeaderViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Message row for the failed and empty states; createItemViewHolder sets messageView.
	 */
	public final class MessageViewHolder extends RecyclerView.ViewHolder {
		public TextView messageView;

		public MessageViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Loading placeholder row with nothing to bind.
	 */
	public final class LoadingViewHolder extends RecyclerView.ViewHolder {
		public LoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
