/*
 * Offers to move a mobile card into the payment flow. If migrationCard is set before the view is
 * created, the label shows a single-card message filled with the last four digits and the club
 * name when the card count is 1, or a general message otherwise. The primary button returns home
 * and then starts the payment activity with JSON extras that flag mobile payment and migration
 * and, when a card is known, carry its main number. The secondary button only returns home.
 */
package mobilepayment;

import inflate.BindingInflater;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.DualButtonBinding;

import app.wallet.navigation.ScreenName;

import io.codevo.wallet.common.fragment.NavigableFragment;

import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.mobilepayment.models.model.MigrationMobileCardDTO;
import io.codevo.wallet.pay.yapikredipay.activity.YapiKrediPayActivity;

@ScreenName("MobilePaymentMigrationFragment")
public class MobilePaymentMigrationFragment extends NavigableFragment
{
	public DualButtonBinding binding;

	/**
	 * Must be assigned before onCreateView to affect the label. When it is null, the label keeps
	 * its layout text and no card number is sent.
	 */
	public MigrationMobileCardDTO migrationCard;

	public MobilePaymentMigrationFragment() {}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.binding = (DualButtonBinding) BindingInflater.inflate(inflater, 2131493179, container, false, this);
		this.setBackEnabled(true);		
		this.setTitle(this.getString(2131821402));
		
		MigrationMobileCardDTO card = this.migrationCard;
		
		if(card != null)
		{
			String message;
			// A count of exactly 1 selects the single-card message, and any other count selects
			// the general one.
			boolean isMasterpassCard = card.getMobileCardCount().intValue() == 1;
			
			if(isMasterpassCard) // Single card
			{
				message = getContext().getString(2131822923);
								
				MigrationMobileCardDTO dto = this.migrationCard;
				String[] info = new String[2];
				
				String number = dto.getMainCardNo();
				// Example: "1234567812345678" has length 16, so substring(12) gives "5678". A
				// four-character number is used unchanged, and a shorter one leaves null in the
				// first slot.
				if(number.length() == 4) // Number is completely shown
					info[0] = number;
				else if(number.length() > 4)
				{
					number = number.substring(number.length() - 4);
					info[0] = number;
				}
				else
					info[0] = null;
				
				info[1] = dto.getClubName();
				// The array fills the format's placeholders in order: the digits first, then the
				// club name.
				message = String.format(message, info);
			}
				
			else
				message = getContext().getString(2131822922);
			
			this.binding.labelText.setText(message);
		}

		View.OnClickListener primaryListener = new View.OnClickListener()
		{
			@Override
			public final void onClick(View view)
			{
				AppConnectInternal.collectButtonClickEvent(view);
				// Returns to home first, then launches the payment activity from the fragment's
				// context.
				LoginHelper.navigateToHome(MobilePaymentMigrationFragment.this);
				Intent intent = new Intent(MobilePaymentMigrationFragment.this.getContext(), YapiKrediPayActivity.class);
				Boolean trueObj = Boolean.TRUE;
				IntentExtrasUtils.putJsonExtra(intent, "MOBILE_PAYMENT", trueObj);
				IntentExtrasUtils.putJsonExtra(intent, "isMigration", trueObj);
				MigrationMobileCardDTO clickCard = MobilePaymentMigrationFragment.this.migrationCard;
				if(clickCard != null)
					IntentExtrasUtils.putJsonExtra(intent, "cardNoToMigrate", clickCard.getMainCardNo());
				MobilePaymentMigrationFragment.this.getContext().startActivity(intent);
			}
		};
		this.binding.primaryButton.setOnClickListener(primaryListener);
		View.OnClickListener secondaryListener = new View.OnClickListener()
		{
			@Override
			public final void onClick(View view)
			{
				AppConnectInternal.collectButtonClickEvent(view);
				LoginHelper.navigateToHome(MobilePaymentMigrationFragment.this);
			}
		};
		this.binding.secondaryButton.setOnClickListener(secondaryListener);
		return this.binding.getRoot();
	}

	public MobilePaymentMigrationFragment(int i) {}
}
