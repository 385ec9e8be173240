/*
 * Final step of the forgot-password flow, reached from ForgotPasswordCardFragment. onCreateView
 * copies the flow flags into a fragment-scoped PasswordSetupViewModel and pre-fills it from the
 * cardResult the card screen left in the activity-scoped ConfirmationViewModel. It also lets the
 * user pick a password period from a searchable list. A setupResult goes to handleLookupResult,
 * which either shows a dialog that ends the activity with a result or opens home with a message,
 * and in both cases then requests deleteRememberedUser. Card selection, index and number are only
 * carried through to that dialog.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.SelectionOptionUtils;
import app.bootstrap.CommonUtils;
import app.campaign.ui.ChangeObserver;
import app.creditcard.ActionClickListener2;
import app.creditcard.ScreenEventObserver;
import app.databinding.SummaryBinding4;
import app.email.SearchableListFragment;
import app.flow.LoginState;
import app.model.response.SuccessMessageResponse;
import app.model.response.UserSettings;
import app.payment.viewmodel.ConfirmationViewModel;
import app.payment.viewmodel.PasswordSetupErrorHandler;
import app.payment.viewmodel.PasswordSetupViewModel;
import app.payment.viewmodel.SealMfaRequestCallback;
import app.ixdalia.SealV3Manager;
import app.ixdalia.UiUtils;
import app.secure.AppUtils;
import app.seal.login.SealLoginState;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;
import app.wallet.navigation.ScreenName;
import card.application.CardApplication;
import com.valranix.appconnect.sdk.AppConnectInternal;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import model4.SelectionItem;
import model4.SelectionOption;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Şifre Al/Şifremi Unuttum Şifre Bilgileri Giriş")
public class ForgotPasswordPasswordFragment extends NavigableFragment {
	public CardApplication cardSelection;
	public Integer cardIndex;
	public String cardNumber;
	/**
	 * True only on the card-prefilled path; it becomes the view model's otpRequired and picks the
	 * dialog branch in handleLookupResult.
	 */
	public Boolean isNewFlow;
	/**
	 * Set from the card screen's isPasswordFlow and copied into the view model's otpVerified.
	 */
	public Boolean finishWithResult;
	public SummaryBinding4 binding;
	public PasswordSetupViewModel viewModel;

	public ForgotPasswordPasswordFragment() {
		// Both flags default to false, so a plain instance follows the non-prefilled path.
		this.isNewFlow = this.finishWithResult = Boolean.FALSE;
	}

	/**
	 * Puts the RSA-encrypted value into the object returned by getHelperInstance, then sends that
	 * same object to checkSealGuid, so the request carries the encrypted value. Failures go to
	 * PasswordSetupErrorHandler.
	 */
	public final void lookupCard(final String value) {
		final SealLoginState sealV3Guid = SealV3Manager.getHelperInstance();
		sealV3Guid.setSealV3Guid(CommonUtils.rsaEncrypt(value));
		final PasswordSetupViewModel viewModel = this.viewModel;
		viewModel.enqueue2(viewModel.storage.getPaymentCardService().checkSealGuid(sealV3Guid), false, new PasswordSetupErrorHandler(viewModel));
	}

	@Override
	public final CardNavigationRoutes.ScreenId getAppConfig() {
		return CardNavigationRoutes.ScreenId.PASS_DEFINE;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		this.binding = (SummaryBinding4) BindingInflater.inflate(inflater, 2131493207, container, false, this);
		final ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) UiUtils.obtainViewModel(this.getActivity(), ConfirmationViewModel.class);
		(this.viewModel = new ViewModelProvider(this).get(PasswordSetupViewModel.class)).otpRequired = this.isNewFlow;
		this.viewModel.otpVerified = this.finishWithResult;
		this.setTitle(this.getString(2131822345));
		this.setToolbarButton(WalletToolbar.ButtonType.HELP);
		// cardResult is written by ForgotPasswordCardFragment just before it navigates here. If it
		// is null, none of these four values are set.
		final UserSettings userSettings = confirmationViewModel.cardResult.getValue();
		if (userSettings != null) {
			this.viewModel.emailAddress.setValue(userSettings.getUserTitle());
			this.viewModel.mobileNumber.setValue(userSettings.getUserCode());
			this.viewModel.frequencyList = userSettings.getPasswordMonths();
			this.viewModel.countryName.setValue(userSettings.getChannelConfirmText());
		}
		// Lists frequencyList with search enabled, writes the chosen item to selectedFrequency,
		// and pre-selects the current choice when there is one.
		this.binding.infoLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(final View view) {
				AppConnectInternal.collectButtonClickEvent(view);
				final SearchableListFragment searchableListFragment = new SearchableListFragment();
				searchableListFragment.showSearch = true;
				searchableListFragment.setItems(SelectionOptionUtils.wrapAllItems(ForgotPasswordPasswordFragment.this.viewModel.frequencyList));
				searchableListFragment.title = ForgotPasswordPasswordFragment.this.getString(2131822356);
				searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
					@Override
					public final void onItemSelected(final View view, final SelectionOption<SelectionItem> selectionOption) {
						ForgotPasswordPasswordFragment.this.viewModel.getSelectedFrequency().setValue(selectionOption.getData());
					}
				};
				final SelectionItem selectionItem = ForgotPasswordPasswordFragment.this.viewModel.getSelectedFrequency().getValue();
				if (selectionItem != null) {
					searchableListFragment.setSelected(SelectionOptionUtils.wrapItem(selectionItem));
				}
				ForgotPasswordPasswordFragment.this.navigateTo(searchableListFragment, 1);
			}
		});
		// These observers use the view lifecycle owner, so they are removed with the view and
		// added again on the next onCreateView without piling up.
		this.viewModel.setupResult.observe(this.getViewLifecycleOwner(), new Observer<SuccessMessageResponse>() {
			@Override
			public final void onChanged(final SuccessMessageResponse successMessageResponse) {
				ForgotPasswordPasswordFragment.this.handleLookupResult(successMessageResponse);
			}
		});
		this.viewModel.setupSucceeded.observe(this.getViewLifecycleOwner(), new ChangeObserver(this, 4));
		this.viewModel.errorMessage.observe(this.getViewLifecycleOwner(), new ScreenEventObserver(this, 5));
		this.binding.submitButton.setOnClickListener(new ActionClickListener2(8, this));
		this.binding.setViewModel(this.viewModel);
		return this.binding.getRoot();
	}

	/**
	 * A null result returns early, so no dialog is shown and deleteRememberedUser is not
	 * requested.
	 */
	public final void handleLookupResult(final SuccessMessageResponse successMessageResponse) {
		if (successMessageResponse == null) {
			return;
		}
		// New flow: the server message, or an empty one when absent, goes into an
		// AlertDialogFragment together with the card selection, index and number.
		if (this.isNewFlow) {
			String successMessage;
			if (successMessageResponse.getSuccessMessage() != null) {
				successMessage = successMessageResponse.getSuccessMessage();
			}
			else {
				successMessage = "";
			}
			final CardApplication cardSelection = this.cardSelection;
			final Integer cardIndex = this.cardIndex;
			final String cardNumber = this.cardNumber;
			// Dismissing the dialog sets activity result 20001 and finishes the activity, the same
			// as the second button.
			final AlertDialogFragment.DismissListener dismissCallback = new AlertDialogFragment.DismissListener() {

				@Override
				public final void onDismiss() {
					ForgotPasswordPasswordFragment.this.getActivity().setResult(20001);
					ForgotPasswordPasswordFragment.this.finishWithTransition();
				}
			};
			final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
			alertDialogFragment.title = null;
			alertDialogFragment.message = successMessage;
			alertDialogFragment.subtitle = null;
			alertDialogFragment.footer = null;
			alertDialogFragment.cardApplication = cardSelection;
			alertDialogFragment.cardIndex = cardIndex;
			alertDialogFragment.cardNumber = cardNumber;
			alertDialogFragment.dismissListener = dismissCallback;
			alertDialogFragment.addButton(new AlertDialogFragment.DialogButton(2131820993, new View.OnClickListener() {

				@Override
				public final void onClick(final View view) {
					AppConnectInternal.collectButtonClickEvent(view);
					// The first button goes to login only when the session state is NOT_LOGGED_IN;
					// otherwise it dismisses with FALSE, which also triggers the dismiss listener
					// above.
					if (LoginState.NOT_LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue())) {
						alertDialogFragment.navigateToLogin();
					}
					else {
						alertDialogFragment.dismissWith(Boolean.FALSE);
					}
				}
			}, 0));
			alertDialogFragment.addButton(new AlertDialogFragment.DialogButton(2131820984, new View.OnClickListener() {

				@Override
				public final void onClick(final View view) {
					AppConnectInternal.collectButtonClickEvent(view);
					ForgotPasswordPasswordFragment.this.getActivity().setResult(20001);
					ForgotPasswordPasswordFragment.this.finishWithTransition();
				}
			}, null));
			this.navigateTo(alertDialogFragment, 1);
		}
		else {
			// Earlier flow: opens home with a dialog titled by a string resource. The server
			// message is added when present; otherwise only the resource is used.
			AlertDialogFragment alertDialogFragment2;
			if (successMessageResponse.getSuccessMessage() != null) {
				alertDialogFragment2 = AlertDialogFragment.createWithMessage(Integer.valueOf(2131822334), successMessageResponse.getSuccessMessage());
			}
			else {
				alertDialogFragment2 = AlertDialogFragment.createWithResId(2131822334);
			}
			this.openHome(alertDialogFragment2);
		}
		// Runs after either branch, so every non-null result triggers deleteRememberedUser, with
		// SealMfaRequestCallback handling the reply.
		final BaseViewModel2 baseViewModel = this.viewModel;
		baseViewModel.enqueue2(baseViewModel.storage.getWalletService().deleteRememberedUser(), false, new SealMfaRequestCallback(baseViewModel));
	}
}
