/*
 * Settings screen with two switches and a save button, backed by an AuthorizationSummaryViewModel
 * scoped to this fragment and a CheckoutViewModel shared across the activity. onCreateView wires
 * every listener, but viewModel is only created in onActivityCreated, so those listeners work only
 * after that. Checking the first switch or clicking runs submitOrConfirm, which either requests
 * the agreement or shows the merchantId dialog. Confirming that dialog checks the first switch
 * without reopening it. Save validates and sends the create request, and a declined value is
 * forwarded to the shared model and shown in an alert.
 */
package app.dalrelix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;

import inflate.BindingInflater;
import app.currency.CardStackFragment;
import app.databinding.SwitchSettingsBinding3;
import app.deeplink.CardNavigationRoutes;
import app.model.request.CreditCardIndexRequest;
import app.ixdalia.UiUtils;
import app.wallet.payment.AuthorizationSummaryViewModel;
import app.wallet.payment.CheckoutViewModel;
import app.wallet.payment.ConfirmedCallback;
import app.wallet.payment.PaymentResultCallback;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.model.cards.authorizationandorder.ForeignStatementResponseInfo;

public class CardAuthorizationFragment extends CardStackFragment {
    public SwitchSettingsBinding3 binding;
    public CheckoutViewModel sharedViewModel;
    public AuthorizationSummaryViewModel viewModel;
    /**
     * One-shot flag. ConfirmDialogCallback clears it just before checking the first switch in
     * code, so the listener skips submitOrConfirm for that change. The listener resets it to true
     * after every change.
     */
    public Boolean showDialogOnCheck = Boolean.TRUE;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FOREIGN_STMT_INSTRUCTON;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        Gson gson = GsonUtils.GSON;
        ForeignStatementResponseInfo info = GsonUtils.getFromBundle(arguments, ForeignStatementResponseInfo.class.getName(), ForeignStatementResponseInfo.class);
        // The fragment's own store reuses an existing instance, so info only affects the first
        // creation.
        this.viewModel = new ViewModelProvider(getViewModelStore(), new CardViewModelFactory(info)).get(AuthorizationSummaryViewModel.class);
        this.binding.setSettingsModel(this.viewModel);
        // Each merchantId value opens the agreement dialog. LiveData also delivers a value already
        // set when observing starts, so a recreated view reopens it.
        this.viewModel.merchantId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String merchantId = (String) obj;
                CardAuthorizationFragment cardAuthorizationFragment = CardAuthorizationFragment.this;
                DialogUtils.showDialog(cardAuthorizationFragment.getContext(), cardAuthorizationFragment.getString(2131821016), DialogUtils.DialogMessageType.TEXT, merchantId, cardAuthorizationFragment.getString(2131821292), null, new ConfirmDialogCallback(cardAuthorizationFragment), null, false, false);
            }
        });
        // Null is ignored. True or false picks the message, is copied to the shared model for
        // other screens of the activity, and the alert's confirm pops back.
        this.viewModel.declined.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    CardAuthorizationFragment cardAuthorizationFragment = CardAuthorizationFragment.this;
                    cardAuthorizationFragment.sharedViewModel.foreignStmtInstructed.setValue(bool);
                    int i = bool.booleanValue() ? 2131821020 : 2131821019;
                    DialogUtils.showAlertDialog(cardAuthorizationFragment.getContext(), cardAuthorizationFragment.getString(i), new RetryDialogCallback(cardAuthorizationFragment));
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // binding exists from here on, and onActivityCreated later sets its model.
        this.binding = (SwitchSettingsBinding3) BindingInflater.inflate(layoutInflater, 2131493085, viewGroup, false, this);
        // Scoped to the activity, so other fragments share foreignStmtInstructed.
        this.sharedViewModel = (CheckoutViewModel) UiUtils.obtainViewModel(getActivity(), CheckoutViewModel.class);
        setTitle(getString(2131821028));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        this.binding.secondSwitch.setOnCheckedChangeListener(new AutoRenewToggleListener(this));
        this.binding.setClickHandler(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // A click behaves like checking the first switch.
                CardAuthorizationFragment.submitOrConfirm(CardAuthorizationFragment.this);
            }
        });
        this.binding.firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
                CardAuthorizationFragment cardAuthorizationFragment = CardAuthorizationFragment.this;
                cardAuthorizationFragment.viewModel.getAgreementSwitchEnabled().setValue(Boolean.valueOf(isChecked));
                // Trace: the user checks the switch with the flag true, and the dialog opens. On
                // confirm, the flag goes false and setChecked(true) skips this block, then the
                // flag returns to true. Unchecking never opens the dialog.
                if (isChecked && cardAuthorizationFragment.showDialogOnCheck.booleanValue()) {
                    CardAuthorizationFragment.submitOrConfirm(cardAuthorizationFragment);
                }
                cardAuthorizationFragment.showDialogOnCheck = Boolean.TRUE;
            }
        });
        this.binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                CardAuthorizationFragment cardAuthorizationFragment = CardAuthorizationFragment.this;
                // Requires a CardOperationsActivity host, and a null card index throws when
                // unboxed below.
                Integer cardIndex = ((CardOperationsActivity) cardAuthorizationFragment.getActivity()).operationsViewModel.getCardIndex();
                AuthorizationSummaryViewModel authorizationSummaryViewModel = cardAuthorizationFragment.viewModel;
                int intValue = cardIndex;
                // Nothing is sent when validation fails. ConfirmedCallback handles the reply.
                if (authorizationSummaryViewModel.validate()) {
                    CreditCardIndexRequest creditCardIndexRequest = new CreditCardIndexRequest();
                    creditCardIndexRequest.setCreditCardIndex(intValue);
                    authorizationSummaryViewModel.enqueue2(authorizationSummaryViewModel.storage.getClientService().createForeignStmtConfirmTransaction(creditCardIndexRequest), false, new ConfirmedCallback(authorizationSummaryViewModel));
                }
            }
        });
        return this.binding.getRoot();
    }

    /**
     * Shared by the click handler and the first switch. With no merchantId it requests the
     * agreement, otherwise it shows the merchantId text in the confirm dialog again.
     */
    public static void submitOrConfirm(CardAuthorizationFragment cardAuthorizationFragment) {
        if (cardAuthorizationFragment.viewModel.merchantId.getValue() == null) {
            AuthorizationSummaryViewModel authorizationSummaryViewModel = cardAuthorizationFragment.viewModel;
            authorizationSummaryViewModel.enqueue2(authorizationSummaryViewModel.storage.getClientService().getForeignStmtAgreement(), false, new PaymentResultCallback(authorizationSummaryViewModel));
        } else {
            String message = cardAuthorizationFragment.viewModel.merchantId.getValue();
            DialogUtils.showDialog(cardAuthorizationFragment.getContext(), cardAuthorizationFragment.getString(2131821016), DialogUtils.DialogMessageType.TEXT, message, cardAuthorizationFragment.getString(2131821292), null, new ConfirmDialogCallback(cardAuthorizationFragment), null, false, false);
        }
    }
}
