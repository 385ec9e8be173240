/*
 * Abstract binding for a statistics tab. It holds a tab layout, a content container, a transaction
 * RecyclerView, income and expense stacked bar charts, and header and footer views. It is driven
 * by a CardStatementViewModel and a TransactionAdapter that the concrete class receives through
 * two setters. Eight observable slots are reserved for the concrete class's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import adapter3.TransactionAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.viewmodel.CardStatementViewModel;

import io.codevo.wallet.common.view.chart.StackedBarInfoView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class StatsTabBinding extends ViewDataBinding {

    public final WalletTabLayout tabLayout;
    public final LinearLayout contentContainer;
    public final RecyclerView recyclerView;
    public final StackedBarInfoView incomeChart;
    public final StackedBarInfoView expenseChart;
    public final View headerView;
    public final View footerView;

    public CardStatementViewModel statsModel;
    public TransactionAdapter walletModel;

    public StatsTabBinding(Object _bindingComponent, View _root, WalletTabLayout tabLayout, LinearLayout contentContainer, RecyclerView recyclerView, StackedBarInfoView incomeChart, StackedBarInfoView expenseChart, View headerView, View footerView) {
        // Reserves eight observable local field slots in the ViewDataBinding base.
        super(_bindingComponent, _root, 8);
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.incomeChart = incomeChart;
        this.expenseChart = expenseChart;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public abstract void setStatsModel(CardStatementViewModel model);
    public abstract void setWalletModel(TransactionAdapter model);
}
