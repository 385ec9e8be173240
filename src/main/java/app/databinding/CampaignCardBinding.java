/*
 * Abstract data binding for a campaign card: it holds the button, end-date view, image and
 * description views that a concrete subclass passes in, and a campaign model field that subclasses
 * fill through the abstract setCampaignModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

public abstract class CampaignCardBinding extends ViewDataBinding {

	public final WalletButton walletButton;
	public final WalletCampaignEndDateView endDateView;
	public final ImageView imageView;
	public final AppCompatTextView descriptionView;
	public WorldPayCampaignModel campaignModel;

	public CampaignCardBinding(Object _bindingComponent, View _root, WalletButton walletButton, CardView cardView, WalletCampaignEndDateView endDateView, ImageView imageView, AppCompatTextView descriptionView) {
		// Passing 0 as the local field count means this binding registers no observable LiveData
		// or fields of its own.
		super(_bindingComponent, _root, 0);
		this.walletButton = walletButton;
		this.endDateView = endDateView;
		this.imageView = imageView;
		this.descriptionView = descriptionView;
	}

	public abstract void setCampaignModel(WorldPayCampaignModel campaignModel);
}
