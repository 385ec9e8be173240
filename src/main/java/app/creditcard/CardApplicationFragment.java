/*
 * Builds the confirmation screen for an extra card application. onCreateView inflates the binding,
 * gets or builds an ApplicationViewModel filled from the fragment arguments, decides whether the
 * info label is shown, and wires the action button. onActivityCreated then observes the view
 * model's loaded flag with a kind 0 CardFragmentObserver, which reads viewModel.rawResult and
 * showSubmit from this fragment to build the result dialog. The view model must exist before
 * onActivityCreated runs, and the fragment lifecycle ensures this by calling onCreateView first.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ButtonLabelBinding3;
import app.card.application.ApplicationViewModel;
import app.creditcard.application2.ApplicantDetailsResponse;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * Send confirm extra card application request.
 */
public class CardApplicationFragment extends NavigableFragment {
    public ButtonLabelBinding3 binding;
    public ApplicationViewModel viewModel;
    /**
     * Starts true. onCreateView sets it false when the info label stays hidden. The kind 0
     * observer then shows an empty message for an approved result instead of the submit text.
     */
    public Boolean showSubmit;

    public CardApplicationFragment() {
        new ApplicantDetailsResponse();
        this.showSubmit = true;
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SUPPCARD_APPLICATION;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the view lifecycle owner so the observer is removed along with the view. This
        // relies on viewModel having been assigned in onCreateView.
        viewModel.loaded.observe(getViewLifecycleOwner(), new CardFragmentObserver(this, 0));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = (ButtonLabelBinding3) BindingInflater.inflate(inflater, 2131493279, container, false, this);
        setTitleRes(2131820762);
        // The factory runs only when this fragment's ViewModelStore holds no ApplicationViewModel
        // yet. After a configuration change the stored instance is returned and the arguments are
        // not read again.
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The arguments must hold an ApplicantDetailsResponse under its class name, since
                // response is dereferenced below with no null check. The approval flag is read the
                // same way, under the Boolean class name.
                ApplicantDetailsResponse response = GsonUtils.getFromBundle(getArguments(),
                        ApplicantDetailsResponse.class.getName(),
                        ApplicantDetailsResponse.class);
                Boolean isApproved = GsonUtils.getFromBundle(getArguments(),
                        Boolean.class.getName(),
                        Boolean.class);
                // Every LiveData is created before any value is set. Each response getter is then
                // copied into one LiveData, and the layout binding reads that LiveData. The
                // pairing is fixed by this code, not by matching names.
                ApplicationViewModel viewModel = new ApplicationViewModel();
                viewModel.productOptions = new MutableLiveData<>();
                viewModel.limitAmount = new MutableLiveData<>();
                viewModel.firstName = new MutableLiveData<>();
                viewModel.lastName = new MutableLiveData<>();
                viewModel.address = new MutableLiveData<>();
                viewModel.phoneNumber = new MutableLiveData<>();
                viewModel.email = new MutableLiveData<>();
                viewModel.birthDate = new MutableLiveData<>();
                viewModel.city = new MutableLiveData<>();
                viewModel.district = new MutableLiveData<>();
                viewModel.postalCode = new MutableLiveData<>();
                viewModel.occupation = new MutableLiveData<>();
                viewModel.employer = new MutableLiveData<>();
                viewModel.income = new MutableLiveData<>();
                viewModel.referenceCode = new MutableLiveData<>();
                viewModel.accountNumber = new MutableLiveData<>();
                viewModel.amount = new MutableLiveData<>();
                viewModel.branchName = new MutableLiveData<>();
                viewModel.interestRate = new MutableLiveData<>();
                viewModel.monthlyPayment = new MutableLiveData<>();
                viewModel.totalPayment = new MutableLiveData<>();
                viewModel.cardType = new MutableLiveData<>();
                viewModel.cardBrand = new MutableLiveData<>();
                viewModel.cardStatus = new MutableLiveData<>();
                viewModel.accountType = new MutableLiveData<>();
                viewModel.currency = new MutableLiveData<>();
                viewModel.statementDate = new MutableLiveData<>();
                // rawResult and isApproved are one shared LiveData. Setting the approval flag
                // below therefore also sets rawResult, which both the visibility check and the
                // observer read.
                viewModel.rawResult = viewModel.isApproved = new MutableLiveData<>();
                viewModel.productOptions.setValue(response.getSelectedMainCard());
                viewModel.firstName.setValue(response.getCloseness());
                viewModel.lastName.setValue(response.getTcIdentityNumber());
                viewModel.address.setValue(response.getGender());
                viewModel.phoneNumber.setValue(response.getNameSurname());
                viewModel.email.setValue(response.getBirthPlace());
                viewModel.birthDate.setValue(response.getBirthDate());
                viewModel.city.setValue(response.getMothersName());
                viewModel.district.setValue(response.getFathersName());
                viewModel.postalCode.setValue(response.getAddressModel());
                viewModel.occupation.setValue(response.getSelectedEmail());
                // limitAmount is filled only when a main card was selected; otherwise it keeps no
                // value.
                if (viewModel.productOptions.getValue() != null) {
                    viewModel.limitAmount.setValue(viewModel.productOptions.getValue().getAvailableLimit());

                }
                try {
                    // A masked number keeps its mask: characters 2 to 4 go in parentheses and the
                    // rest follows unchanged, so "90532***4567" becomes "(532)***4567".
                    if (response.getSelectedPhone().contains("*")) {
                        String phone = response.getSelectedPhone();
                        phone = "(" + phone.substring(2, 5) + ")" + phone.substring(5);
                        viewModel.employer.setValue(phone);
                    } else {
                        // An unmasked number loses its first character, and its first run of ten
                        // digits is grouped 3-3-2-2, so "05321234567" becomes "(532) 123 45 67".
                        // Without such a run, the string stays as cut.
                        String phone = response.getSelectedPhone();
                        phone = phone.substring(1).replaceFirst("(\\d{3})(\\d{3})(\\d{2})(\\d{2})", "($1) $2 $3 $4");
                        viewModel.employer.setValue(phone);
                    }
                } catch (Exception ignore) {
                    // A null or too short phone makes contains or substring throw. The raw value
                    // is then stored unformatted.
                    viewModel.employer.setValue(response.getSelectedPhone());
                }

                viewModel.income.setValue(response.getOnlineShoppingAuth());
                viewModel.referenceCode.setValue(response.getWorldpointAuth());
                viewModel.accountNumber.setValue(response.getAtmAuth());
                viewModel.amount.setValue(response.getSuppCardLimit());
                viewModel.branchName.setValue(response.getCurrency());
                viewModel.interestRate.setValue(response.getTransactionCost());
                viewModel.monthlyPayment.setValue(response.getYearlyCost());
                viewModel.totalPayment.setValue(response.getContactlessCost());
                viewModel.cardType.setValue(response.getTransactionCostCurrency());
                viewModel.cardBrand.setValue(response.getYearlyCostCurrency());
                viewModel.cardStatus.setValue(response.getContactlessCostCurrency());
                viewModel.accountType.setValue(response.getInfoMessage1());
                viewModel.currency.setValue(response.getInfoMessage2());
                viewModel.statementDate.setValue(response.getApplicationApproveInfoMessage());
                viewModel.isApproved.setValue(isApproved);
                return (T) viewModel;
            }
        }).get(ApplicationViewModel.class);
        binding.setViewModel(viewModel);
        // The info label is shown only for an approved result whose statementDate value is
        // non-null. Any other case records showSubmit as false for the kind 0 observer.
        if (viewModel.statementDate.getValue() != null && Boolean.TRUE.equals(viewModel.rawResult.getValue())) {
            binding.labelLayout.setVisibility(View.VISIBLE);
        } else {
            showSubmit = false;
        }
        binding.actionButton.setOnClickListener(new FormSubmitClickListener(this, 0));
        return binding.getRoot();
    }

}
