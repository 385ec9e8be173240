/*
 * Handles LiveData changes for several screens through one Observer: kind picks the fragment type
 * to cast to, and each branch casts the value to the type it expects. Kind 0 shows the
 * CardApplicationFragment result dialog, and kind 2 opens PostponementOrderFragment with a card
 * detail. Kind 3 opens DetailFragment with the ItemFragment selections, and kind 4 requests the
 * tokenization status list for the current card. Kind 1 and any other value switch
 * ZalsaVikFragment between its card list and account picker. A kind paired with the wrong fragment
 * or value type throws ClassCastException.
 */
package app.creditcard;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.sealmfa.CipherOps;
import app.mfa.extras.ExtrasMapHolder;
import app.platform2.DeviceIdentifier;
import app.state.SessionManager;
import app.util5.CommonUtilities;
import app.bootstrap.CommonUtils;
import installment2.InstallmentViewModel;
import installment2.CombinedResultForwarder;
import card.menu.CardMenuFragment;
import app.ui.listener.PostponementOrderFragment;
import app.ui.listener.PostponementInfoFragment;
import statementdefer.CardDetailData;
import contact.form.EmailInput;
import app.campaign.ui.ItemFragment;
import app.campaign.ui.DetailFragment;
import tokenization.TokenizationStatusListRequest;
import app.syralix.ZalsaVikFragment;
import app.syralix.AppBarOffsetListener;
import app.syralix.NonDraggableAppBarBehavior;
import app.syralix.ZalsaVikSheetCallback;
import wallet.callback.CallbackAdapter;
import app.payment.picker.AccountItem;
import app.points3.PaymentListItem;
import fuel.payment.PaymentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class CardFragmentObserver implements Observer {
    // Selects which fragment type this observer is attached to.
    public final int kind;
    /**
     * Held as the common base type; each branch casts it to the concrete fragment that its kind
     * stands for.
     */
    public final NavigableFragment fragment;

    public CardFragmentObserver(NavigableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NavigableFragment target = this.fragment;
        switch (this.kind) {
            case 0: {
                Boolean show = (Boolean) value;
                CardApplicationFragment applicationFragment = (CardApplicationFragment) target;
                // Only a true value opens the dialog; false or null does nothing.
                if (Boolean.TRUE.equals(show)) {
                    String message;
                    // An approved result gets the submit text, or an empty message when
                    // CardApplicationFragment set showSubmit to false. A result that is not
                    // approved gets its own message plus an extra button wired to
                    // DialogDigitalJourneyClickListener.
                    if (Boolean.TRUE.equals(applicationFragment.viewModel.rawResult.getValue())) {
                        message = applicationFragment.showSubmit.booleanValue() ? applicationFragment.getString(2131821737) : "";
                    } else {
                        message = applicationFragment.getString(2131821739);
                    }

                    // The title reuses the resource the fragment set as its screen title.
                    AlertDialogFragment dialog = AlertDialogFragment.newInstance(2131820762,
                            applicationFragment.getString(2131821738), message);
                    dialog.cancelable = true;
                    if (!Boolean.TRUE.equals(applicationFragment.viewModel.rawResult.getValue())) {
                        dialog.addButton(new AlertDialogFragment.DialogButton(2131820869, new DialogDigitalJourneyClickListener(dialog), 0));
                    }

                    // The finished dialog is handed to the fragment's openHome rather than shown
                    // here.
                    applicationFragment.openHome(dialog);
                }
                return;
            }
            case 2: {
                // The card detail reaches PostponementOrderFragment serialized into its arguments
                // bundle by GsonUtils.
                CardDetailData cardDetail = (CardDetailData) value;
                PostponementInfoFragment infoFragment = (PostponementInfoFragment) target;
                PostponementOrderFragment orderFragment = new PostponementOrderFragment();
                orderFragment.setArguments(GsonUtils.toBundle(cardDetail));
                infoFragment.navigateTo(orderFragment, 1);
                return;
            }
            case 3: {
                Boolean proceed = (Boolean) value;
                ItemFragment itemFragment = (ItemFragment) target;
                // proceed is unboxed, so a null value would throw NullPointerException here; false
                // does nothing.
                if (proceed) {
                    // Both branches pass the EmailInput extra and the confirmed flag. The selected
                    // text is added only when present; otherwise it is left out of the arguments.
                    if (itemFragment.viewModel.getSelectedText().getValue() != null) {
                        EmailInput emailInput = (EmailInput) itemFragment.viewModel.extra.getValue();
                        String selectedText = itemFragment.viewModel.getSelectedText().getValue();
                        Boolean confirmed = itemFragment.viewModel.getConfirmed().getValue();
                        Bundle arguments = new Bundle();
                        GsonUtils.putObjectIntoBundle(emailInput, arguments);
                        GsonUtils.putObjectIntoBundle(selectedText, arguments);
                        GsonUtils.putObjectIntoBundle(confirmed, arguments);
                        DetailFragment detailFragment = new DetailFragment();
                        detailFragment.setArguments(arguments);
                        itemFragment.navigateTo(detailFragment, 1);
                    } else {
                        EmailInput emailInput = (EmailInput) itemFragment.viewModel.extra.getValue();
                        Boolean confirmed = itemFragment.viewModel.getConfirmed().getValue();
                        Bundle arguments = new Bundle();
                        GsonUtils.putObjectIntoBundle(emailInput, arguments);
                        GsonUtils.putObjectIntoBundle(confirmed, arguments);
                        DetailFragment detailFragment = new DetailFragment();
                        detailFragment.setArguments(arguments);
                        itemFragment.navigateTo(detailFragment, 1);
                    }
                }
                return;
            }
            case 4: {
                // Every emitted value, true or false, starts a request. The value itself only
                // reaches CombinedResultForwarder, together with the view model, for handling the
                // result.
                Boolean enabled = (Boolean) value;
                InstallmentViewModel installmentViewModel = ((CardMenuFragment) target).actionViewModel;
                // The request identifies the card by the repository's current card type and index.
                TokenizationStatusListRequest request = new TokenizationStatusListRequest();
                request.setSelectedCardType(installmentViewModel.repository.getCardType());
                request.setSelectedCardIndex(installmentViewModel.repository.getCardIndex());
                installmentViewModel.enqueue2(installmentViewModel.storage.getRewardService().getCardTokenizationStatusList(request), false,
                        new CombinedResultForwarder(installmentViewModel, enabled));
                return;
            }
            // Any other kind means ZalsaVikFragment with a non-null Integer. A value of 0 shows
            // the card list; any other value shows the account picker.
            default: {
                Integer state = (Integer) value;
                ZalsaVikFragment fuelFragment = (ZalsaVikFragment) target;
                if (state.intValue() == 0) {
                    // The picker is reset and the card list buttons are bound before a default
                    // card is chosen. The default card is selected only when the fragment has
                    // cardsEnabled set.
                    fuelFragment.resetPicker();
                    fuelFragment.bindCardListButtons();
                    if (fuelFragment.cardsEnabled) {
                        fuelFragment.selectDefaultCard();
                    }

                    fuelFragment.binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener());
                    CoordinatorLayout.LayoutParams layoutParams =
                            (CoordinatorLayout.LayoutParams) fuelFragment.binding.appBar.getLayoutParams();
                    // The app bar gets a fresh ManageableCoordinatorAppbarBehaviour. The drag
                    // callback is set on it after setBehavior, so getBehavior returns this new
                    // instance, and the cast requires it to be an AppBarLayout.Behavior.
                    layoutParams.setBehavior(new ManageableCoordinatorAppbarBehaviour());
                    ((AppBarLayout.Behavior) layoutParams.getBehavior()).setDragCallback(new NonDraggableAppBarBehavior());
                } else {
                    // The card list, buttons and loading
                    // view are hidden and the picker is shown; the loading animation is stopped
                    // too.
                    fuelFragment.binding.cardsLayout.setVisibility(View.GONE);
                    fuelFragment.binding.buttonsLayout.setVisibility(View.GONE);
                    fuelFragment.binding.loadingView.setVisibility(View.GONE);
                    fuelFragment.binding.loadingView.stopAnimation();
                    fuelFragment.binding.pickerLayout.setVisibility(View.VISIBLE);
                    // The casts assume getAvailableItems returns an ArrayList. The copy gives the
                    // adapter its own list of the same size.
                    List<PaymentListItem> items = fuelFragment.viewModel.getAvailableItems();
                    ArrayList<PaymentListItem> accounts = new ArrayList<>(((ArrayList<PaymentListItem>) items).size());
                    accounts.addAll(items);
                    fuelFragment.binding.methodPicker.setPageTitle(fuelFragment.getString(2131822382));
                    CallbackAdapter adapter = new CallbackAdapter(fuelFragment.binding.methodPicker, accounts);
                    fuelFragment.binding.methodPicker.setPaymentMethodAccountAdapter(adapter);
                    PaymentMethodPickerView picker = fuelFragment.binding.methodPicker;
                    // The picker keeps the fragment as its host and reports interactions to a
                    // ZalsaVikSheetCallback bound to it.
                    picker.hostFragment = fuelFragment;
                    picker.setPaymentMethodInteractionListener(new ZalsaVikSheetCallback(fuelFragment));
                    // Preselection runs only when autoSelectEnabled is set; otherwise no account
                    // is preselected.
                    if (fuelFragment.autoSelectEnabled) {
                        PaymentViewModel paymentViewModel = fuelFragment.viewModel;
                        ArrayList<PaymentListItem> available = (ArrayList<PaymentListItem>) paymentViewModel.getAvailableItems();
                        boolean empty = available.isEmpty();
                        AccountItem account = null;
                        PaymentListItem selected;
                        // A single item is chosen directly, otherwise the first default item is chosen.
                        if (empty || available.size() != 1) {
                            // An empty list also takes this search branch, where the loop finds
                            // nothing and selected stays null.
                            selected = null;
                            for (PaymentListItem item : available) {
                                // Null items are skipped and the loop stops at the first default
                                // item. With two defaults whose getIndex values are 3 then 7,
                                // index 3 wins and is stored as selectedIndex.
                                if (item != null && item.isDefault()) {
                                    selected = item;
                                    paymentViewModel.selectedIndex = item.getIndex();
                                    break;
                                }
                            }
                        } else {
                            // This stores the lone item's own index, so the check below applies it.
                            selected = available.get(0);
                            paymentViewModel.selectedIndex = selected != null ? selected.getIndex() : 0;
                        }

                        // Whenever selected is non-null, its index was just stored in
                        // selectedIndex, so this check passes. With no default item, selected is
                        // null, selectedIndex keeps its earlier value and no account is built.
                        if (selected != null && selected.getIndex() == fuelFragment.viewModel.selectedIndex.intValue()) {
                            // The AccountItem copies the item's account, balance and branch
                            // fields, with accountId taken from the item index.
                            account = new AccountItem();
                            account.accountNumber = selected.getAccountNo();
                            account.accountType = selected.getAccountType();
                            account.currencyCode = selected.getCurr();
                            account.availableBalance = selected.getUsableBalance();
                            account.balance = selected.getCurrentBalance();
                            account.iban = selected.getIban();
                            account.branchName = selected.getBranchName();
                            account.accountId = selected.getIndex();
                            account.accountName = selected.getAccountName();
                        }

                        // The account is applied both to the view model, keyed by its accountId,
                        // and to the picker view, so the two agree.
                        if (account != null) {
                            fuelFragment.viewModel.selectAccount(account, account.accountId);
                            fuelFragment.binding.methodPicker.setSelectedAccount(account);
                        }
                    }
                }
                return;
            }
        }
    }
}
