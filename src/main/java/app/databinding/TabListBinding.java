/*
 * Declares a tabbed screen with header and item RecyclerViews, a footer layout, an empty-state
 * text and five bindable values that subclasses set through the abstract setters. The constructor
 * stores the six views and reserves nine observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.CardsAdapter;
import adapter3.StackedBarAdapter;

import app.cards.viewmodel.CardDetailViewModel;
import app.statement.StatementSummary;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class TabListBinding extends ViewDataBinding {
   public final LinearLayout footerLayout;
   public final RecyclerView headerList;
   public final LinearLayout headerLayout;
   public final RecyclerView itemList;
   public final WalletTabLayout tabLayout;
   public final TextView emptyText;
   /**
    * This is a Boolean object, so a subclass setter may receive null as well as true or false.
    */
   public Boolean visible;
   /**
    * The model fields are not assigned here; each stays null until its subclass setter runs.
    */
   public StackedBarAdapter footerItem;
   public CardsAdapter headerItem;
   public StatementSummary itemModel;
   public CardDetailViewModel viewModel;

   public TabListBinding(Object bindingComponent, View root, LinearLayout footerLayout, RecyclerView headerList, LinearLayout headerLayout, WalletTabLayout tabLayout, RecyclerView itemList, TextView emptyText) {
      // Reserves nine observable slots for subclasses to register.
      super(bindingComponent, root, 9);
      this.footerLayout = footerLayout;
      this.headerList = headerList;
      this.headerLayout = headerLayout;
      this.tabLayout = tabLayout;
      this.itemList = itemList;
      this.emptyText = emptyText;
   }

   public abstract void setFooterItem(StackedBarAdapter footerItem);

   public abstract void setVisible(Boolean visible);

   public abstract void setItemModel(StatementSummary itemModel);

   public abstract void setViewModel(CardDetailViewModel viewModel);

   public abstract void setHeaderItem(CardsAdapter headerItem);
}
