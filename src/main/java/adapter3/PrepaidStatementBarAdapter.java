/*
 * Shows AccountItem amounts as a column of bars, choosing one of four view types per row from
 * whether the amount is zero and whether the row is selected. Non-zero amounts get a
 * StackedBarView with a single section in barColor, its height scaled against the largest amount.
 * Zero amounts get a thin ProgressBar of fixed height. onFilterChanged computes that maximum and
 * moves the selection to the last row before a full refresh, and onBindViewHolder reads maxValue
 * and selectedIndex from there. A click on either holder type moves selectedIndex and notifies the
 * old and new rows, so they are recreated with their selected or unselected layout, then passes
 * the click to the optional listener.
 */
package adapter3;

import io.codevo.wallet.R;

import app.tasks2.DimensionUtils;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import views.ViewInflater;

import app.statement.AccountItem;

import app.drawing.StyledPaint;

import app.ui.common.ItemActionListener;

import binding.FilterableAdapter;

import model4.LoadState;

import io.codevo.wallet.common.view.chart.StackedBarView;

import java.math.BigDecimal;

public final class PrepaidStatementBarAdapter extends FilterableAdapter<AccountItem, RecyclerView.ViewHolder> {
  private static final int TYPE_STACKED_BAR = 0;
  private static final int TYPE_STACKED_BAR_SELECTED = 1;
  private static final int TYPE_PROGRESS = 2;
  private static final int TYPE_PROGRESS_SELECTED = 3;

  public final ItemActionListener<RecyclerView.ViewHolder> clickListener;
  /**
   * Largest amount from the last non-empty filter result. It is left as is when the result is
   * empty.
   */
  public BigDecimal maxValue = BigDecimal.ZERO;
  public int    selectedIndex;
  public final int   barColor;
  public final int barMaxHeight;
  public final int minBarHeight;
  /**
   * Fixed height for zero-amount progress rows, independent of maxValue.
   */
  public final int progressHeight;

  public PrepaidStatementBarAdapter(Context context, ItemActionListener<RecyclerView.ViewHolder> clickListener) {
    this.barMaxHeight = (int) DimensionUtils.dpToPx(context, 100.0F);
    this.minBarHeight = (int) DimensionUtils.dpToPx(context, 20.0F);
    this.progressHeight = (int) DimensionUtils.dpToPx(context, 10.0F);
    // Colour given to the only section of each stacked bar.
    this.barColor = context.getResources().getColor(R.color.chartSection1Color);
    this.clickListener = clickListener;
  }

  @Override
  public final int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public final int getItemViewType(int position) {

    int viewType;

    var itemValue = items.get(position).getAmount();

    // compareTo ignores scale, so 0 and 0.00 both select a progress type.
    if (BigDecimal.ZERO.compareTo(itemValue) == 0) {
      viewType = position == selectedIndex ? TYPE_PROGRESS_SELECTED : TYPE_PROGRESS;
    } else {
      viewType = position == selectedIndex ? TYPE_STACKED_BAR_SELECTED : TYPE_STACKED_BAR;
    }

    return viewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    var item = items.get(position);

    RecyclerView.ViewHolder holder_ = holder;
    // The holder class decides the branch. The two zero-amount view types are built as
    // ProgressViewHolder and the other two as StackedBarViewHolder, so the holder class follows
    // the amount seen by getItemViewType.
    if (holder instanceof StackedBarViewHolder) {
      var barHolder = (StackedBarViewHolder) holder_;
      var stackedBarView = barHolder.stackedBar;

      var sectionList = new BarEntryList();

      if (!item.getAmount().equals(BigDecimal.ZERO)) {
        float amount = item.getAmount().floatValue();

        // The section carries the amount as a float in barColor and is the bar's only entry.
        sectionList.add(new StyledPaint(amount, this.barColor));
      }

      var stackedBarData = new StackedBarView.StackedBarData(sectionList);
      stackedBarView.setData(stackedBarData);

      barHolder.titleView.setText(item.getLabel());

      var lp = stackedBarView.getLayoutParams();
      var itemValue = item.getAmount();

      int height;

      int maxValue = this.maxValue.intValue();

      // A maximum below 1 truncates to 0, so the divisor falls back to 1 to avoid division by
      // zero.
      if (maxValue == 0) {
        maxValue = 1;
      }
      // long arithmetic keeps barMaxHeight times the amount from overflowing int. Example at 3x
      // density: barMaxHeight 300, amount 40 and maximum 160 give 75 px. An amount of 10 gives 18,
      // which is lifted to minBarHeight of 60.
      height = (int) (((long) barMaxHeight * itemValue.intValue()) / maxValue);
      height = Math.max(height, minBarHeight);

      lp.height = height;
      stackedBarView.setLayoutParams(lp);

    } else if (holder instanceof ProgressViewHolder) {
      var progressHolder = (ProgressViewHolder) holder_;
      progressHolder.titleView.setText(item.getLabel());

      int maxProgress = 5;

      var progressBar = progressHolder.progressBar;
      // Progress is a fixed 5 rather than derived from the amount, since this holder is only
      // created for zero-amount view types.
      progressBar.setProgress(maxProgress);

      var lp = progressBar.getLayoutParams();
      lp.height = this.progressHeight;

      progressBar.setLayoutParams(lp);
    }
  }

  @Override
  @NonNull
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Selected and unselected variants share a holder class and differ only in the inflated
    // layout.
    if (viewType == TYPE_STACKED_BAR_SELECTED) {
      var v = ViewInflater.inflate(parent, R.layout.list_item_stacked_progress_selected, parent, false);
      return new StackedBarViewHolder(v);
    }

    if (viewType == TYPE_PROGRESS) {
      var v = ViewInflater.inflate(parent, R.layout.list_item_progress, parent, false);
      return new ProgressViewHolder(v);
    }

    if (viewType == TYPE_PROGRESS_SELECTED) {
      var v = ViewInflater.inflate(parent, R.layout.list_item_progress_selected, parent, false);
      return new ProgressViewHolder(v);
    }

    // Reached for TYPE_STACKED_BAR, the only type without an earlier branch.
    var v = ViewInflater.inflate(parent, R.layout.list_item_stacked_progress, parent, false);
    return new StackedBarViewHolder(v);
  }

  @Override
  public final void onFilterChanged(LoadState state) {
    BigDecimal max = BigDecimal.ZERO;

    if (items != null && items.size() > 0) {
      // Selection resets to the last row on every non-empty result.
      selectedIndex = items.size() - 1;
      for (var item : items) {
        max = max.max(item.getAmount());
      }

      this.maxValue = max;
    }

    notifyDataSetChanged();
  }

  public final class StackedBarViewHolder extends RecyclerView.ViewHolder {
    public final StackedBarView stackedBar;
    public final TextView titleView;

    public StackedBarViewHolder(View itemView) {
      super(itemView);
      this.stackedBar = (StackedBarView) AppConnectInternal.findViewById(itemView, R.id.stacked_bar);
      this.titleView = (TextView) AppConnectInternal.findViewById(itemView, R.id.progress_item_title);

      itemView.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View v) {
          AppConnectInternal.collectButtonClickEvent(v);
          var holder = StackedBarViewHolder.this;

          int oldSelection = holder.getAdapter().selectedIndex;

          holder.getAdapter().selectedIndex = holder.getAdapterPosition();
          // Notifying the previous and the new position rebinds both. Because getItemViewType
          // compares against selectedIndex, they swap between selected and unselected layouts.
          holder.getAdapter().notifyItemChanged(oldSelection);

          holder.getAdapter().notifyItemChanged(holder.getAdapter().selectedIndex);

          if (holder.getAdapter().clickListener != null) {
            holder.getAdapter().clickListener.onItemClick(holder, holder.getAdapterPosition());
          }
        }
      });
    }

    final PrepaidStatementBarAdapter getAdapter() {
      return PrepaidStatementBarAdapter.this;
    }
  }

  public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;
    public final TextView titleView;

    public ProgressViewHolder(View itemView) {
      super(itemView);
      this.progressBar = (ProgressBar) AppConnectInternal.findViewById(itemView, R.id.progress_bar);
      this.titleView = (TextView) AppConnectInternal.findViewById(itemView, R.id.progress_item_title);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          AppConnectInternal.collectButtonClickEvent(v);
          var holder = ProgressViewHolder.this;

          int oldSelection = holder.getAdapter().selectedIndex;

          // Same selection logic as StackedBarViewHolder, sharing selectedIndex, so a click on
          // either row kind clears the other kind's highlight.
          holder.getAdapter().selectedIndex = holder.getAdapterPosition();
          holder.getAdapter().notifyItemChanged(oldSelection);

          holder.getAdapter().notifyItemChanged(holder.getAdapter().selectedIndex);

          if (holder.getAdapter().clickListener != null) {
            holder.getAdapter().clickListener.onItemClick(holder, holder.getAdapterPosition());
          }
        }
      });
    }

    final PrepaidStatementBarAdapter getAdapter() {
      return PrepaidStatementBarAdapter.this;
    }
  }
}
