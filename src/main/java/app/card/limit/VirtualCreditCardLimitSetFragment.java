/*
 * Lets the user set the limit and reset rule of a virtual credit card, then passes the chosen
 * settings to VirtualCreditCardLimitConfirmFragment. newInstance stores a CreditCardOverview and
 * an update flag of true in the arguments. onCreateView runs first and wires the selection row,
 * the apply button and the three radio options. onActivityCreated then reads the overview, takes
 * the CardDetailViewModel obtained for the activity, creates a fragment-scoped SelectionViewModel
 * for the day count and a LimitEditViewModel through an inline factory, and binds them. The
 * limitInput field is shared between steps: the factory fills it for updates, and the ready
 * observer reads it back.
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

import app.databinding.RadioGroupBinding2;
import app.cards2.CardDetailViewModel;
import cardinfo.VirtualCreditCard;
import cardlimit.CardLimitSettings;
import cardlimit.LimitResetType;
import app.models.card.CreditCardOverview;
import app.currency.CardStackFragment;
import app.limits.ui.LimitEditViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import inflate.BindingInflater;
import app.email.SelectionFragment;
import model4.SelectionItem;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;
import viewmodel5.SelectionViewModel;
import app.ixdalia.UiUtils;
import app.support.StaticHelpers;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.math.BigDecimal;

@ScreenName("Dijital Kart Limit Tanımlama")
public class VirtualCreditCardLimitSetFragment extends CardStackFragment {

    /**
     * Created with the fragment and filled only inside the factory's update branch. The ready
     * observer uses it when dayCountEnabledLive is true.
     */
    public final VirtualCreditCard limitInput = new VirtualCreditCard();

    public LimitEditViewModel viewModel;
    /**
     * Obtained against the activity; its sourceCard supplies the card whenever the update branch
     * is not taken.
     */
    public CardDetailViewModel sharedViewModel;
    public SelectionViewModel<SelectionItem> dayCountSelector;
    public RadioGroupBinding2 binding;

    public static VirtualCreditCardLimitSetFragment newInstance(CreditCardOverview creditCardOverview) {
        Boolean isUpdate = true;

        Bundle bundle = new Bundle();
        GsonUtils.putObjectIntoBundle(creditCardOverview, bundle);
        GsonUtils.putObjectIntoBundle(isUpdate, bundle);

        VirtualCreditCardLimitSetFragment fragment = new VirtualCreditCardLimitSetFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALCREDITCARD_LIMIT_SET;
    }

    @Override
    public boolean handleBack() {
        bindWalletSdk();
        return super.handleBack();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CreditCardOverview overview = GsonUtils.getFromBundle(getArguments(), CreditCardOverview.class.getName(), CreditCardOverview.class);
        sharedViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);

        ViewModelProvider provider = new ViewModelProvider(this);
        String title = getString(2131821238);
        // This is an unkeyed get, so it returns the default SelectionViewModel instance of this
        // fragment's store, and its key is cleared to null.
        dayCountSelector = provider.get(SelectionViewModel.class);
        dayCountSelector.selectedKey = title;
        dayCountSelector.key = null;

        // The factory, and with it the filling of limitInput, runs only when this fragment's store
        // has no LimitEditViewModel yet.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                Boolean isUpdate = GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);

                // An update edits a card built from the overview; otherwise the shared source card is used
                if (Boolean.TRUE.equals(isUpdate)) {
                    // The masked card number, available limit and main card are copied from the
                    // overview's models into limitInput before the view model is built.
                    limitInput.setCardNo(overview.getVirtualCreditCardModel().getMaskedVirtualCardNo());
                    limitInput.setAvailableLimit(overview.getVirtualCreditCardModel().getAvailableLimit());
                    limitInput.setMainCard(overview.getMainCreditCardModel());

                    return (T) new LimitEditViewModel(limitInput, overview, dayCountSelector, isUpdate);
                } else {
                    // When the flag is anything but an explicit true, the card comes from the
                    // shared view model's sourceCard.
                    return (T) new LimitEditViewModel(sharedViewModel.sourceCard.getVirtualCreditCard(), overview, dayCountSelector, isUpdate);
                }
            }

            @Override
            public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, type, extras);
            }
        }).get(LimitEditViewModel.class);

        binding.setSelection(viewModel);
        binding.setOption(dayCountSelector);

        viewModel.ready.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdated) {
                if (Boolean.TRUE.equals(isUpdated)) {
                    VirtualCreditCard result;

                    // The card is chosen by dayCountEnabledLive, not by the update flag: true
                    // picks limitInput, while false or null picks the shared source card.
                    if (Boolean.TRUE.equals(viewModel.dayCountEnabledLive.getValue()))
                        result = limitInput;
                    else
                        result = sharedViewModel.sourceCard.getVirtualCreditCard();

                    // For example, with resetType RESET_ON_END_OF_DAY the settings carry the
                    // available limit, the main card's masked number, the reset type and the limit
                    // to set, but no day count.
                    CardLimitSettings cardLimitSettings = new CardLimitSettings();
                    cardLimitSettings.setAvailableLimit(result.getAvailableLimit());
                    cardLimitSettings.setMaskedMainCardNo(result.getMainCard().getMaskedCardNo());
                    cardLimitSettings.setLimitType(viewModel.resetType.getValue());
                    // The LiveData value must be a BigDecimal or null for this cast to succeed.
                    cardLimitSettings.setLimitToSet((BigDecimal) viewModel.getLimitToSet().getValue());

                    // The day count is added only for RESET_ON_GIVEN_DAYS, taken from the
                    // selector's current option.
                    if (cardLimitSettings.getLimitType() == LimitResetType.RESET_ON_GIVEN_DAYS) {
                        cardLimitSettings.setSelectedDayCount(dayCountSelector.getSelectedOption().getData());
                    }

                    VirtualCreditCardLimitConfirmFragment fragment = new VirtualCreditCardLimitConfirmFragment();
                    fragment.setArguments(GsonUtils.toBundle(cardLimitSettings));
                    navigateTo(fragment, 1);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RadioGroupBinding2) BindingInflater.inflate(inflater, 2131493110, container, false, this);

        // Opens a new SelectionFragment without passing a key, whereas the debit limit screen
        // passes its selector's key.
        binding.summaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                bindWalletSdk();

                pushChildFragmentToRoot(new SelectionFragment<>());
            }
        });

        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.submit();
            }
        });

        // The listener checks the clicked radio button and maps its view id to one of three reset
        // types. Any other id leaves resetType unchanged.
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

        // viewModel is assigned in onActivityCreated, after this method returns. The listeners
        // read it only on click.
        binding.optionTwo.setOnClickListener(listener);
        binding.optionOne.setOnClickListener(listener);
        binding.optionThree.setOnClickListener(listener);

        setTitle(getString(2131821244));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
