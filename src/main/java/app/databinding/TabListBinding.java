package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.CardItem;
import adapter3.CardSummary;

import app.cards.viewmodel.CardDetailViewModel;
import app.statement.StatementSummary;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

/**
 * Declares five bound variables; visible is a boxed Boolean and may be null.
 */
public abstract class TabListBinding extends ViewDataBinding {
   public final LinearLayout footerLayout;
   public final RecyclerView headerList;
   public final LinearLayout headerLayout;
   public final RecyclerView itemList;
   public final WalletTabLayout tabLayout;
   public final TextView emptyText;
   public Boolean visible;
   public StatementSummary footerItem;
   public CardDetailViewModel headerItem;
   public CardItem itemModel;
   public CardSummary viewModel;

   /**
    * Parameter order differs from field order: the tab layout comes before the item list. Two
    * RecyclerViews and two LinearLayouts share types, so swaps compile.
    */
   public TabListBinding(Object bindingComponent, View root, LinearLayout footerLayout, RecyclerView headerList, LinearLayout headerLayout, WalletTabLayout tabLayout, RecyclerView itemList, TextView emptyText) {
      super(bindingComponent, root, 9);
      this.footerLayout = footerLayout;
      this.headerList = headerList;
      this.headerLayout = headerLayout;
      this.tabLayout = tabLayout;
      this.itemList = itemList;
      this.emptyText = emptyText;
   }

   public abstract void setFooterItem(StatementSummary footerItem);

   public abstract void setVisible(Boolean visible);

   public abstract void setItemModel(CardItem itemModel);

   public abstract void setViewModel(CardSummary viewModel);

   public abstract void setHeaderItem(CardDetailViewModel headerItem);
}
