/*
 * Abstract binding for a layout with a RecyclerView list and a StackedBarInfoView chart. It
 * exposes an ItemListAdapter and a DebitCurrentPeriodViewModel as bindable variables, and a
 * subclass implements their setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.ItemListAdapter;
import app.cards.viewmodel.DebitCurrentPeriodViewModel;
import io.codevo.wallet.common.view.chart.StackedBarInfoView;

public abstract class StackedBarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @Bindable
  public ItemListAdapter mChartModel;

  @NonNull
  public final StackedBarInfoView chartView;

  @Bindable
  public DebitCurrentPeriodViewModel mSummaryModel;

  public StackedBarBinding(Object _bindingComponent, View _root,
      RecyclerView listView, StackedBarInfoView chartView) {
    // Three observable local-field slots are reserved for the subclass's listeners on the bound
    // objects.
    super(_bindingComponent, _root, 3);
    this.listView = listView;
    this.chartView = chartView;
  }

  public abstract void setChartModel(@Nullable ItemListAdapter chartModel);

  public abstract void setSummaryModel(@Nullable DebitCurrentPeriodViewModel summaryModel);
}
