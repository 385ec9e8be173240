package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;

import app.detail.DetailHandler;
import app.registration2.RalnoZoViewModel;

/**
 * Binds a scroll view, item list, title, subtitle and action button to a DetailHandler and a
 * RalnoZoViewModel (the game's reward list), with two observable slots reserved.
 */
public abstract class ScrollListBinding extends ViewDataBinding {

	public final NestedScrollView scrollView;

	public final RecyclerView itemList;

	public final TextView titleText;

	public final WalletButton actionButton;

	public final TextView subtitleText;

	public DetailHandler listModel;

	public RalnoZoViewModel viewModel;

	public ScrollListBinding(Object _bindingComponent, View _root, NestedScrollView scrollView, RecyclerView itemList, TextView titleText, WalletButton actionButton, TextView subtitleText) {
		super(_bindingComponent, _root, 2);
		this.scrollView = scrollView;
		this.itemList = itemList;
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.subtitleText = subtitleText;
	}

	public abstract void setListModel(DetailHandler item);

	/**
	 * Takes the type of the viewModel field, although the method is named for a header.
	 */
	public abstract void setHeaderModel(RalnoZoViewModel item);
}
