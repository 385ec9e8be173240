/*
 * Shows a two-button prompt for turning on mobile payment, with back navigation disabled. The
 * front button gets a FragmentClickListener with code 6. The back button's text and its
 * ClickHandler both depend on the stored activation reminder count, which is read once when the
 * view is created.
 */
package mobilepayment;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.TwoButtonBinding;

import app.masterpass.ui.ClickHandler;

import app.ui.FragmentClickListener;

import app.wallet.navigation.ScreenName;

import io.codevo.wallet.common.fragment.NavigableFragment;

import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

@ScreenName("MobilePaymentActivationFragment")
public class MobilePaymentActivationFragment extends NavigableFragment
{
	public TwoButtonBinding binding;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.binding = (TwoButtonBinding) BindingInflater.inflate(inflater, 2131493178, container, false, this);
		this.setBackEnabled(false);
		this.binding.front.setOnClickListener(new FragmentClickListener(this, 6));
		Integer reminderCount = HCEUtils.getActivationReminderCount(this.getContext());
		this.binding.back.setText(this.getString(2131823041));
		// Integer.valueOf(2).equals(...) tolerates a null count. Only a count of exactly 2 swaps
		// in the alternate label, and any other value keeps the default set just above.
		if(Integer.valueOf(2).equals(reminderCount)) {
			this.binding.back.setText(this.getString(2131823042));
		}

		// The handler receives the same count that chose the label, so the text and the click
		// behaviour stay in step.
		this.binding.back.setOnClickListener(new ClickHandler(this, 2, reminderCount));

		return this.binding.getRoot();
	}
}
