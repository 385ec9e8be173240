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
    public CardApplyFormState viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getScreenId() {
        return CardNavigationRoutes.ScreenId.ONLINE_CREDITCARD_APPLICATION;
    }

    /**
     * The model is built here, after onCreateView has set binding. The click handler reads the
     * viewModel field at click time, once this has assigned it.
     */
    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this,
                new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(final Class<T> modelClass) {
                        CardDetailsResponse response = GsonUtils.getFromBundle(getArguments(),
                                CardDetailsResponse.class.getName(),
                                CardDetailsResponse.class);
                        CardInfo cardInfo = GsonUtils.getFromBundle(getArguments(),
                                CardInfo.class.getName(),
                                CardInfo.class);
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
                        result.productInfoState.l(cardInfo);
                        result.cardDeliveryAddressLabel.l(response.getContactlessInfo());
                        // Each boolean built from a "!= null" test is paired with the value set
                        // beside it, for example cardDeliveryRequired with minCreditLimit.
                        result.cardDeliveryRequired.l(response.getApprovedLimit() != null);
                        result.minCreditLimit.l(response.getApprovedLimit());
                        result.cardholderNameText.l(response.getCardDeliveryAddress());
                        result.cardSchemeLabel.l(response.getExtreDeliveryType());
                        result.cardSchemeRequired.l(response.getExtreDeliveryAddress() != null);
                        result.autoLimitIncreaseLabel.l(response.getExtreDeliveryAddress());
                        result.autoLimitIncreaseVisibleFlag.l(response.getEmail() != null);
                        result.internetShoppingAuthLabel.l(response.getEmail());
                        result.emailLabel.l(response.getExtrePeriod());
                        result.extreDeliveryTypeLabel.l(response.getInternetShoppingAuth());
                        result.extreDeliveryTypeVisible.l(response.getAutoLimitIncrease() != null);
                        result.selectedAutoLimitLabel.l(response.getAutoLimitIncrease());
                        result.selectedEmailLabel.l(response.getVirtualCard());
                        // Both flags are true unless the response value is exactly TRUE, so a null
                        // response value counts as false.
                        result.cardSchemeVisible.l(!Boolean.TRUE.equals(response.getIsZeroLimitCard()));
                        result.autoLimitIncreaseEnabled.l(!Boolean.TRUE.equals(response.getIsApplicationFieldsHidden()));
                        result.emailRequiredFlag.l(response.getEducationStatus() != null);
                        result.emailInputText.l(response.getEducationStatus());
                        result.extreDeliveryAddressEnabled.l(response.getWorkArea() != null);
                        result.extreDeliveryAddressLabel.l(response.getWorkArea());
                        result.extrePeriodEnabled.l(response.getOccupation() != null);
                        result.extrePeriodLabel.l(response.getOccupation());
                        // Paired with maxCreditLimit, which is set last from the same income
                        // value.
                        result.internetShoppingAuthEnabled.l(response.getIncome() != null);
                        // confirmAutoLimitFlag is always set. selectedBrandValue is set only when
                        // a brand exists and otherwise keeps no value.
                        if (response.getCardSchemeBrand() != null) {
                            result.confirmAutoLimitFlag.l(true);
                            result.selectedBrandValue.l(response.getCardSchemeBrand());
                        } else {
                            result.confirmAutoLimitFlag.l(false);
                        }
                        result.maxCreditLimit.l(response.getIncome());
                        return (T) result;
                    }
                }).get(CardApplyFormState.class);
        viewModel.resultEvent.observe(getViewLifecycleOwner(), new ResultDialogObserver(this));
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
                // The confirm request takes no arguments; everything it confirms is already held
                // on the server side of the call.
                viewModel.execute(viewModel.api.creditCardService()
                        .confirmApplication(), false, new ParsedResponseCallback(viewModel));
            }
        });
        return binding.getRoot();
    }

}
