/*
 * Turns LiveData updates into screen actions for several fragments. Each instance is bound to one
 * owner and one kind, both fixed at construction. onChanged casts the posted value to the type its
 * branch expects and then acts on the owner: it updates a list, loads a campaign, shows a dialog,
 * navigates or sets a flag. A value of the wrong type throws ClassCastException, as a wrong owner
 * does.
 */
package app.dashboard.ui;

import app.creditcard.EmptyCancelListener;
import app.login.fragment.NoOpConfirmListener;
import io.codevo.wallet.R;

import app.creditcard.ActionClickListener;
import app.creditcard.CallbackDispatcher;

import androidx.lifecycle.Observer;

import app.util.EmptyChecker;

import installment2.InstallmentViewModel;
import installment2.ReceiptForwarder;

import payment.qr.QrPaymentFragment;

import io.codevo.wallet.common.util.DialogUtils;

import ui.cardlist.CardListAdapter;

import app.contact.ContactTypeState;
import phone.ContactType;

import app.campaign.BringBuddyDetailFragment;
import app.info.SettingsFragment;
import app.wallet.home.WorldPayHomeFragment;
import card.menu.CardMenuFragment;
import app.models.card.CreditCardOverview;
import app.card.limit.VirtualCreditCardLimitSetFragment;
import app.limit3.CancelAutoIncreaseFragment;
import app.syralix.ZalsaVikFragment;

import java.util.Collections;
import java.util.List;

/**
 * One observer serves several screens. kind picks the branch, and owner must be that branch's
 * fragment type or the cast throws ClassCastException. 0 History, 1 BringBuddyDetail, 2
 * WorldPayHome, 3 CardMenu, 4 Settings, 5 QrPayment, 6 CancelAutoIncrease, any other value
 * ZalsaVik.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final io.codevo.wallet.common.fragment.NavigableFragment owner;

    public ResultObserver(io.codevo.wallet.common.fragment.NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The posted list replaces the adapter's list whole, with nothing merged, and
                // notifyDataSetChanged redraws every row; the cast is unchecked, so elements are
                // not verified here.
                List<PaymentOption> options = (List<PaymentOption>) value;
                CardListAdapter adapter = ((HistoryFragment) owner).listAdapter;
                adapter.items = options;
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                String name = (String) value;
                BringBuddyDetailFragment f = (BringBuddyDetailFragment) owner;
                f.loadCampaign(name);
                break;
            }
            case 2: {
                String errorCode = (String) value;
                WorldPayHomeFragment f = (WorldPayHomeFragment) owner;
                // A null code throws NullPointerException at equals. Only MP001 and MP002 open a
                // dialog, each with its own message and click listener; any other code falls
                // through with nothing shown.
                if (errorCode.equals("MP001")) {
                    DialogUtils.showConfirmDialog(f.getContext(), f.getString(R.string.global_important), f.getString(R.string.warn_credit_card_update_needed),
                            f.getString(R.string.warn_credit_card_update_needed_description), f.getString(R.string.btn_close),
                            new ActionClickListener(4, f),
                            new EmptyCancelListener());
                } else if (errorCode.equals("MP002")) {
                    DialogUtils.showConfirmDialog(f.getContext(), f.getString(R.string.global_important), f.getString(R.string.warn_virtual_credit_card_not_active),
                            f.getString(R.string.warn_virtual_credit_card_not_active_description), f.getString(R.string.btn_close),
                            new CallbackDispatcher(4, f),
                            new EmptyCancelListener());
                }
                break;
            }
            case 3: {
                Boolean authenticated = (Boolean) value;
                CardMenuFragment f = (CardMenuFragment) owner;
                InstallmentViewModel vm = f.actionViewModel;
                // Builds a contact request for all contact types and the card index the repository
                // holds, then enqueues the service call through the same view model, with a
                // ReceiptForwarder bound to it as the callback.
                ContactTypeState request = new ContactTypeState();
                request.setContactTypes(Collections.singletonList(ContactType.ALL.toString()));
                request.setSelectedCardIndex(vm.repository.getCardIndex());
                vm.enqueue2(vm.storage.getSupplementaryContactService().getContactInfoV2(request), false, new ReceiptForwarder(vm));
                break;
            }
            case 4: {
                String settingCode = (String) value;
                SettingsFragment f = (SettingsFragment) owner;
                // The dialog text comes from the view model's current errorMessage; nothing is
                // shown when EmptyChecker finds that message empty.
                String configData = f.viewModel.errorMessage.getValue();
                if (EmptyChecker.isNotEmpty(configData)) {
                    DialogUtils.showInfoDialog(f.getContext(), configData, null);
                }
                break;
            }
            case 5: {
                CreditCardOverview card = (CreditCardOverview) value;
                QrPaymentFragment f = (QrPaymentFragment) owner;
                // Opens the limit-setting screen built from the posted card.
                f.navigateTo(VirtualCreditCardLimitSetFragment.newInstance(card), 1);
                break;
            }
            case 6: {
                String errorCode = (String) value;
                CancelAutoIncreaseFragment f = (CancelAutoIncreaseFragment) owner;
                // Shows a plain-text dialog whose message is the posted error code, with
                // NoOpConfirmListener on the confirm button.
                DialogUtils.showDialog(f.requireContext(), f.getString(R.string.ca_gr_800),
                        DialogUtils.DialogMessageType.TEXT, errorCode,
                        f.getString(R.string.tst_720), null,
                        new NoOpConfirmListener(), null, false, false);
                break;
            }
            default: {
                // Any kind not matched above lands here, so 7 or -1 both reach it; the value is
                // still cast to String, so a non-String throws before the owner's paymentPending
                // flag is set to true.
                String errorCode = (String) value;
                ZalsaVikFragment f = (ZalsaVikFragment) owner;
                f.paymentPending = true;
            }
        }
    }
}
