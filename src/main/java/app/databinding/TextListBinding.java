/*
 * Binds a title and a RecyclerView to a CardImageAdapter and a FavoritesViewModel. Both variables
 * are set only through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.CardImageAdapter;
import app.home.viewmodel.FavoritesViewModel;

public abstract class TextListBinding extends ViewDataBinding {

	public final AppCompatTextView titleText;

	public final RecyclerView itemList;

	public CardImageAdapter listModel;

	public FavoritesViewModel viewModel;

	public TextListBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, RecyclerView itemList) {
		// Reserves one observable-field slot in ViewDataBinding.
		super(_bindingComponent, _root, 1);
		this.titleText = titleText;
		this.itemList = itemList;
	}

	public abstract void setListModel(CardImageAdapter item);

	/**
	 * setHeaderModel fills the field named viewModel. The setter and field names differ, so pair
	 * them by type.
	 */
	public abstract void setHeaderModel(FavoritesViewModel item);
}
