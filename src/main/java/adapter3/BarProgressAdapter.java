/*
 * Binds BarItem rows into vertical progress bars whose heights are scaled against the largest
 * amount in the current items. onFilterChanged recomputes that maximum and resets the selection to
 * the first row before a full refresh, and onBindViewHolder then reads maxValue to size each bar.
 * The selected row gets its own view type, so moving the selection with a click makes RecyclerView
 * rebind both affected rows with different layouts. Clicks update selectedIndex on the adapter
 * itself and then pass the holder and position to the optional listener.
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

import app.statement.BarItem;

import app.ui.common.ItemActionListener;

import binding.FilterableAdapter;

import model4.LoadState;

import java.math.BigDecimal;

public final class BarProgressAdapter extends FilterableAdapter<BarItem, RecyclerView.ViewHolder> {
  private static final int TYPE_DEFAULT = 0;
  private static final int TYPE_SELECTED = 1;

  public final ItemActionListener<RecyclerView.ViewHolder> clickListener;
  /**
   * Largest item amount from the last non-empty filter result. An empty result leaves it
   * unchanged.
   */
  public BigDecimal maxValue = BigDecimal.ZERO;
  public int    selectedIndex;
  public final int barMaxHeight;
  public final int minBarHeight;

  public BarProgressAdapter(Context context, ItemActionListener<RecyclerView.ViewHolder> clickListener) {
    // Pixel sizes are computed once from the context's density and truncated to whole pixels.
    this.barMaxHeight = (int) DimensionUtils.dpToPx(context, 100.0F);
    this.minBarHeight = (int) DimensionUtils.dpToPx(context, 20.0F);
    this.clickListener = clickListener;
  }

  @Override
  public final int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public final int getItemViewType(int position) {
    // Only the row at selectedIndex gets TYPE_SELECTED. Every other row shares the default layout.
    return position == selectedIndex ? TYPE_SELECTED : TYPE_DEFAULT;
  }

  @Override
  public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    var item = items.get(position);

    // Both view types produce a BarViewHolder, because SelectedBarViewHolder extends it, so this
    // cast holds for every row.
    var barHolder = (BarViewHolder) holder;
    barHolder.titleView.setText(item.getLabel());

    int maxProgress = 100;

    var progressBar = barHolder.progressBar;
    // The bar is always filled. With ProgressBar's default maximum of 100 this makes it full, so
    // its visible size comes only from the height set below.
    progressBar.setProgress(maxProgress);

    var lp = progressBar.getLayoutParams();

    int height;

    var itemValue = item.getAmount();

    // Bars are scaled against the largest amount and never drop below the minimum height.
    if (BigDecimal.ZERO.compareTo(itemValue) == 0 ||
        BigDecimal.ZERO.compareTo(maxValue) == 0) {
      height = 0;
    } else {
      // The BigDecimal maximum can be non-zero yet truncate to 0 as an int (for example 0.5), so
      // the divisor falls back to 1.
      int divisor = maxValue.intValue() == 0 ? 1 : maxValue.intValue();
      // The product is taken in long so barMaxHeight times a large amount cannot overflow int.
      // Example at 3x density: barMaxHeight 300 px, amount 40 and maximum 160 give 300*40/160 = 75
      // px. An amount of 10 gives 18, which is raised to minBarHeight (60 px).
      height = (int) (((long) barMaxHeight * itemValue.intValue()) / divisor);
      height = Math.max(height, minBarHeight);
    }

    lp.height = height;
    progressBar.setLayoutParams(lp);
  }

  @NonNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    if (viewType == TYPE_SELECTED) {
      var v = ViewInflater.inflate(parent, R.layout.list_item_selected, parent, false);
      viewHolder = new SelectedBarViewHolder(v);
    } else {
      var v = ViewInflater.inflate(parent, R.layout.list_item_progress_with_title, parent, false);
      viewHolder = new BarViewHolder(v);
    }

    return viewHolder;
  }

  @Override
  public final void onFilterChanged(LoadState state) {
    BigDecimal max = BigDecimal.ZERO;

    if (items != null && items.size() > 0) {
      // Selection resets to the first row on every non-empty result.
      selectedIndex = 0;
      for (var item : items) {
        max = max.max(item.getAmount());
      }

      this.maxValue = max;
    }

    notifyDataSetChanged();
  }

  public class BarViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;
    public final TextView titleView;

    public BarViewHolder(View itemView) {
      super(itemView);
      this.progressBar = (ProgressBar) AppConnectInternal.findViewById(itemView, R.id.progress_bar);
      this.titleView = (TextView) AppConnectInternal.findViewById(itemView, R.id.progress_item_title);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          AppConnectInternal.collectButtonClickEvent(v);
          var holder = BarViewHolder.this;

          int oldSelection = holder.getAdapter().selectedIndex;

          holder.getAdapter().selectedIndex = holder.getAdapterPosition();
          // Both the old and the new position are notified so each is rebound with its swapped
          // view type.
          holder.getAdapter().notifyItemChanged(oldSelection);

          holder.getAdapter().notifyItemChanged(holder.getAdapter().selectedIndex);

          if (holder.getAdapter().clickListener != null) {
            holder.getAdapter().clickListener.onItemClick(holder, holder.getAdapterPosition());
          }
        }
      });
    }

    final BarProgressAdapter getAdapter() {
      return BarProgressAdapter.this;
    }
  }

  public final class SelectedBarViewHolder extends BarViewHolder {
    public SelectedBarViewHolder(View itemView) {
      super(itemView);
    }
  }
}
