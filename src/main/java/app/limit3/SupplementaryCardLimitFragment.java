/*
 * Collects a supplementary card's limit change. The user picks a limit type and a percent option
 * from two pickers and submits through LimitSettingsViewModel. onCreateView first creates the two
 * SelectionViewModels. It then builds a LimitSettingsViewModel from the activity's
 * CardDetailViewModel source card and the LimitDetails argument, and that view model wires in both
 * selections and populates them. onActivityCreated runs after onCreateView, so viewModel is
 * already set when it registers its two observers. One observer opens ExtraCardApprovalFragment
 * when approval is required; the other decides which follow-up label is shown for the chosen limit
 * type.
 */
package app.limit3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.cards2.CardDetailViewModel;
import app.currency.CardStackFragment;
import app.databinding.ThreeLabelBinding;
import app.deeplink.CardNavigationRoutes;
import app.limit.CardApplicationInfo;
import app.limit.LimitDetails;
import app.limit4.LimitSettingsViewModel;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.util.GsonUtils;
import app.email.SelectionFragment;
import model4.SelectionItem;
import model4.SelectionOption;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel5.SelectionViewModel;
import app.ixdalia.UiUtils;
import io.codevo.wallet.R;

import com.valranix.appconnect.sdk.AppConnectInternal;

@ScreenName("Ek Kart Limit Değişikliği Bilgi Girişi")
public class SupplementaryCardLimitFragment extends CardStackFragment {
    public ThreeLabelBinding binding;
    public LimitSettingsViewModel viewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only TRUE opens the approval screen; false or null is ignored. The current
        // cardApplication goes into the new fragment's arguments.
        this.viewModel.approvalRequiredLive.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean approvalRequired) {
                if (Boolean.TRUE.equals(approvalRequired)) {
                    CardApplicationInfo extraCardApplication = SupplementaryCardLimitFragment.this.viewModel.cardApplication;
                    ExtraCardApprovalFragment approvalFragment = new ExtraCardApprovalFragment();
                    approvalFragment.setArguments(GsonUtils.toBundle(extraCardApplication));
                    SupplementaryCardLimitFragment.this.navigateTo(approvalFragment, 1);
                }
            }
        });
        this.viewModel.getLimitTypeSelection().selectEvent.observe(getViewLifecycleOwner(), new Observer<SelectionOption>() {
            @Override
            public void onChanged(SelectionOption selectionOption) {
                if (selectionOption == null || selectionOption.getData() == null) {
                    return;
                }
                // The chosen index decides which follow-up label is visible. Index 0 hides both
                // labels and 1 shows only firstLabel. Any other index, such as 2, shows only
                // secondLabel, the label that opens the percent picker.
                if (((SelectionItem) selectionOption.getData()).getIndex() == 0) {
                    SupplementaryCardLimitFragment.this.binding.secondLabel.setVisibility(View.GONE);
                    SupplementaryCardLimitFragment.this.binding.firstLabel.setVisibility(View.GONE);
                } else if (((SelectionItem) selectionOption.getData()).getIndex() == 1) {
                    SupplementaryCardLimitFragment.this.binding.secondLabel.setVisibility(View.GONE);
                    SupplementaryCardLimitFragment.this.binding.firstLabel.setVisibility(View.VISIBLE);
                } else {
                    SupplementaryCardLimitFragment.this.binding.secondLabel.setVisibility(View.VISIBLE);
                    SupplementaryCardLimitFragment.this.binding.firstLabel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both limit screens report the same CREDITCARD_LIMIT_CHANGE id.
     */
    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LIMIT_CHANGE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ThreeLabelBinding) BindingInflater.inflate(inflater, 2131493094, container, false, this);
        // Both selections live in this fragment's store under distinct keys, so get returns two
        // separate instances rather than one shared model.
        SelectionViewModel limitTypeSelection = new ViewModelProvider(this).get("limitTypeSelection", SelectionViewModel.class);
        limitTypeSelection.selectedKey = getString(R.string.card_limit_change);
        // The key is stored on the model so the click handlers can pass it to
        // SelectionFragment.newInstance.
        limitTypeSelection.key = "limitTypeSelection";
        SelectionViewModel limitPercentTypeSelection = new ViewModelProvider(this).get("limitPercentTypeSelection", SelectionViewModel.class);
        // Both selections get the same selectedKey, the card_limit_change string that is also used
        // as the screen title.
        limitPercentTypeSelection.selectedKey = getString(R.string.card_limit_change);
        limitPercentTypeSelection.key = "limitPercentTypeSelection";
        // The factory runs only when this fragment's store holds no LimitSettingsViewModel. So
        // populateSelections runs once per stored instance, not on every view creation.
        this.viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class cls) {
                CardDetailViewModel detailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(SupplementaryCardLimitFragment.this.getActivity(), CardDetailViewModel.class);
                // LimitDetails is read from the arguments under its class-name key.
                LimitDetails limitDetails = GsonUtils.getFromBundle(SupplementaryCardLimitFragment.this.getArguments(), LimitDetails.class.getName(), LimitDetails.class);
                // sourceCard is dereferenced here, so the activity's CardDetailViewModel must
                // already hold the source card.
                LimitSettingsViewModel limitVm = new LimitSettingsViewModel(detailViewModel.sourceCard.getSupplementaryCreditCard(), limitDetails);
                // Both selections are set on the view model before populateSelections is called.
                limitVm.setLimitTypeSelection(limitTypeSelection);
                limitVm.setLimitPercentTypeSelection(limitPercentTypeSelection);
                limitVm.populateSelections();
                return limitVm;
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                // Hands off to StaticHelpers.createViewModel with this factory and the extras.
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(LimitSettingsViewModel.class);
        this.binding.setModel(this.viewModel);
        // The layout receives both selections alongside the main model.
        this.binding.setPrimaryItem(limitTypeSelection);
        this.binding.setSecondaryItem(limitPercentTypeSelection);
        // thirdLabel opens the limit-type picker and secondLabel opens the percent picker. Each
        // handler passes the matching selection's key to SelectionFragment.
        this.binding.thirdLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                SelectionFragment frag = SelectionFragment.newInstance(limitTypeSelection.key);
                SupplementaryCardLimitFragment.this.pushChildFragmentToRoot(frag);
                // bindWalletSdk is called only after the child fragment has been pushed.
                SupplementaryCardLimitFragment.this.bindWalletSdk();
            }
        });
        this.binding.secondLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                SelectionFragment frag = SelectionFragment.newInstance(limitPercentTypeSelection.key);
                SupplementaryCardLimitFragment.this.pushChildFragmentToRoot(frag);
                SupplementaryCardLimitFragment.this.bindWalletSdk();
            }
        });
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                SupplementaryCardLimitFragment.this.viewModel.submitLimit();
            }
        });
        setTitle(getString(R.string.card_limit_change));
        return this.binding.getRoot();
    }
}
