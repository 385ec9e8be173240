/*
 * Shows one row per period, either as a vertical bar sized by the period's total debt or, when
 * that debt is zero, as a thin progress row, and it tracks one selected row. onFilterChanged scans
 * every period for the largest debt and selects the last row. onBindViewHolder then scales each
 * bar against that maximum, so the scan must run before binding. getItemViewType folds zero debt
 * and selection into four types, which onCreateViewHolder turns into layouts. Tapping a row moves
 * the selection, rebinds the old and new rows so their layouts swap, and reports the tap to the
 * listener.
 */
package adapter3;

import app.tasks2.DimensionUtils;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import app.ui.common.ItemActionListener;
import app.statement.AmountModel;
import app.statement.PeriodAmounts;
import app.statement.ViewType;
import app.drawing.StyledPaint;
import binding.FilterableAdapter;
import model4.LoadState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.chart.StackedBarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CardBarAdapter
   extends FilterableAdapter<PeriodAmounts, RecyclerView.ViewHolder> {
   /**
    * These three pixel sizes are converted from 100, 20 and 10 dp once, in the constructor.
    * barMaxHeight is the height of a bar whose debt equals maxValue, minBarHeight is the floor for
    * any bar row, and progressHeight is the height given to every progress row.
    */
   public final int barMaxHeight;
   public final int minBarHeight;
   public final int progressHeight;
   /**
    * Colour of the single debt segment that each bar draws.
    */
   public final int incomeColor;
   public final ItemActionListener<RecyclerView.ViewHolder> listener;
   /**
    * Largest first-model total debt over all periods. It is zero until onFilterChanged runs and is
    * never negative, because the scan starts from zero.
    */
   public BigDecimal maxValue;
   /**
    * Index of the highlighted row. It starts at 0, is reset to the last row by onFilterChanged,
    * and is moved by taps.
    */
   public int selectedPosition;

	public CardBarAdapter(Context context, ItemActionListener<RecyclerView.ViewHolder> listener) {
      this.barMaxHeight = (int)DimensionUtils.dpToPx(context, 100.0F);
      this.minBarHeight = (int)DimensionUtils.dpToPx(context, 20.0F);
      this.progressHeight = (int)DimensionUtils.dpToPx(context, 10.0F);
      this.incomeColor = context.getResources().getColor(2131034457);
      this.maxValue = BigDecimal.ZERO;
      this.listener = listener;
   }

	@Override
	public final int getItemCount() {
      // A null list, before any data arrives, shows no rows.
      List<PeriodAmounts> periods = items;
      return periods != null ? periods.size() : 0;
   }

	@Override
	public final int getItemViewType(int position) {
      // Only the first AmountModel of a period is consulted, and an empty list is treated as zero
      // debt.
      boolean empty = items.get(position).getAmountModelList().isEmpty();
      AmountModel amount;
      if (!empty) {
         amount = items.get(position).getAmountModelList().get(0);
      } else {
         amount = null;
      }

      BigDecimal totalDebt = amount != null ? amount.getTotalDebt() : BigDecimal.ZERO;
      // periods without debt use the progress layouts; odd types mark the selected period
      if (BigDecimal.ZERO.compareTo(totalDebt) == 0) {
         // For example, with selectedPosition 4, a zero-debt row at position 4 gets type 3 and one
         // at position 2 gets type 2.
         return position == selectedPosition ? 3 : 2;
      }

      return position == selectedPosition ? 1 : 0;
   }

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The holder class, not the item, picks the branch; it matches the view type that
      // getItemViewType gave this position.
      PeriodAmounts periodAmounts = items.get(position);
      if (holder instanceof BarViewHolder) {
         BarViewHolder barViewHolder = (BarViewHolder)holder;
         StackedBarView barView = barViewHolder.barView;
         BigDecimal zero = BigDecimal.ZERO;
         BigDecimal total;
         if (!periodAmounts.getAmountModelList().isEmpty()) {
            total = periodAmounts.getAmountModelList().get(0).getTotalDebt();
         } else {
            total = zero;
         }

         // A fresh segment list is made on each bind and holds at most one segment, the whole debt
         // in incomeColor.
         ArrayList<StyledPaint> arr = new BarSegmentList2();
         if (!total.equals(zero)) {
            arr.add(new StyledPaint(total.floatValue(), incomeColor));
         }
         barView.setData(new StackedBarView.StackedBarData(arr));
         barViewHolder.labelView.setText(periodAmounts.getPeriod());

         // The view's own LayoutParams are changed in place and set back, which makes the view lay
         // out again at the new height.
         ViewGroup.LayoutParams params = barViewHolder.barView.getLayoutParams();
         boolean empty = periodAmounts.getAmountModelList().isEmpty();
         // Rows with no AmountModel keep the minimum height.
         int height = minBarHeight;
         if (!empty) {
            BigDecimal totalDebt = periodAmounts.getAmountModelList().get(0).getTotalDebt();
            // Height is debt * barMaxHeight / maxValue, with both values truncated to int, a zero
            // maximum replaced by 1, and the product done in long so it cannot overflow int; the
            // result never drops below minBarHeight. With barMaxHeight 300 px, minBarHeight 60 px
            // and maxValue 2000, a debt of 500 gives 75 px, while a debt of 100 gives 15 and is
            // raised to 60.
            height = Math.max((int) ((long) totalDebt.intValue() * barMaxHeight / (maxValue.intValue() == 0 ? 1 : maxValue.intValue())), height);
         }

         params.height = height;
         barViewHolder.barView.setLayoutParams(params);
      } else if (holder instanceof CardBarAdapter.ProgressViewHolder) {
         CardBarAdapter.ProgressViewHolder progressViewHolder = (CardBarAdapter.ProgressViewHolder)holder;
         progressViewHolder.labelView.setText(periodAmounts.getPeriod());
         // Progress rows always show a fixed progress of 5 at progressHeight, whatever the
         // period's amounts.
         progressViewHolder.progressBar.setProgress(5);
         ViewGroup.LayoutParams progressParams = progressViewHolder.progressBar.getLayoutParams();
         progressParams.height = progressHeight;
         progressViewHolder.progressBar.setLayoutParams(progressParams);
      }
   }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      // viewType is matched against the ViewType constants in turn; a value that matches none
      // falls back to a BarViewHolder with the last layout.
      if (ViewType.SELECTED_VIEW_WITH_DATA.getViewType() == viewType) {
         vh = CardBarAdapter.this.new BarViewHolder(ViewInflater.inflate(parent, 2131492897, parent, false));
      } else if (ViewType.NOT_SELECTED_VIEW_WITHOUT_DATA.getViewType() == viewType) {
         vh = CardBarAdapter.this.new ProgressViewHolder(ViewInflater.inflate(parent, 2131492895, parent, false));
      } else if (ViewType.SELECTED_VIEW_WITHOUT_DATA.getViewType() == viewType) {
         vh = CardBarAdapter.this.new ProgressViewHolder(ViewInflater.inflate(parent, 2131492896, parent, false));
      } else {
         vh = CardBarAdapter.this.new BarViewHolder(ViewInflater.inflate(parent, 2131492894, parent, false));
      }

      return vh;
   }

	@Override
	public final void onFilterChanged(LoadState filterItem) {
      // filterItem is not read here; each call recomputes from the current items.
      BigDecimal max = BigDecimal.ZERO;
      List<PeriodAmounts> items = this.items;
      if (items != null && items.size() > 0) {
         // Selection jumps to the last period every time the data changes. With null or empty
         // items, both selectedPosition and maxValue keep their old values.
         selectedPosition = this.items.size() - 1;
         for (PeriodAmounts period : this.items) {
            BigDecimal total = BigDecimal.ZERO;
            if (!period.getAmountModelList().isEmpty()) {
               total = period.getAmountModelList().get(0).getTotalDebt();
            }

            // The larger value is kept, so after periods with debts 300, 0 and 1200 max holds
            // 1200.
            max = max.max(total);
         }

         maxValue = max;
      }

      // This is a full refresh, because the view type and bar height of every row may change with
      // the new maximum and selection.
      notifyDataSetChanged();
   }

	/**
	 * Row for a zero-debt period; a tap moves the selection just as a tap on a BarViewHolder does.
	 */
	public final class ProgressViewHolder extends RecyclerView.ViewHolder {
		public final ProgressBar progressBar;
		public final TextView labelView;

		public ProgressViewHolder(View itemView) {
			super(itemView);
         ProgressBar bar = (ProgressBar)AppConnectInternal.findViewById(itemView, 2131298199);
         this.progressBar = bar;
         TextView label = (TextView)AppConnectInternal.findViewById(itemView, 2131298198);
         this.labelView = label;
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               AppConnectInternal.collectButtonClickEvent(v);
               ProgressViewHolder holder = ProgressViewHolder.this;
               CardBarAdapter adapter = holder.outer();
               // The old index is kept so that both the row losing the selection and the row
               // gaining it are rebound; each then gets a new view type and layout.
               int previousPosition = adapter.selectedPosition;
               adapter.selectedPosition = holder.getAdapterPosition();
               holder.outer().notifyItemChanged(previousPosition);
               CardBarAdapter current = holder.outer();
               current.notifyItemChanged(current.selectedPosition);
               // The listener is optional; when set, it receives the holder and its current
               // adapter position.
               ItemActionListener<RecyclerView.ViewHolder> itemListener = holder.outer().listener;
               if (itemListener != null) {
                  itemListener.onItemClick(holder, holder.getAdapterPosition());
               }

            }
         });
      }

		/**
		 * Returns the enclosing adapter, whose selection and listener the click handler updates.
		 */
		final CardBarAdapter outer() {
			return CardBarAdapter.this;
		}
	}

	/**
	 * Row for a period with debt: a stacked bar plus its period label.
	 */
	public final class BarViewHolder extends RecyclerView.ViewHolder {
		public final StackedBarView barView;
		public final TextView labelView;

		public BarViewHolder(View itemView) {
			super(itemView);
         StackedBarView bar = (StackedBarView) AppConnectInternal
         		.findViewById(itemView, 2131296337);
         this.barView = bar;
         TextView label = (TextView)AppConnectInternal.findViewById(itemView, 2131298198);
         this.labelView = label;
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               AppConnectInternal.collectButtonClickEvent(v);
               BarViewHolder holder = BarViewHolder.this;
               CardBarAdapter adapter = holder.outer();
               // Same selection update as in ProgressViewHolder: record the old index, store the
               // new one, rebind both rows, then notify the listener.
               int previousPosition = adapter.selectedPosition;
               adapter.selectedPosition = holder.getAdapterPosition();
               holder.outer().notifyItemChanged(previousPosition);
               CardBarAdapter current = holder.outer();
               current.notifyItemChanged(current.selectedPosition);
               ItemActionListener<RecyclerView.ViewHolder> itemListener = holder.outer().listener;
               if (itemListener != null) {
                  itemListener.onItemClick(holder, holder.getAdapterPosition());
               }

            }
         });
      }

		/**
		 * Gives the click handler the enclosing adapter.
		 */
		final CardBarAdapter outer() {
			return CardBarAdapter.this;
		}
	}
}
