/*
 * Collects the limit choices of a card application and submits them, then moves to approval or
 * back to personal information depending on the outcome. Two pickers open a searchable list whose
 * pick is written into CardLimitViewModel; one button opens a confirmation dialog and another
 * calls submitLimitChange. The view model is built from the LimitDetails in the arguments. Its
 * limitUpdateResult leads to CardApprovalFragment, while limitErrorResult leads to
 * PersonalInfoFragment with the returned ApplicationOptions. The wasPaymentCompleted flag and
 * PaymentConfirmCallback together keep the dialog from reopening after a confirm.
 */
package app.creditcard.application;

import app.secure.AppUtils;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.application2.ApplicationOptions;
import app.application2.CardApplicationDetails;
import app.application2.LimitDetails;
import app.card2.CardLimitViewModel;
import app.databinding.SwitchButtonBinding;
import app.email.SearchableListFragment;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import model4.SelectionOption;
import app.wallet.navigation.ScreenName;

import com.valranix.appconnect.sdk.AppConnectInternal;

@ScreenName("Kart Başvuru Ödeme Bilgileri")
public class CardPaymentFragment extends CardBaseFragment {


    public SwitchButtonBinding binding;
    public CardLimitViewModel viewModel;
    /**
     * Holds the last non-null confirm value the observer saw, or true once the dialog is
     * confirmed; the observer opens the dialog only on a step from false to true.
     */
    public boolean wasPaymentCompleted;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwitchButtonBinding) BindingInflater.inflate(inflater, 2131493064, container, false, this);
        setTitle(getString(2131820837));
        // The listeners read viewModel, which is assigned only in onActivityCreated, so they rely
        // on clicks arriving after that.
        binding.labelSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list screen comes from trackButtonClick. It gets this fragment's navigator,
                // the current choice as its preselection, and a listener that writes the user's
                // pick back into the view model.
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.setItems(viewModel.limitTypes);
                fragment.title = getString(2131820816);
                fragment.setSelected(viewModel.customerLimitType.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setCustomerLimitType(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });


        // Same steps as the limit-type picker, applied to the automatic limit increase choice.
        binding.labelFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchableListFragment fragment = AppUtils.trackButtonClick(view);
                fragment.navigator = navigator;
                fragment.setItems(viewModel.autoIncreaseTypes);
                fragment.title = getString(2131820813);
                fragment.setSelected(viewModel.autoIncreaseType.getValue());
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                        viewModel.setAutoLimitIncreaseType(option);
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                showConfirmDialog(CardPaymentFragment.this);
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                viewModel.submitLimitChange();
            }
        });
        return binding.getRoot();
    }

    /**
     * Static and given the fragment, so the same dialog can open from the button and from the
     * confirm observer. The account id may carry HTML markup, which Html.fromHtml(...).toString()
     * reduces to plain text for the message. A confirm is handled by PaymentConfirmCallback.
     */
    public static void showConfirmDialog(CardPaymentFragment fragment) {
        DialogUtils.showCustomAlertDialog(fragment.getContext(),
                fragment.getString(2131820815),
                Html.fromHtml(fragment.viewModel.accountId).toString(),
                fragment.getString(2131821292),
                new PaymentConfirmCallback(fragment));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory only runs when this fragment has no CardLimitViewModel yet. It reads the
        // LimitDetails stored in the arguments under its class name; a rebuilt view gets the
        // existing model with its choices.
        this.viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class aClass) {
                Bundle arguments = getArguments();
                LimitDetails details = GsonUtils.getFromBundle(arguments, LimitDetails.class.getName(), LimitDetails.class);
                return new CardLimitViewModel(details);
            }
        }).get(CardLimitViewModel.class);
        binding.setPresenter(this.viewModel);
        this.viewModel.getConfirmAutoLimitIncrease().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value != null) {
                    // Example: with the flag false, a true value opens the dialog and then sets
                    // the flag, so a repeated true stays silent. A false in between clears the
                    // flag and lets the next true open it again. When the dialog's confirm sets
                    // true, the callback raises the flag first, so no second dialog opens.
                    if (Boolean.TRUE.equals(viewModel.getConfirmAutoLimitIncrease().getValue()) && !wasPaymentCompleted) {
                        showConfirmDialog(CardPaymentFragment.this);
                    }
                    wasPaymentCompleted = value;
                }
            }
        });
        this.viewModel.limitUpdateResult.observe(getViewLifecycleOwner(), new Observer<CardApplicationDetails>() {
            @Override
            public void onChanged(CardApplicationDetails details) {
                CardApprovalFragment fragment = new CardApprovalFragment();
                fragment.setArguments(GsonUtils.toBundle(details));
                navigateTo(fragment, 1);
            }
        });
        this.viewModel.limitErrorResult.observe(getViewLifecycleOwner(), new Observer<ApplicationOptions>() {
            @Override
            public void onChanged(ApplicationOptions options) {
                PersonalInfoFragment fragment = new PersonalInfoFragment();
                fragment.setArguments(GsonUtils.toBundle(options));
                navigateTo(fragment, 1);
            }
        });
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.APPLICATION_MAINCREDITCARD;
    }

}
