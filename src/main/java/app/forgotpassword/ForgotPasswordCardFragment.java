/*
 * Collects card details in the forgot-password flow and decides where to go once the card is
 * checked. onCreateView binds a fragment-scoped CardPaymentViewModel to the layout. It also uses
 * the activity-scoped ConfirmationViewModel shared with the other flow screens, reading isReady
 * from it and writing cardResult for ForgotPasswordPasswordFragment. Three observers drive the
 * screen: a tab change wipes the card inputs, otpResult picks a follow-up verification call or
 * shows an error, and cardPaymentResult moves on to the password screen. Fields set by
 * createWithCardInfo must be in place before the view is created, because onCreateView copies them
 * into the view model.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CardInputBinding;
import app.payment.viewmodel.CardPaymentRetryCallback;
import app.payment.viewmodel.CardPaymentSuccessCallback;
import app.payment.viewmodel.CardPaymentViewModel;
import app.payment.viewmodel.ConfirmationViewModel;
import app.model.response.CardVerificationResponse;
import app.model.response.UserSettings;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;
import card.application.CardApplication;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Şifre Al/Şifremi Unuttum Kart Bilgileri")
public class ForgotPasswordCardFragment extends NavigableFragment {
	public CardInputBinding binding;
	public CardPaymentViewModel viewModel;
	public CardApplication cardSelection;
	public Integer cardIndex;
	public String cardNumber;
	/**
	 * True only when built through createWithCardInfo; it selects the path that carries card
	 * selection, index and number forward.
	 */
	public Boolean hasCardInfo = Boolean.FALSE;
	/**
	 * Together with hasCardInfo it picks the in-journey verification call, and it becomes the next
	 * screen's finishWithResult.
	 */
	public Boolean isPasswordFlow = Boolean.FALSE;
	/**
	 * When true, back leaves the activity with a result instead of popping this screen.
	 */
	public Boolean skipToResult = Boolean.FALSE;
	private boolean observersAdded = false;

	/**
	 * Builds the variant used when the card is already known. A null skipResult becomes false, but
	 * passwordFlow is unboxed directly, so callers must pass a non-null value;
	 * ForgotPasswordUserFragment passes FALSE for both.
	 */
	public static ForgotPasswordCardFragment createWithCardInfo(final CardApplication selection, final Integer index, final String number, final Boolean skipResult, final Boolean passwordFlow) {
		final ForgotPasswordCardFragment fragment = new ForgotPasswordCardFragment();
		fragment.hasCardInfo = Boolean.TRUE;
		fragment.cardSelection = selection;
		fragment.cardIndex = index;
		fragment.cardNumber = number;
		fragment.skipToResult = (skipResult != null) ? skipResult : false;
		fragment.isPasswordFlow = passwordFlow.booleanValue();
		return fragment;
	}

	@Override
	public final boolean handleBack() {
		// Finishes the activity with result 20002, the same code ForgotPasswordUserFragment uses
		// on back. It returns true so the navigator does not also pop.
		if (this.skipToResult) {
			this.getActivity().setResult(20002);
			this.finishWithTransition();
			return true;
		}
		return super.handleBack();
	}

	@Override
	public final CardNavigationRoutes.ScreenId getAppConfig() {
		// Each of the four forgot-password fragments reports PASS_DEFINE.
		return CardNavigationRoutes.ScreenId.PASS_DEFINE;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		this.binding = (CardInputBinding) BindingInflater.inflate(inflater, 2131493205, container, false, this);
		// Taken from the activity, so the user, card and password screens all see the same
		// instance; the payment model below belongs to this fragment only.
		final ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) UiUtils.obtainViewModel(this.getActivity(), ConfirmationViewModel.class);
		this.viewModel = new ViewModelProvider(this).get(CardPaymentViewModel.class);
		// Starting at index 0 means the paymentTypeIndex observer receives 0 once it is attached
		// and the fragment is started, and it clears the inputs.
		this.viewModel.paymentTypeIndex.setValue(Integer.valueOf(0));
		// isReady was set upstream to the negation of validationWithCardPassword, so card-number
		// validation starts on only when card-password validation was not required.
		this.viewModel.getValidationWithCardNo().setValue(confirmationViewModel.isReady.getValue());
		this.binding.setViewModel(this.viewModel);
		// Both flags stay false for an instance made with the plain constructor.
		this.viewModel.rememberCard = this.hasCardInfo;
		this.viewModel.useSavedCard = this.isPasswordFlow;
		this.binding.tabLayout.addTab(this.getString(2131822371));
		this.binding.tabLayout.addTab(this.getString(2131822372));
		// Observers are bound to the fragment, which outlives its view, so they are added once.
		if (!this.observersAdded) {
		this.observersAdded = true;
		// Any non-null index, including the initial 0, clears the card password, resets the
		// view-model input and empties every card-number segment. The code reaches binding through
		// the field, so after the view is recreated it clears the newest binding.
		this.viewModel.paymentTypeIndex.observe(this, new Observer<Integer>() {
			@Override
			public final void onChanged(Integer index) {
				if (index != null) {
					ForgotPasswordCardFragment.this.viewModel.getCardPassword().setValue("");
					ForgotPasswordCardFragment.this.viewModel.resetCardInput();
					for (final EditText t : ForgotPasswordCardFragment.this.binding.cardNumberInput.segmentEditTexts) {
						t.setText("");
					}
				}
			}
		});
		// Stores the settings in the shared model before navigating, because
		// ForgotPasswordPasswordFragment reads cardResult in its onCreateView to fill email,
		// mobile number, password months and confirmation text.
		this.viewModel.cardPaymentResult.observe(this, new Observer<UserSettings>() {
			@Override
			public final void onChanged(final UserSettings userSettings) {
				confirmationViewModel.cardResult.setValue(userSettings);
				// The pre-filled path passes the card data, sets isNewFlow true and makes
				// finishWithResult mirror isPasswordFlow. The plain path gets empty arguments and
				// finishWithResult false, with isNewFlow left at its false default.
				if (ForgotPasswordCardFragment.this.hasCardInfo) {
					final ForgotPasswordPasswordFragment forgotPasswordPasswordFragment = new ForgotPasswordPasswordFragment();
					forgotPasswordPasswordFragment.isNewFlow = Boolean.TRUE;
					forgotPasswordPasswordFragment.cardSelection = ForgotPasswordCardFragment.this.cardSelection;
					forgotPasswordPasswordFragment.cardIndex = ForgotPasswordCardFragment.this.cardIndex;
					forgotPasswordPasswordFragment.cardNumber = ForgotPasswordCardFragment.this.cardNumber;
					forgotPasswordPasswordFragment.finishWithResult = ForgotPasswordCardFragment.this.isPasswordFlow;
					ForgotPasswordCardFragment.this.navigateTo(forgotPasswordPasswordFragment, 1);
				} else {
					final Bundle args = new Bundle();
					final ForgotPasswordPasswordFragment forgotPasswordPasswordFragment2 = new ForgotPasswordPasswordFragment();
					forgotPasswordPasswordFragment2.finishWithResult = Boolean.FALSE;
					forgotPasswordPasswordFragment2.setArguments(args);
					ForgotPasswordCardFragment.this.navigateTo(forgotPasswordPasswordFragment2, 1);
				}
			}
		});
		this.viewModel.otpResult.observe(this, new Observer<CardVerificationResponse>() {
			@Override
			public final void onChanged(final CardVerificationResponse cardVerificationResponse) {
				// A null response is ignored. A null cardVerified switches to card-number
				// validation and shows the generic message.
				if (cardVerificationResponse != null) {
					final Boolean cardVerified = cardVerificationResponse.getCardVerified();
					final Boolean hasCardVerifiedWithPassword = cardVerificationResponse.getHasCardVerifiedWithPassword();
					if (cardVerified != null) {
						if (cardVerified) {
							// Only the pre-filled password flow uses
							// verifyCustomerAfterGsmInJourney with the retry callback. Every other
							// verified case, for example hasCardInfo true with isPasswordFlow
							// false, uses passDefineVerifyCustomerAfterGsm with the success
							// callback.
							if (ForgotPasswordCardFragment.this.hasCardInfo && ForgotPasswordCardFragment.this.isPasswordFlow) {
								final CardPaymentViewModel cardPaymentViewModel = ForgotPasswordCardFragment.this.viewModel;
								cardPaymentViewModel.enqueue2(cardPaymentViewModel.storage.getWalletService().verifyCustomerAfterGsmInJourney(), false, new CardPaymentRetryCallback(cardPaymentViewModel));
							}
							else {
								final CardPaymentViewModel cardPaymentViewModel = ForgotPasswordCardFragment.this.viewModel;
								cardPaymentViewModel.enqueue2(cardPaymentViewModel.storage.getWalletService().passDefineVerifyCustomerAfterGsm(), false, new CardPaymentSuccessCallback(cardPaymentViewModel));
							}
						}
						else {
							// A failed check clears the same inputs as a tab change, so the user
							// must re-enter everything.
							ForgotPasswordCardFragment.this.viewModel.getCardPassword().setValue("");
							ForgotPasswordCardFragment.this.viewModel.resetCardInput();
							for (final EditText t : ForgotPasswordCardFragment.this.binding.cardNumberInput.segmentEditTexts) {
								t.setText("");
							}
							// A null or true hasCardVerifiedWithPassword shows the same message.
							// Only false also turns on card-number validation and shows a
							// different message.
							if (hasCardVerifiedWithPassword != null) {
								if (hasCardVerifiedWithPassword) {
									DialogUtils.showInfoDialogById(ForgotPasswordCardFragment.this.getContext(), 2131822327, null);
								}
								else {
									ForgotPasswordCardFragment.this.viewModel.getValidationWithCardNo().setValue(Boolean.TRUE);
									DialogUtils.showInfoDialogById(ForgotPasswordCardFragment.this.getContext(), 2131822328, null);
								}
							}
							else {
								DialogUtils.showInfoDialogById(ForgotPasswordCardFragment.this.getContext(), 2131822327, null);
							}
						}
					}
					else {
						ForgotPasswordCardFragment.this.viewModel.getValidationWithCardNo().setValue(Boolean.TRUE);
						DialogUtils.showInfoDialogById(ForgotPasswordCardFragment.this.getContext(), 2131822327, null);
					}
				}
			}
		});
		}
		// Title and help button sit outside the observer guard, so they are set again on every
		// view creation.
		this.setTitle(this.getString(2131822345));
		this.setToolbarButton(WalletToolbar.ButtonType.HELP);
		return this.binding.getRoot();
	}
}
