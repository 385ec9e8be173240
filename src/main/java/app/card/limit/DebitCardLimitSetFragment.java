/*
 * Lets the user choose how a digital debit card limit resets and then submit the request.
 * newInstance packs a CardActivationModel and an update flag of true into the arguments.
 * onCreateView reads them, builds a keyed SelectionViewModel for the day count and a
 * LimitRequestViewModel through an inline factory, and binds both. Radio clicks write a
 * LimitResetType into the view model, the warning view opens a SelectionFragment for the day
 * count, and the done button calls submit. When ready becomes true, the view model's selected item
 * is handed to DebitCardLimitSetConfirmFragment.
 */
package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.RadioGroupBinding;
import app.cards2.CardDetailViewModel;
import cardlimit.LimitResetType;
import app.models.card.CardActivationModel;
import app.models.card.DigitalCardDetails;
import app.currency.CardStackFragment;
import app.limits.ui.LimitRequestViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import inflate.BindingInflater;
import app.email.SelectionFragment;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;
import viewmodel5.SelectionViewModel;
import app.ixdalia.UiUtils;
import app.support.StaticHelpers;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName("Dijital Banka Kartı Limit Tanımlama")
public class DebitCardLimitSetFragment extends CardStackFragment {

    public LimitRequestViewModel viewModel;
    public RadioGroupBinding binding;

    public static DebitCardLimitSetFragment newInstance(CardActivationModel cardActivationModel) {
        // The flag is stored as a Boolean object so the factory can read it back with
        // getFromBundle, using Boolean's class name as key.
        Boolean isUpdate = true;

        Bundle bundle = new Bundle();
        GsonUtils.putObjectIntoBundle(cardActivationModel, bundle);
        GsonUtils.putObjectIntoBundle(isUpdate, bundle);

        DebitCardLimitSetFragment fragment = new DebitCardLimitSetFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALDEBITCARD_LIMIT_SET;
    }

    @Override
    public boolean handleBack() {
        bindWalletSdk();
        return super.handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RadioGroupBinding) BindingInflater.inflate(inflater, 2131493115, container, false, this);

        CardActivationModel cardActivationModel = GsonUtils.getFromBundle(getArguments(), CardActivationModel.class.getName(), CardActivationModel.class);
        CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);

        // One listener serves all three radio buttons: it checks the clicked button and maps its
        // view id to a reset type. Each of the three known ids gives a different LimitResetType,
        // and any other id leaves resetType unchanged.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                ((RadioButton) v).setChecked(true);

                switch (v.getId()) {
                    case 2131297011:
                        viewModel.resetType.setValue(LimitResetType.REFRESH_ON_BILL_DATE);
                        break;
                    case 2131297012:
                        viewModel.resetType.setValue(LimitResetType.RESET_ON_END_OF_DAY);
                        break;
                    case 2131297013:
                        viewModel.resetType.setValue(LimitResetType.RESET_ON_GIVEN_DAYS);
                        break;
                    default:
                        break;
                }
            }
        };

        // viewModel is assigned further down in this method. The listeners read the field only
        // when clicked, and by then it is set.
        binding.radioButton2.setOnClickListener(listener);
        binding.radioButton1.setOnClickListener(listener);
        binding.radioButton3.setOnClickListener(listener);

        ViewModelProvider provider = new ViewModelProvider(this);
        String title = getString(2131821238);
        // The selector is stored under the explicit key "dayCountSelection", so it is a separate
        // instance from any unkeyed SelectionViewModel in this fragment's store. selectedKey
        // starts as a string resource, and key repeats the store key.
        final SelectionViewModel dayCountSelector = provider.get("dayCountSelection", SelectionViewModel.class);
        dayCountSelector.selectedKey = title;
        dayCountSelector.key = "dayCountSelection";

        // The anonymous factory runs only when no LimitRequestViewModel is stored for this
        // fragment. If the view is recreated, the existing view model keeps the card model and
        // selector it captured first.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                // The update flag is read inside create, from the same arguments that newInstance
                // filled.
                Boolean isUpdate = GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);
                return (T) new LimitRequestViewModel(cardActivationModel, dayCountSelector, isUpdate);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, type, extras);
            }
        }).get(LimitRequestViewModel.class);

        binding.setModel(viewModel);
        binding.setCallbacks(dayCountSelector);

        binding.warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                bindWalletSdk();
                // The selection screen receives the same key string under which the day-count
                // selector is stored.
                pushChildFragmentToRoot(SelectionFragment.newInstance(dayCountSelector.key));

            }
        });

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.submit();
            }
        });

        // The observer uses the view lifecycle owner, so its callback stops once this view is
        // destroyed.
        viewModel.ready.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdated) {
                if (Boolean.TRUE.equals(isUpdated)) {
                    // selectedItem is cast to DigitalCardDetails and bundled, and the confirm
                    // screen reads it back under that class name.
                    DigitalCardDetails details = (DigitalCardDetails) viewModel.selectedItem;

                    DebitCardLimitSetConfirmFragment confirmFragment = new DebitCardLimitSetConfirmFragment();
                    confirmFragment.setArguments(GsonUtils.toBundle(details));
                    navigateTo(confirmFragment, 1);

                }
            }
        });

        setTitle(getString(2131821244));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
