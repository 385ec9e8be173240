/*
 * Holds a form that has label layouts, texts, five RecyclerViews, two checkboxes and two buttons.
 * It has four bindable variables: three adapters and a HomeViewModel. Positional views come
 * through the constructor, and cardLayout is looked up by id after they are stored. Each variable
 * stays null until its abstract setter is implemented and called, and the concrete binding decides
 * how to apply it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.campaign.list.CardImageAdapter;
import app.campaign.list.CardLogoAdapter;
import app.campaign.list.FavoriteCardAdapter;
import app.home.viewmodel.HomeViewModel;

public abstract class RecyclerFormBinding extends ViewDataBinding {

	public final WalletLabelLayout titleLayout;

	public final WalletLabelLayout subtitleLayout;

	public final TextView headerText;

	public final TextView bodyText;

	/**
	 * The five lists share the RecyclerView type, so only constructor order keeps firstList
	 * through fifthList attached to the right views.
	 */
	public final RecyclerView firstList;

	public final LinearLayout contentLayout;

	public final RecyclerView secondList;

	/**
	 * The two checkboxes and two buttons are likewise told apart only by their position in the
	 * constructor.
	 */
	public final WalletCheckBox firstCheckBox;

	public final WalletCheckBox secondCheckBox;

	public final WalletButton firstButton;

	public final RecyclerView thirdList;

	public final WalletButton secondButton;

	public final TextView footerText;

	public final RecyclerView fourthList;

	public final RecyclerView fifthList;

	/**
	 * These variables are only declared here; they start null and nothing in this class reads
	 * them.
	 */
	public FavoriteCardAdapter detailModel;

	public CardImageAdapter summaryModel;

	public HomeViewModel itemModel;

	public CardLogoAdapter listModel;

	/** The card section (bodyText + secondList) that CampaignFilterFragment hides for guests and empty card lists; no slot, found by id. */
	public final LinearLayout cardLayout;

	public RecyclerFormBinding(Object _bindingComponent, View _root, WalletLabelLayout titleLayout, WalletLabelLayout subtitleLayout, TextView headerText, TextView bodyText, RecyclerView firstList, LinearLayout contentLayout, RecyclerView secondList, WalletCheckBox firstCheckBox, WalletCheckBox secondCheckBox, WalletButton firstButton, RecyclerView thirdList, WalletButton secondButton, TextView footerText, RecyclerView fourthList, RecyclerView fifthList) {
		// The 12 reserves twelve observable-field slots in ViewDataBinding; it does not count
		// views or variables.
		super(_bindingComponent, _root, 12);
		this.titleLayout = titleLayout;
		this.subtitleLayout = subtitleLayout;
		this.headerText = headerText;
		this.bodyText = bodyText;
		this.firstList = firstList;
		this.contentLayout = contentLayout;
		this.secondList = secondList;
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.firstButton = firstButton;
		this.thirdList = thirdList;
		this.secondButton = secondButton;
		this.footerText = footerText;
		this.fourthList = fourthList;
		this.fifthList = fifthList;
		// Resolved after all positional views are stored. It is null if the inflated tree has no
		// view with this id.
		this.cardLayout = _root.findViewById(R.id.cardLayout);
	}

	public abstract void setDetailModel(FavoriteCardAdapter item);

	public abstract void setSummaryModel(CardImageAdapter item);

	public abstract void setItemModel(HomeViewModel item);

	/**
	 * Each variable gets its own abstract setter, so the concrete binding can track which one
	 * changed.
	 */
	public abstract void setListModel(CardLogoAdapter item);
}
