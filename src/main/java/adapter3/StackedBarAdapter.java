/*
 * Draws one stacked bar per statement, split into up to three coloured segments. The segments give
 * remaining debt, installment total and sales-and-cash total, each as a whole percentage of that
 * statement's debt. Bar heights scale the statement debt against the largest debt, which
 * onFilterChanged finds before triggering a full refresh; it also moves the selection to the last
 * statement. Statements with zero debt show a thin progress row instead. getItemViewType encodes
 * zero debt and selection as types 0 to 3, onCreateViewHolder maps those types to layouts, and a
 * tap moves the selection, rebinds both affected rows and notifies the listener.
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
import app.statement.StatementSummary;
import app.drawing.StyledPaint;
import binding.FilterableAdapter;
import model4.LoadState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.chart.StackedBarView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class StackedBarAdapter
   extends FilterableAdapter<StatementSummary, RecyclerView.ViewHolder> {
   /**
    * Pixel sizes converted from 100, 20 and 10 dp: the height for the largest debt, the floor for
    * bars with nonzero debt, and the progress row height.
    */
   public final int barMaxHeight;
   public final int minBarHeight;
   public final int progressHeight;
   /**
    * Segment colours: incomeColor for installments, expenseColor for remaining debt and
    * balanceColor for sales and cash.
    */
   public final int incomeColor;
   public final int expenseColor;
   public final int balanceColor;
   public final ItemActionListener<RecyclerView.ViewHolder> listener;
   /**
    * Largest monthly statement debt, never below zero. onFilterChanged sets it, and it serves as
    * the divisor for bar heights.
    */
   public BigDecimal maxValue;
   /**
    * Highlighted row; it is set to the last row when the data changes and moved by taps.
    */
   public int selectedPosition;

	public StackedBarAdapter(Context context, ItemActionListener<RecyclerView.ViewHolder> listener) {
      this.barMaxHeight = (int)DimensionUtils.dpToPx(context, 100.0F);
      this.minBarHeight = (int)DimensionUtils.dpToPx(context, 20.0F);
      this.progressHeight = (int)DimensionUtils.dpToPx(context, 10.0F);
      this.incomeColor = context.getResources().getColor(2131034455);
      this.expenseColor = context.getResources().getColor(2131034456);
      this.balanceColor = context.getResources().getColor(2131034457);
      this.maxValue = BigDecimal.ZERO;
      this.listener = listener;
   }

	@Override
	public final int getItemCount() {
      List<StatementSummary> summaries = items;
      return summaries != null ? summaries.size() : 0;
   }

	@Override
	public final int getItemViewType(int position) {
      // periods without debt use the progress layouts; odd types mark the selected period
      int comparison = BigDecimal.ZERO.compareTo(items.get(position).getMonthlyStatementDebt());
      // For nonzero debt the type stays 0 unless the row is selected, in which case it becomes 1.
      byte selectedType = 0;
      int viewType;
      if (comparison == 0) {
         if (position == selectedPosition) {
            viewType = 3;
         } else {
            viewType = 2;
         }
      } else {
         if (position == selectedPosition) {
            selectedType = 1;
         }

         viewType = selectedType;
      }

      return viewType;
   }

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      StatementSummary summary = items.get(position);
      if (holder instanceof BarViewHolder) {
         BarViewHolder barViewHolder = (BarViewHolder)holder;
         StackedBarView barView = barViewHolder.barView;

         StatementSummary statementSummary = summary;
         BigDecimal statementDebt = statementSummary.getMonthlyStatementDebt();
         BigDecimal salesAndCashTotal = statementSummary.getSalesAndCashTotal();
         // Segments are added in a fixed order (remaining debt, installments, sales and cash), and
         // any part equal to zero is left out.
         ArrayList<StyledPaint> effectiveStatementData = new BarSegmentList();
         BigDecimal remainingMonthlyStatementDebt = statementSummary.getRemainingMonthlyStatementDebt();
         BigDecimal zero = BigDecimal.ZERO;

         int compare = remainingMonthlyStatementDebt.compareTo(zero);
         float percentage;
         if (compare != 0) {
            // Bar rows reach this point only with nonzero statement debt, because zero-debt rows
            // get progress holders; the divisions rely on that, since BigDecimal.divide throws on
            // a zero divisor. Each part is scaled to a whole percent with half-up rounding, so
            // remaining debt of 500 on a 2000 debt gives 25.
            percentage = statementSummary.getRemainingMonthlyStatementDebt().multiply(new BigDecimal(100)).divide(statementDebt, 0, RoundingMode.HALF_UP).floatValue();
            effectiveStatementData.add(new StyledPaint(percentage, expenseColor));

         }
         if (statementSummary.getStmtInstTotal().compareTo(zero) != 0) {
            // Installments of 300 on a 2000 debt give 15.
            percentage = statementSummary.getStmtInstTotal().multiply(new BigDecimal(100)).divide(statementDebt, 0, RoundingMode.HALF_UP).floatValue();
            effectiveStatementData.add(new StyledPaint(percentage, incomeColor));

         }

         // Sales and cash may be null and is then skipped. It is divided by the absolute debt, so
         // its percentage keeps its own sign even when the debt is negative; 1200 over a debt of
         // -2000 gives 60.
         if (salesAndCashTotal != null && salesAndCashTotal.compareTo(zero) != 0) {
            percentage = salesAndCashTotal.multiply(new BigDecimal(100)).divide(statementDebt.abs(), 0, RoundingMode.HALF_UP).floatValue();
            effectiveStatementData.add(new StyledPaint(percentage, balanceColor));

         }
         barView.setData(new StackedBarView.StackedBarData(effectiveStatementData));
         barViewHolder.labelView.setText(statementSummary.getPeriodName());
         ViewGroup.LayoutParams params = barViewHolder.barView.getLayoutParams();
         // compare is reused for the scaled height: debt * barMaxHeight / maxValue on int parts,
         // with the product in long and a zero maximum replaced by 1. With barMaxHeight 300 px and
         // maxValue 4000, a debt of 2000 gives 150 px.
         compare = (int) ((long) statementSummary.getMonthlyStatementDebt().intValue() * barMaxHeight / (maxValue.intValue() == 0 ? 1 : maxValue.intValue()));
         // A zero debt gives height 0, and any other debt gets at least minBarHeight. For example,
         // a debt of 100 in the setup above scales to 7 px and is raised to a 60 px floor.
         params.height = statementSummary.getMonthlyStatementDebt().compareTo(zero) != 0 ? Math.max(compare, minBarHeight) : 0;
         barViewHolder.barView.setLayoutParams(params);
      } else if (holder instanceof StackedBarAdapter.ProgressViewHolder) {
         StackedBarAdapter.ProgressViewHolder pvh = (StackedBarAdapter.ProgressViewHolder)holder;
         pvh.labelView.setText(summary.getPeriodName());
         // Progress rows show a fixed progress of 5 at progressHeight, regardless of the amounts.
         pvh.progressBar.setProgress(5);
         ViewGroup.LayoutParams lp = pvh.progressBar.getLayoutParams();
         lp.height = progressHeight;
         pvh.progressBar.setLayoutParams(lp);
      }

   }

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder vh;
      // Type 1 gets the selected bar layout, 2 the unselected progress layout and 3 the selected
      // progress layout; 0 and any other value get the unselected bar layout.
      if (viewType == 1) {
         vh = StackedBarAdapter.this.new BarViewHolder(ViewInflater.inflate(parent, 2131492897, parent, false));
      } else if (viewType == 2) {
         vh = StackedBarAdapter.this.new ProgressViewHolder(ViewInflater.inflate(parent, 2131492895, parent, false));
      } else if (viewType == 3) {
         vh = StackedBarAdapter.this.new ProgressViewHolder(ViewInflater.inflate(parent, 2131492896, parent, false));
      } else {
         vh = StackedBarAdapter.this.new BarViewHolder(ViewInflater.inflate(parent, 2131492894, parent, false));
      }

      return vh;
   }

	@Override
	public final void onFilterChanged(LoadState filterItem) {
      // The scan starts at zero, so all-negative debts leave maxValue at 0 and heights fall back
      // to a divisor of 1. filterItem is not read.
      BigDecimal maxValue = BigDecimal.ZERO;
      List<StatementSummary> items = this.items;
      if (items != null && items.size() > 0) {
         // Null or empty items leave both the selection and the maximum unchanged.
         this.selectedPosition = this.items.size() - 1;
         for (StatementSummary summary : this.items) {
            maxValue = maxValue.max(summary.getMonthlyStatementDebt());
         }
         this.maxValue = maxValue;
      }
      // Every row may change type or height, so all rows are rebound.
      notifyDataSetChanged();
   }

	/**
	 * Row for a zero-debt statement; a tap selects it the same way as a bar row.
	 */
	public final class ProgressViewHolder extends RecyclerView.ViewHolder {
		public final ProgressBar progressBar;
		public final TextView labelView;

		public ProgressViewHolder(View itemView) {
			super(itemView);
         ProgressBar bar = (ProgressBar) AppConnectInternal.findViewById(itemView, 2131298199);
         this.progressBar = bar;
         TextView label = (TextView)AppConnectInternal.findViewById(itemView, 2131298198);
         this.labelView = label;
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               AppConnectInternal.collectButtonClickEvent(v);
               ProgressViewHolder holder = ProgressViewHolder.this;
               StackedBarAdapter adapter = holder.outer();
               // Both the previously selected row and the tapped row are rebound so they switch
               // between selected and unselected layouts; the listener, if set, is told last.
               int previousPosition = adapter.selectedPosition;
               adapter.selectedPosition = holder.getAdapterPosition();
               holder.outer().notifyItemChanged(previousPosition);
               StackedBarAdapter current = holder.outer();
               current.notifyItemChanged(current.selectedPosition);
               ItemActionListener<RecyclerView.ViewHolder> itemListener = holder.outer().listener;
               if (itemListener != null) {
                  itemListener.onItemClick(holder, holder.getAdapterPosition());
               }

            }
         });
      }

		/**
		 * Enclosing adapter that holds the shared selection and listener.
		 */
		final StackedBarAdapter outer() {
			return StackedBarAdapter.this;
		}
	}

	/**
	 * Row for a statement with debt: a StackedBarView plus the period name.
	 */
	public final class BarViewHolder extends RecyclerView.ViewHolder {
		public final StackedBarView barView;
		public final TextView labelView;

		public BarViewHolder(View itemView) {
			super(itemView);
         StackedBarView bar = (StackedBarView)AppConnectInternal.findViewById(itemView, 2131296337);
         this.barView = bar;
         TextView label = (TextView)AppConnectInternal.findViewById(itemView, 2131298198);
         this.labelView = label;
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               AppConnectInternal.collectButtonClickEvent(v);
               BarViewHolder holder = BarViewHolder.this;
               StackedBarAdapter adapter = holder.outer();
               // Same selection swap as in ProgressViewHolder.
               int previousPosition = adapter.selectedPosition;
               adapter.selectedPosition = holder.getAdapterPosition();
               holder.outer().notifyItemChanged(previousPosition);
               StackedBarAdapter current = holder.outer();
               current.notifyItemChanged(current.selectedPosition);
               ItemActionListener<RecyclerView.ViewHolder> itemListener = holder.outer().listener;
               if (itemListener != null) {
                  itemListener.onItemClick(holder, holder.getAdapterPosition());
               }

            }
         });
      }

		/**
		 * Enclosing adapter for the click handler.
		 */
		final StackedBarAdapter outer() {
			return StackedBarAdapter.this;
		}
	}
}
