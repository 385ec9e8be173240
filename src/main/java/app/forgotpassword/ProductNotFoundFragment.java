/*
 * Error screen of the forgot-password flow that shows one of two messages depending on
 * errorReason. Callers set errorReason after construction and before the view is created; without
 * that it stays NO_GSM. onCreateView puts the chosen text and the reason itself into a
 * fragment-scoped OptionsViewModel bound to the layout, and sets the shared title and help button.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseStatusBinding;
import app.payment.viewmodel.OptionsViewModel;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import notfound.ErrorReason;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Şifre Al/Şifremi Unuttum Product Not Found")
public class ProductNotFoundFragment extends NavigableFragment {
	public ErrorReason errorReason;
	public BaseStatusBinding binding;

	public ProductNotFoundFragment() {
		this.errorReason = ErrorReason.NO_GSM;
	}

	@Override
	public final CardNavigationRoutes.ScreenId getAppConfig() {
		return CardNavigationRoutes.ScreenId.PASS_DEFINE;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		this.binding = (BaseStatusBinding) BindingInflater.inflate(inflater, 2131493209, container, false, this);
		final OptionsViewModel optionsViewModel = new ViewModelProvider(this).get(OptionsViewModel.class);
		this.binding.setViewModel(optionsViewModel);
		this.setTitle(this.getString(2131822345));
		this.setToolbarButton(WalletToolbar.ButtonType.HELP);
		String s;
		// NO_GSM gets one string; every other reason, including the NO_CREDIT_CARD used by
		// ForgotPasswordUserFragment, gets the other.
		if (this.errorReason == ErrorReason.NO_GSM) {
			s = this.getString(2131822370);
		}
		else {
			s = this.getString(2131822369);
		}
		optionsViewModel.selectedOption.setValue(s);
		// The reason enum itself is stored in optionList alongside the message text.
		optionsViewModel.optionList.setValue(this.errorReason);
		return this.binding.getRoot();
	}
}
