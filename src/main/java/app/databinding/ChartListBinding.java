package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.StatusAdapter;
import app.cards.viewmodel.PrepaidTransactionsViewModel;
import io.codevo.wallet.common.view.chart.StackedBarInfoView;

public abstract class ChartListBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final StackedBarInfoView chartView;


    public StatusAdapter viewModel;
    public PrepaidTransactionsViewModel chartItem;

    /**
     * The list comes first and the chart second. viewModel holds a StatusAdapter and chartItem a
     * PrepaidTransactionsViewModel. The super call tracks four observable fields.
     */
    public ChartListBinding(Object obj, View view, RecyclerView recyclerView,StackedBarInfoView stackBarInfoView) {
        super(obj, view, 4);
        this.itemList = recyclerView;
        this.chartView = stackBarInfoView;

    }

    public abstract void setViewModel(StatusAdapter adapter);

    public abstract void setChartItem( PrepaidTransactionsViewModel transactionsViewModel);
}
