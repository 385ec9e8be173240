/*
 * First screen of the forgot-password flow. The user enters the TckNo value and a phone number,
 * and server replies decide whether to hand off to a partner app, continue to
 * ForgotPasswordCardFragment, or show ProductNotFoundFragment. onCreateView builds a
 * fragment-scoped PhonePaymentViewModel and takes the activity-scoped ConfirmationViewModel, whose
 * isReady this screen sets for the card screen to read. Five observers react to the country
 * choice, two server results, the submit flag and errors, and the submit flag also drives loading
 * of the country list. The static helpers openPartnerApp and navigateAfterCheck are shared by
 * several of these paths.
 */
package app.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bootstrap.SelectionOptionUtils;
import app.databinding.ActionInputBinding;
import app.email.SearchableListFragment;
import app.model.response.CardValidationResponse;
import app.model.response.RedirectionResponse;
import app.payment.viewmodel.ConfirmationViewModel;
import app.payment.viewmodel.CountryCodeLoadedCallback;
import app.payment.viewmodel.PhonePaymentViewModel;
import app.ixdalia.UiUtils;
import app.secure.AppUtils;
import com.valranix.appconnect.sdk.AppConnectInternal;
import app.state.SessionManager;
import app.ui.dialog.ConfirmDialogs;
import app.util.EmptyChecker;
import app.wallet.navigation.ScreenName;
import card.application.CardApplication;
import card.ui.CardInfoUtils;
import provider.ArrayFactory;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.AppInstallUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.interapp.InterAppOperation;
import io.codevo.wallet.model.common.network.ErrorItem;
import java.util.Arrays;
import java.util.Locale;
import notfound.ErrorReason;
import model4.SelectionItem;
import model4.SelectionOption;
import pinning.CertificatePins;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Şifre Al/Şifremi Unuttum Kullanıcı Bilgisi")
public class ForgotPasswordUserFragment extends NavigableFragment {
	public ActionInputBinding binding;
	/**
	 * When true and prefillValue is non-empty, the field is filled masked and locked, and
	 * navigateAfterCheck passes card data on to the card screen.
	 */
	public Boolean hasPrefill;
	public CardApplication cardSelection;
	public Integer cardIndex;
	/**
	 * Unmasked pre-filled value. It is kept as savedTckNo and handed to the card screen as its
	 * card number.
	 */
	public String prefillValue;
	/**
	 * When true, back ends the activity with result 20002 instead of popping.
	 */
	public Boolean finishWithResult;
	public PhonePaymentViewModel viewModel;
	public ConfirmationViewModel sharedViewModel;

	public ForgotPasswordUserFragment() {
		this.finishWithResult = this.hasPrefill = Boolean.FALSE;
	}

	/**
	 * Example: validationWithCardPassword true gives isReady false, so the card screen starts with
	 * card-number validation off. With hasPrefill set, the card screen gets card selection, index
	 * and prefillValue, with skip and password flow both false. Without card validation,
	 * ProductNotFoundFragment is pushed as a child with NO_CREDIT_CARD.
	 */
	public static void navigateAfterCheck(final ForgotPasswordUserFragment fragment, final RedirectionResponse redirectionResponse) {
		if (redirectionResponse.getIsCardValidation()) {
			fragment.sharedViewModel.isReady.setValue(Boolean.valueOf(!redirectionResponse.getValidationWithCardPassword()));
			if (fragment.hasPrefill) {
				final CardApplication cardSelection = fragment.cardSelection;
				final Integer cardIndex = fragment.cardIndex;
				final String prefillValue = fragment.prefillValue;
				final Boolean notSet = Boolean.FALSE;
				fragment.navigateTo(ForgotPasswordCardFragment.createWithCardInfo(cardSelection, cardIndex, prefillValue, notSet, notSet), 1);
			}
			else {
				final Bundle args = new Bundle();
				final ForgotPasswordCardFragment forgotPasswordCardFragment2 = new ForgotPasswordCardFragment();
				forgotPasswordCardFragment2.setArguments(args);
				fragment.navigateTo(forgotPasswordCardFragment2, 1);
			}
		}
		else {
			final ErrorReason errorReason = ErrorReason.NO_CREDIT_CARD;
			final Bundle args2 = new Bundle();
			final ProductNotFoundFragment productNotFoundFragment = new ProductNotFoundFragment();
			productNotFoundFragment.setArguments(args2);
			productNotFoundFragment.errorReason = errorReason;
			fragment.pushChild(productNotFoundFragment);
		}
	}

	/**
	 * Checks the partner package's signatures against the pinned list before fetching its launch
	 * intent. A missing app or a certificate mismatch both lead to AppInstallUtils.openApp, an
	 * unmet version shows a confirm dialog, and a null launch intent does nothing.
	 */
	public static void openPartnerApp(final ForgotPasswordUserFragment forgotPasswordUserFragment) {
		final Context context = forgotPasswordUserFragment.getContext();
		try {
			final InterAppOperation.TargetAppValidator targetAppValidator = new InterAppOperation.TargetAppValidator();
			targetAppValidator.expectedSignatures = Arrays.asList((String[]) CertificatePins.PINS.get("com.ykb.android"));
			targetAppValidator.validate(context);
			final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.ykb.android");
			if (launchIntentForPackage != null) {
				forgotPasswordUserFragment.startActivity(launchIntentForPackage);
			}
		}
		catch (InterAppOperation.TargetAppNotFoundException ex) {
			AppInstallUtils.openApp(forgotPasswordUserFragment.getContext());
		}
		catch (InterAppOperation.RequiredVersionNotSatisfiedException ex2) {
			ConfirmDialogs.showConfirmDialog(forgotPasswordUserFragment.getContext());
		}
		catch (InterAppOperation.TargetAppCertificateMismatchException ex3) {
			AppInstallUtils.openApp(forgotPasswordUserFragment.getContext());
		}
	}

	@Override
	public final boolean handleBack() {
		if (this.finishWithResult) {
			this.getActivity().setResult(20002);
			this.finishWithTransition();
			return true;
		}
		return super.handleBack();
	}

	@Override
	public final CardNavigationRoutes.ScreenId getAppConfig() {
		return CardNavigationRoutes.ScreenId.PASS_DEFINE;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		this.binding = (ActionInputBinding) BindingInflater.inflate(inflater, 2131493206, container, false, this);
		this.sharedViewModel = (ConfirmationViewModel) UiUtils.obtainViewModel(this.getActivity(), ConfirmationViewModel.class);
		(this.viewModel = new ViewModelProvider(this).get(PhonePaymentViewModel.class)).language = SessionManager.getInstance(this.getContext()).getLanguage();
		this.binding.setViewModel(this.viewModel);
		// The country picker lists the loaded countryCodeList and writes the chosen item to
		// countryCode, which the observer below reacts to.
		this.binding.titleView.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(final View view) {
				AppConnectInternal.collectButtonClickEvent(view);
				final SearchableListFragment searchableListFragment = new SearchableListFragment();
				searchableListFragment.setItems(SelectionOptionUtils.wrapAllItems(ForgotPasswordUserFragment.this.viewModel.countryCodeList.getValue()));
				searchableListFragment.title = ForgotPasswordUserFragment.this.getString(2131822336);
				searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
					@Override
					public final void onItemSelected(final View view, final SelectionOption<SelectionItem> selectionOption) {
						ForgotPasswordUserFragment.this.viewModel.getCountryCode().setValue(selectionOption.getData());
					}
				};
				ForgotPasswordUserFragment.this.navigateTo(searchableListFragment, 1);
			}
		});
		this.setTitle(this.getString(2131822345));
		// Set before the submitEnabled observer is attached, so that observer's first delivery
		// sees true and loads the country list if it is still missing.
		this.viewModel.submitEnabled.setValue(Boolean.TRUE);
		this.viewModel.getCountryCode().observe(this, new Observer<SelectionItem>() {
			@Override
			public final void onChanged(final SelectionItem selectionItem) {
				// Compares the chosen index with selectedCountryIndex. Equal, for example both 0,
				// selects Turkey and clears foreign; any other index, for example 5, does the
				// reverse. Both phone fields are emptied so no number typed for the other format
				// remains.
				if (selectionItem != null) {
					final Integer index = selectionItem.getIndex();
					final int compareTo = ForgotPasswordUserFragment.this.viewModel.selectedCountryIndex.compareTo(index);
					ForgotPasswordUserFragment.this.viewModel.getTurkeySelected().setValue(compareTo == 0);
					ForgotPasswordUserFragment.this.viewModel.getForeignSelected().setValue(compareTo != 0);
					ForgotPasswordUserFragment.this.viewModel.getPhoneNumber().setValue("");
					ForgotPasswordUserFragment.this.viewModel.getForeignPhoneNumber().setValue("");
				}
			}
		});
		this.viewModel.phonePaymentResult.observe(this, new Observer<CardValidationResponse>() {
			@Override
			public final void onChanged(final CardValidationResponse cardValidationResponse) {
				// Acts only when hasRememberMe is true. A true cardValidation sets isReady and
				// opens the card screen through the navigator; anything else shows
				// ProductNotFoundFragment with NO_CREDIT_CARD.
				if (cardValidationResponse.getHasRememberMe() != null && cardValidationResponse.getHasRememberMe()) {
					if (cardValidationResponse.getCardValidation() != null && cardValidationResponse.getCardValidation()) {
						ForgotPasswordUserFragment.this.sharedViewModel.isReady.setValue(Boolean.valueOf(!cardValidationResponse.getValidationWithCardPassword()));
						ForgotPasswordUserFragment.this.navigator.navigateTo(new ForgotPasswordCardFragment(), 4);
					}
					else {
						final ErrorReason errorReason = ErrorReason.NO_CREDIT_CARD;
						final Bundle args = new Bundle();
						final ProductNotFoundFragment productNotFoundFragment = new ProductNotFoundFragment();
						productNotFoundFragment.setArguments(args);
						productNotFoundFragment.errorReason = errorReason;
						ForgotPasswordUserFragment.this.pushChild(productNotFoundFragment);
					}
				}
				// Submit is re-enabled after every result, which also re-runs the country-list
				// check below.
				ForgotPasswordUserFragment.this.viewModel.submitEnabled.setValue(Boolean.TRUE);
			}
		});
		this.viewModel.phoneResult.observe(this, new Observer<RedirectionResponse>() {
			@Override
			public final void onChanged(final RedirectionResponse redirectionResponse) {
				// A null reply is ignored. shouldRedirect opens the partner app directly,
				// canRedirect asks first, and neither goes straight to navigateAfterCheck.
				if (redirectionResponse != null) {
					if (redirectionResponse.getShouldRedirect()) {
						ForgotPasswordUserFragment.openPartnerApp(ForgotPasswordUserFragment.this);
					}
					else if (redirectionResponse.getCanRedirect()) {
						final Context context = ForgotPasswordUserFragment.this.getContext();
						if (context != null) {
							// All three dialog texts depend on hasCard. Confirm opens the partner
							// app; cancel continues here with navigateAfterCheck when there is a
							// card and pops back otherwise. No dialog appears when the context is
							// null.
							final boolean hasCard = redirectionResponse.getHasCard();
							String s;
							if (hasCard) {
								s = context.getString(2131822338);
							}
							else {
								s = context.getString(2131822339);
							}
							String s2;
							if (hasCard) {
								s2 = context.getString(2131822341);
							}
							else {
								s2 = context.getString(2131821289);
							}
							String s3;
							if (hasCard) {
								s3 = context.getString(2131822344);
							}
							else {
								s3 = context.getString(2131821281);
							}
							DialogUtils.showConfirmDialog(context, context.getString(2131821313), s, s2, s3, new DialogUtils.ConfirmListener() {
								@Override
								public final void onConfirm() {
									ForgotPasswordUserFragment.openPartnerApp(ForgotPasswordUserFragment.this);
								}
							}, new DialogUtils.CancelListener() {
								@Override
								public final void onCancel() {
									if (hasCard) {
										navigateAfterCheck(ForgotPasswordUserFragment.this, redirectionResponse);
									}
									else {
										ForgotPasswordUserFragment.this.popBack();
									}
								}
							});
						}
					}
					else {
						navigateAfterCheck(ForgotPasswordUserFragment.this, redirectionResponse);
					}
				}
			}
		});
		this.viewModel.submitEnabled.observe(this, new Observer<Boolean>() {
			@Override
			public final void onChanged(final Boolean b) {
				// Requests the country list only while it is still null and the flag is true, so
				// each later re-enable repeats the request until the list arrives and never
				// reloads a filled list.
				if (ForgotPasswordUserFragment.this.viewModel.countryCodeList.getValue() == null && b) {
					final PhonePaymentViewModel phonePaymentViewModel = ForgotPasswordUserFragment.this.viewModel;
					phonePaymentViewModel.enqueue2(phonePaymentViewModel.storage.getWalletService().getCountryCodeList(), false, new CountryCodeLoadedCallback(phonePaymentViewModel));
				}
			}
		});
		this.viewModel.phoneError.observe(this, new Observer<ErrorItem>() {
			@Override
			public final void onChanged(final ErrorItem errorItem) {
				final String id = errorItem.getId();
				// Candidates come from ArrayFactory.providerIds; each value 1 to 9 has its own
				// code, and any other value throws at the default branch.
				final int[] errorTypes = ArrayFactory.providerIds(9);
				int errorType = 0;
				// Find the known error type whose code matches the received one.
				for (final int candidate : errorTypes) {
					String code;
					switch (candidate) {
						case 1:
							code = "7351946";
							break;
						case 2:
							code = "7351947";
							break;
						case 3:
							code = "7351948";
							break;
						case 4:
							code = "7351949";
							break;
						case 5:
							code = "7351950";
							break;
						case 6:
							code = "7351957";
							break;
						case 7:
							code = "7351958";
							break;
						case 8:
							code = "7351959";
							break;
						case 9:
							code = "7351963";
							break;
						default:
							throw null;
					}
					// Match ignores case, the first matching candidate wins, and errorType stays 0
					// when nothing matches.
					if (code.equalsIgnoreCase(id)) {
						errorType = candidate;
						break;
					}
				}
				final Fragment fragment = ForgotPasswordUserFragment.this;
				// A matched error shows a confirm dialog offering the partner app, and cancel does
				// nothing. When ArrayFactory.ordinal maps the match to 4, the message and confirm
				// texts are replaced with a different pair.
				if (errorType != 0) {
					final Context context = fragment.getContext();
					if (context != null) {
						String s2 = context.getString(2131822340);
						String s3 = context.getString(2131821289);
						if (ArrayFactory.ordinal(errorType) == 4) {
							s2 = context.getString(2131822343);
							s3 = context.getString(2131822342);
						}
						DialogUtils.showConfirmDialog(context, context.getString(2131821313), s2, s3, context.getString(2131821281), new DialogUtils.ConfirmListener() {
							@Override
							public final void onConfirm() {
								ForgotPasswordUserFragment.openPartnerApp(ForgotPasswordUserFragment.this);
							}
						}, new DialogUtils.CancelListener() {
							@Override
							public final void onCancel() {
								// Nothing to do when the dialog is dismissed.
							}
						});
					}
				}
				else {
					// An unmatched error shows the server message. On confirm, a logged-in user is
					// sent home; otherwise the dialog just closes.
					DialogUtils.showInfoDialog(fragment.getContext(), errorItem.getMessage(), new DialogUtils.ConfirmListener() {
						@Override
						public final void onConfirm() {
							if (SessionManager.loggedInLiveData.getValue().booleanValue()) {
								ForgotPasswordUserFragment.this.openHomeScreen();
							}
						}
					});
				}
			}
		});
		// An empty prefillValue leaves the field editable. Otherwise the field shows the masked
		// value, input and its validation are turned off, and savedTckNo keeps the unmasked value.
		if (this.hasPrefill) {
			final String prefillValue = this.prefillValue;
			final Locale locale = StringUtils.TURKISH_LOCALE;
			if (EmptyChecker.isNotEmpty(prefillValue)) {
				this.viewModel.getTckNo().setValue(CardInfoUtils.maskNumber(this.prefillValue));
				this.binding.inputField.setEnabled(false);
				this.viewModel.disableTckNoValidation();
				this.viewModel.savedTckNo = this.prefillValue;
			}
		}
		return this.binding.getRoot();
	}
}
