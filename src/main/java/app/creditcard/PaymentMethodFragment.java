/*
 * Payment method screen of the card application flow. onCreateView inflates the binding and gets a
 * CardApplicationViewModel from the fragment's own store. It then wires click, toggle and picker
 * listeners plus three observers, and fills two account pickers. The view model is built once per
 * store from the BannerConfigResponse in the arguments and a fixed two-item option list, so later
 * view recreations reuse it. Observers and listeners reach back through the public binding and
 * viewModel fields, which are both assigned before any observer is registered.
 */
package app.creditcard;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bootstrap.SelectionOptionUtils;
import app.card.DebitAccount;
import app.card.application.CardApplicationViewModel;
import app.creditcard.application2.BannerConfigResponse;
import app.databinding.CheckoutBinding;
import app.payment.picker.AccountItem;
import app.support.StaticHelpers;
import app.deeplink.CardNavigationRoutes;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import wallet.callback.CallbackAdapter;

public class PaymentMethodFragment extends NavigableFragment {

    public CheckoutBinding binding;
    public CardApplicationViewModel viewModel;
    public ArrayList selectedItems = null;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {

        return CardNavigationRoutes.ScreenId.ONLINE_DEBITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout through BindingInflater with attachToRoot false, so the returned
        // root is not added to container here.
        this.binding = (CheckoutBinding) BindingInflater.inflate(inflater, 2131493141, container, false, this);

        setTitleRes(R.string.payment_method);

        // The factory runs only when the store holds no CreditCardContractsFragment-free instance of
        // this view model; an existing one is reused and the arguments are not read again.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {

            @Override
            public final ViewModel create(Class cls) {
                final PaymentMethodFragment paymentMethodFragment = PaymentMethodFragment.this;

                Bundle bundle = paymentMethodFragment.getArguments();
                final Gson gson = GsonUtils.GSON;
                // The banner config was stored in the arguments under its class name, and
                // GsonUtils turns it back into an object.
                BannerConfigResponse bannerResponse = GsonUtils.getFromBundle(bundle, BannerConfigResponse.class.getName(), BannerConfigResponse.class);

                // Two SelectionItems with values 0 and 1, each labelled from a string resource,
                // are wrapped into the option list the view model starts with.
                ArrayList arrayList = SelectionOptionUtils.wrapAllItems(Arrays.asList(new SelectionItem[]{new SelectionItem(0, paymentMethodFragment.getString(2131821846)), new SelectionItem(1, paymentMethodFragment.getString(2131821845))}));
                CardApplicationViewModel viewModel2 = new CardApplicationViewModel(bannerResponse, arrayList);

                return viewModel2;
            }

            @Override
            public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        // The view model is scoped to this fragment's ViewModelStore, not to the activity's, so
        // other screens do not share it.
        CardApplicationViewModel viewModel = new ViewModelProvider(getViewModelStore(), factory).get(CardApplicationViewModel.class);
        this.viewModel = viewModel;
        this.binding.setViewModel(viewModel);
        this.binding.submitButton.setOnClickListener(new WithdrawClickListener(this));
        this.binding.firstLabel.setOnClickListener(new AccountTypeFilterListener(this));
        this.binding.fourthLabel.setOnClickListener(new PickerClickListener(this));
        this.binding.fifthLabel.setOnClickListener(new ItemPickerClickListener(this));
        this.binding.switchView.setText(this.viewModel.cardExpiry);
        this.binding.amountText.setText(this.viewModel.cardNumberMasked);
        this.binding.switchView.setOnCheckedChangeListener(new ToggleListener(this, 0));

        this.binding.thirdLabel.setOnClickListener(new ActionClickListener2(0, this));

        // Each observer is bound to the view lifecycle and stops with the view. MultiKindObserver
        // kind 0 shows the second container, and TypedObserverC kind 1 opens the consent screen
        // with the documents response.
        this.viewModel.applicationResultLive.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 0));

        this.viewModel.applicationSuccessEvent.observe(getViewLifecycleOwner(), new TypedObserverC(this, 1));

        this.viewModel.applicationErrorEvent.observe(getViewLifecycleOwner(), new ValueChangeObserver(this, 1));

        this.binding.secondPicker.setPageTitle(getString(R.string.payment_method));
        CallbackAdapter mainAccountAdapter = new CallbackAdapter(this.binding.secondPicker, this.viewModel.mainAccounts);
        this.binding.secondPicker.setPaymentMethodAccountAdapter(mainAccountAdapter);
        this.binding.secondPicker.hostFragment = this;
        // With exactly one main account, that account is selected for the user by posting its id,
        // which is read from the adapter's delegate list as an AccountItem. With zero or several
        // accounts, nothing is preselected.
        if (viewModel.mainAccounts.size() == 1) {// only one item

            this.viewModel.getSelectedMainTlAccount().setValue(((AccountItem) ((ArrayList) mainAccountAdapter.delegate).get(0)).accountId);
        }
        this.binding.secondPicker.setPaymentMethodInteractionListener(new SessionStateListener(this));
        // The banner is chosen in order: cardRequired first, then tlAccountFlag, then
        // foreignAccountFlag. If none holds, showPaymentOption is not called and the first
        // container keeps its layout visibility.
        Boolean bool = viewModel.cardRequired;
        if ((bool != null && bool.booleanValue())) {
            showPaymentOption(R.drawable.ic_payment_card, viewModel.cardHolderName);
        } else if (viewModel.tlAccountFlag == true) {
            showPaymentOption(R.drawable.ic_debit_card, viewModel.cardType);
        } else {
            Boolean bool2 = viewModel.foreignAccountFlag;
            if (bool2 != null && bool2.booleanValue()) {
                showPaymentOption(R.drawable.ic_debit_card_for_euro, viewModel.cardCurrency);
            }
        }

        List<DebitAccount> list = this.viewModel.foreignAccounts;
        // The sixth label shows only when there is at least one foreign account; a null list
        // counts as empty.
        if (list == null || list.isEmpty()) {
            this.binding.sixthLabel.setVisibility(View.GONE);
        } else {
            this.binding.sixthLabel.setVisibility(View.VISIBLE);
        }
        this.binding.firstPicker.setPageTitle(getString(R.string.payment_method));
        CallbackAdapter foreignAccountAdapter = new CallbackAdapter(this.binding.firstPicker, this.viewModel.foreignAccounts);
        this.binding.firstPicker.setPaymentMethodAccountAdapter(foreignAccountAdapter);
        this.binding.firstPicker.hostFragment = this;

        // Applies the same one-account preselection as for main accounts, this time posted to the
        // foreign account selection.
        if (viewModel.foreignAccounts.size() == 1) {
            this.viewModel.getSelectedMainForeignAccount().setValue(((AccountItem) ((ArrayList) foreignAccountAdapter.delegate).get(0)).accountId);
        }
        this.binding.firstPicker.setPaymentMethodInteractionListener(new ResultStateListener(this));

        return this.binding.getRoot();
    }

    /**
     * Puts the given icon and title in the banner, shows the first container, turns on the
     * banner's bottom border and writes deliveryPostcode into titleText. onCreateView calls it at
     * most once, for the first account flag that holds.
     */
    public final void showPaymentOption(int iconResId, String title) {

        this.binding.banner.setImage(getResources().getDrawable(iconResId));
        this.binding.banner.setText(title);
        this.binding.firstContainer.setVisibility(View.VISIBLE);

        this.binding.banner.setBottomBorderEnabled(Boolean.valueOf(true));
        this.binding.titleText.setText(this.viewModel.deliveryPostcode);

    }
}
