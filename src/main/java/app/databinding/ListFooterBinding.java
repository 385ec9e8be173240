/*
 * Holds a TextView, a RecyclerView, a WalletButton and a divider View, plus two bindable
 * variables, a PagerViewModel and a RemovableItemAdapter, each set through an abstract setter that
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.RemovableItemAdapter;
import app.home.viewmodel.PagerViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ListFooterBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView list;

  public final WalletButton actionButton;

  public final View divider;

  public PagerViewModel headerModel;

  public RemovableItemAdapter itemModel;

  public ListFooterBinding(Object _bindingComponent, View _root,
      TextView emptyText, RecyclerView list, WalletButton actionButton, View divider) {
    // Reserves two observer slots for the fields a subclass registers.
    super(_bindingComponent, _root, 2);
    this.emptyText = emptyText;
    this.list = list;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  public abstract void setHeaderModel(PagerViewModel headerModel);

  public abstract void setItemModel(RemovableItemAdapter itemModel);
}
