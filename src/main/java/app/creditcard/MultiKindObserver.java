/*
 * One observer class serves LiveData changes for many unrelated fragments. The kind fixed at
 * construction selects both the expected value type and the fragment type that the stored
 * reference is cast to. Each branch then updates the host's views or view model, or navigates: it
 * shows a payment container, a retry button or a phone number, opens lost-or-stolen, shows an
 * alert and clears loggedIn, starts campaign detail, moves from verification to password change or
 * from password change to settings, or shows a login error dialog. Kinds 0 to 7 are explicit, and
 * any other value is treated as the login fragment.
 */
package app.creditcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.billing.PhoneNumberInfo;
import app.campaign.ui.SettingsFragment;
import app.norrora.ClosingCardList;
import app.creditcard.EmptyCancelListener;
import app.cards.statement.DebitTransactionDetailFragment;
import app.cards.ui2.CardListFragment;
import app.cards.ui2.LostStolenFragment;
import app.creditcard.application2.ProductInfoResponse;
import app.dashboard.ui.TransactionSummary;
import app.dashboard.ui.WalletDialogFragment;
import app.info.PasswordChangeFragment;
import app.login.fragment.CreditCardApplyCancelListener;
import app.login.fragment.LoginFragment;
import app.login.fragment.NoOpConfirmListener;
import app.login.ui.PhoneVerificationFragment;
import app.login2.LoginViewModel;
import app.wallet.home.WorldPayCampaignListFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.PasswordChangeForm;
import model4.SelectionItem;
import plate.detail.TaggedDispatchCallback;

import java.util.Objects;

// Observer shared by many fragments; kind selects which one it serves.
public final class MultiKindObserver implements androidx.lifecycle.Observer {

    public final Fragment fragment;
    /**
     * The caller chooses this to match fragment; PaymentMethodFragment, for example, registers
     * kind 0 on applicationResultLive.
     */
    public final int kind;

    public MultiKindObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The response itself is not used: any posted change, including null, shows the
                // second container. The cast still checks the value's type.
                ProductInfoResponse productInfoResponse = (ProductInfoResponse) value;

                PaymentMethodFragment host = (PaymentMethodFragment) fragment;
                host.binding.secondContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                Boolean failed = (Boolean) value;

                WalletDialogFragment host = (WalletDialogFragment) fragment;
                // PaymentViewModel.failureSignal: the plate request failed. Loading ends, as on the
                // refresh signal (ResultObserver2 kind 2), and the dialog stays open with its
                // retry button.
                if (Boolean.TRUE.equals(failed)) {
                    host.viewModel.loadingLiveData.setValue(Boolean.FALSE);
                    host.binding.retryButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                PhoneNumberInfo arg = (PhoneNumberInfo) value;

                SettingsFragment host = (SettingsFragment) fragment;
                // arg must be non-null here; a null PhoneNumberInfo throws when its full number is
                // read.
                host.binding.titleText.setText(arg.getFullPhoneNumber());
                return;
            }
            case 3: {
                ClosingCardList arg = (ClosingCardList) value;

                CardListFragment host = (CardListFragment) fragment;
                // The closing card list goes to the new fragment through its statementArgs field
                // and not through arguments, and the fragment is then pushed with navigation code
                // 1.
                LostStolenFragment f = new LostStolenFragment();
                f.statementArgs = arg;
                host.navigateTo(f, 1);
                return;
            }
            case 4: {
                Boolean arg = (Boolean) value;

                DebitTransactionDetailFragment host = (DebitTransactionDetailFragment) fragment;
                // Both a true flag and a non-null token are required. The token then becomes the
                // alert message, and loggedIn is set to false in the same call, right after the
                // alert is requested.
                if (Boolean.TRUE.equals(arg) && host.viewModel.token.getValue() != null) {
                    Context context = host.requireContext();
                    String message = host.viewModel.token.getValue();
                    Objects.requireNonNull(message);
                    WalletConstants.showAlert(context, message,
                            host.getString(R.string.panic_card), host.getString(R.string.close),
                            new TaggedDispatchCallback(2, host), new EmptyCancelListener());
                    host.viewModel.loggedIn.setValue(false);
                }
                return;
            }
            case 5: {
                Campaign campaign = (Campaign) value;

                WorldPayCampaignListFragment host = (WorldPayCampaignListFragment) fragment;
                // Null is skipped, so resetting this LiveData to null does not open the detail
                // screen again.
                if (campaign != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("campaign_item", campaign);
                    // The campaign travels as a Serializable extra under the key campaign_item.
                    Intent intent = new Intent(host.getContext(), CampaignDetailActivity.class);
                    intent.putExtras(bundle);
                    host.requireContext().startActivity(intent);
                }
                return;
            }
            case 6: {
                Boolean arg = (Boolean) value;

                PhoneVerificationFragment host = (PhoneVerificationFragment) fragment;
                if (Boolean.TRUE.equals(arg)) {
                    // The password change fragment is marked as coming from verification and gets
                    // the login view model's pending seal action, home account and retry handler
                    // before it is pushed with code 1.
                    PasswordChangeFragment f = new PasswordChangeFragment();
                    f.fromVerification = true;
                    LoginViewModel vm = host.viewModel;
                    f.pendingSealAction = vm.pendingSealAction;
                    f.homeAccount = vm.homeAccount;
                    f.retryHandler = vm.retryHandler;
                    host.navigateTo(f, 1);
                }
                return;
            }
            case 7: {
                Boolean arg = (Boolean) value;

                PasswordChangeFragment host = (PasswordChangeFragment) fragment;
                if (Boolean.TRUE.equals(arg)) {
                    app.info.SettingsFragment f = new app.info.SettingsFragment();
                    f.fromHome = true;
                    // The form is built from the view model values at the moment of the change:
                    // the current and new passwords, the selected frequency's label, and
                    // homeAccount's success message and continue-button flag.
                    PasswordChangeForm form = new PasswordChangeForm();
                    form.setCurrentPassword(host.viewModel.getCurrentPassword().getValue());
                    form.setNewPassword(host.viewModel.getNewPassword().getValue());
                    // The selected frequency must hold a value; if it is null, reading its label
                    // throws NullPointerException.
                    form.setSelectedFrequencyValue(host.viewModel.getSelectedFrequency().getValue().getLabel());
                    form.setSuccessMessage(host.homeAccount.getSuccessMessage());
                    form.setDontShowContinueButton(host.homeAccount.isDontShowContinueButton());
                    f.homeInfo = form;
                    f.pendingSealAction = host.pendingSealAction;
                    f.retryHandler = host.retryHandler;
                    host.navigateTo(f, 1);
                }
                return;
            }
            default: {
                // state is cast but never used. The error type and message come from the view
                // model, so every change shows some dialog, whatever value was posted.
                String state = (String) value;

                LoginFragment host = (LoginFragment) fragment;
                String errorMessage = host.viewModel.errorMessageLive.getValue();
                // With no error type, the message goes to a plain info dialog, just as it does for
                // an unknown type.
                if (host.viewModel.errorTypeLive.getValue() != null) {
                    // A String switch compares with equals. PASSWORD_BLOCKED and
                    // INCORRECT_INFORMATION both show the raw message, while
                    // EXTRA_INFORMATION_REQUIRED shows a fixed address prompt in its place.
                    switch (host.viewModel.errorTypeLive.getValue()) {
                        case "PASSWORD_BLOCKED": {
                            host.showConfirmDialog(errorMessage);
                            break;
                        }
                        case "CUSTOMER_NO_CARD": {
                            String title1 = host.getResources().getString(R.string.customer_no_card);
                            String positive1 = host.getResources().getString(R.string.close);
                            String negative1 = host.getResources().getString(R.string.create_credit_card);
                            // The dialog takes the no-card title and offers close and create-card
                            // buttons; its two listeners are a NoOpConfirmListener and a
                            // CreditCardApplyCancelListener that holds the login fragment.
                            DialogUtils.showConfirmDialog(host.getContext(), title1, errorMessage,
                                    positive1, negative1, new NoOpConfirmListener(),
                                    new CreditCardApplyCancelListener(host));
                            break;
                        }
                        case "INCORRECT_INFORMATION": {
                            host.showConfirmDialog(errorMessage);
                            break;
                        }
                        case "EXTRA_INFORMATION_REQUIRED": {
                            host.showConfirmDialog(host.getString(R.string.address_info_confirm_message));
                            break;
                        }
                        default: {
                            DialogUtils.showInfoDialog(host.getContext(), errorMessage, null);
                            break;
                        }
                    }
                } else {
                    DialogUtils.showInfoDialog(host.getContext(), errorMessage, null);
                }
                return;
            }
        }
    }
}
