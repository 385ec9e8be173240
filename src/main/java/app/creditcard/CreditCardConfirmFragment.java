/*
 * Shows a credit card application for confirmation and submits it. onCreateView inflates the
 * binding and sets the action button. onActivityCreated builds a CardApplyFormState from the
 * arguments, observes its loaded flag with ResultDialogObserver and binds the model. The button
 * enqueues the history service's executeTransaction call with a ParsedResponseCallback on the same
 * state, and ResultDialogObserver later reads that state's applicationResponse. The click handler
 * reads the viewModel field, which is set only in onActivityCreated, so it depends on that step
 * having run.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.card.application.CardApplyFormState;
import app.card.application.ParsedResponseCallback;
import app.cardinfo2.CardInfo;
import app.creditcard.application2.CardDetailsResponse;
import app.databinding.ButtonBinding2;
import app.deeplink.CardNavigationRoutes;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * Credit card application information confirm fragment.
 */
@ScreenName("Kredi Kartı Başvurusu / Kullanım Onay")
public class CreditCardConfirmFragment extends NavigableFragment {
    public ButtonBinding2 binding;
    /**
     * Assigned in onActivityCreated, after onCreateView has created the binding it is bound to.
     */
    public CardApplyFormState viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_CREDITCARD_APPLICATION;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of scopes the state to this fragment. The factory runs only when no
        // state is stored yet, so after a configuration change the arguments are not read again.
        viewModel = ViewModelProviders.of(this,
                new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(final Class<T> modelClass) {
                        // Both arguments are read by class name. response is dereferenced below
                        // without a null check, while cardInfo is stored exactly as read.
                        CardDetailsResponse response = GsonUtils.getFromBundle(getArguments(),
                                CardDetailsResponse.class.getName(),
                                CardDetailsResponse.class);
                        CardInfo cardInfo = GsonUtils.getFromBundle(getArguments(),
                                CardInfo.class.getName(),
                                CardInfo.class);
                        // Every LiveData is created before any value is set. Most response values
                        // fill one LiveData, and a second LiveData gets a flag that is true only
                        // when that value is non-null, for the binding to read. The pairing is set
                        // by this code, not by matching names.
                        CardApplyFormState result = new CardApplyFormState();
                        result.productInfoState = new MutableLiveData<>();
                        result.cardDeliveryAddressLabel = new MutableLiveData<>();
                        result.cardDeliveryRequired = new MutableLiveData<>();
                        result.minCreditLimit = new MutableLiveData<>();
                        result.cardholderNameText = new MutableLiveData<>();
                        result.cardSchemeLabel = new MutableLiveData<>();
                        result.cardSchemeRequired = new MutableLiveData<>();
                        result.autoLimitIncreaseLabel = new MutableLiveData<>();
                        result.autoLimitIncreaseVisibleFlag = new MutableLiveData<>();
                        result.internetShoppingAuthLabel = new MutableLiveData<>();
                        result.emailLabel = new MutableLiveData<>();
                        result.extreDeliveryTypeLabel = new MutableLiveData<>();
                        result.extreDeliveryTypeVisible = new MutableLiveData<>();
                        result.selectedAutoLimitLabel = new MutableLiveData<>();
                        result.selectedEmailLabel = new MutableLiveData<>();
                        result.cardSchemeVisible = new MutableLiveData<>();
                        result.autoLimitIncreaseEnabled = new MutableLiveData<>();
                        result.emailRequiredFlag = new MutableLiveData<>();
                        result.emailInputText = new MutableLiveData<>();
                        result.extreDeliveryAddressEnabled = new MutableLiveData<>();
                        result.extreDeliveryAddressLabel = new MutableLiveData<>();
                        result.extrePeriodEnabled = new MutableLiveData<>();
                        result.extrePeriodLabel = new MutableLiveData<>();
                        result.internetShoppingAuthEnabled = new MutableLiveData<>();
                        result.maxCreditLimit = new MutableLiveData<>();
                        result.selectedBrandValue = new MutableLiveData<>();
                        result.confirmAutoLimitFlag = new MutableLiveData<>();
                        result.productInfoState.setValue(cardInfo);
                        result.cardDeliveryAddressLabel.setValue(response.getContactlessInfo());
                        // For example, a null approved limit gives cardDeliveryRequired false and
                        // minCreditLimit null.
                        result.cardDeliveryRequired.setValue(response.getApprovedLimit() != null);
                        result.minCreditLimit.setValue(response.getApprovedLimit());
                        result.cardholderNameText.setValue(response.getCardDeliveryAddress());
                        result.cardSchemeLabel.setValue(response.getExtreDeliveryType());
                        result.cardSchemeRequired.setValue(response.getExtreDeliveryAddress() != null);
                        result.autoLimitIncreaseLabel.setValue(response.getExtreDeliveryAddress());
                        result.autoLimitIncreaseVisibleFlag.setValue(response.getEmail() != null);
                        result.internetShoppingAuthLabel.setValue(response.getEmail());
                        result.emailLabel.setValue(response.getExtrePeriod());
                        result.extreDeliveryTypeLabel.setValue(response.getInternetShoppingAuth());
                        result.extreDeliveryTypeVisible.setValue(response.getAutoLimitIncrease() != null);
                        result.selectedAutoLimitLabel.setValue(response.getAutoLimitIncrease());
                        result.selectedEmailLabel.setValue(response.getVirtualCard());
                        // These two flags are negated. A null or false isZeroLimitCard gives
                        // cardSchemeVisible true, and only an explicit TRUE makes it false.
                        // isApplicationFieldsHidden and autoLimitIncreaseEnabled work the same
                        // way.
                        result.cardSchemeVisible.setValue(!Boolean.TRUE.equals(response.getIsZeroLimitCard()));
                        result.autoLimitIncreaseEnabled.setValue(!Boolean.TRUE.equals(response.getIsApplicationFieldsHidden()));
                        result.emailRequiredFlag.setValue(response.getEducationStatus() != null);
                        result.emailInputText.setValue(response.getEducationStatus());
                        result.extreDeliveryAddressEnabled.setValue(response.getWorkArea() != null);
                        result.extreDeliveryAddressLabel.setValue(response.getWorkArea());
                        result.extrePeriodEnabled.setValue(response.getOccupation() != null);
                        result.extrePeriodLabel.setValue(response.getOccupation());
                        result.internetShoppingAuthEnabled.setValue(response.getIncome() != null);
                        // confirmAutoLimitFlag records whether a card scheme brand came back;
                        // without one, selectedBrandValue is left with no value.
                        if (response.getCardSchemeBrand() != null) {
                            result.confirmAutoLimitFlag.setValue(true);
                            result.selectedBrandValue.setValue(response.getCardSchemeBrand());
                        } else {
                            result.confirmAutoLimitFlag.setValue(false);
                        }
                        // maxCreditLimit takes the income value, whose presence was already
                        // recorded in internetShoppingAuthEnabled.
                        result.maxCreditLimit.setValue(response.getIncome());
                        return (T) result;
                    }
                }).get(CardApplyFormState.class);
        // The observer is attached only after the state exists, and it uses the view lifecycle
        // owner so it is removed with the view. setModel then hands the filled state to the
        // layout.
        viewModel.loaded.observe(getViewLifecycleOwner(), new ResultDialogObserver(this));
        binding.setModel(viewModel);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = (ButtonBinding2) BindingInflater.inflate(inflater, 2131493131, container, false, this);
        setTitleRes(2131821644);
        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View v) {
                // Each accepted click enqueues the transaction with false as enqueue2's second
                // argument, and its result goes to ParsedResponseCallback on the same state.
                viewModel.enqueue2(viewModel.storage.getHistoryService()
                        .executeTransaction(), false, new ParsedResponseCallback(viewModel));
            }
        });
        return binding.getRoot();
    }

}
