/*
 * Selection screen for a new credit card bill day. A BillDayViewModel is built from the
 * ProfileModel in the arguments. Tapping the caption opens a searchable list of the model's
 * options, and the chosen option is fed back through applySelection. The action button validates
 * the choice, sends the chosen day index to the bill day API and hands the reply to a
 * BillDayObserver. When navigateEvent emits true, the model's billDayInfo is passed on to
 * CreditCardBillDayFragment for confirmation.
 */
package billday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.api.BillDayApi;
import app.currency.CardStackFragment;
import app.databinding.ActionCardBinding;
import app.email.SearchableListFragment;
import app.filter.DayFilterState;
import app.secure.AppUtils;
import app.support.StaticHelpers;

import api.services.ServiceManager2;

import billday2.BillDayObserver;
import billday2.BillDayViewModel;

import inflate.BindingInflater;

import com.valranix.appconnect.sdk.AppConnectInternal;

import profile.BillDayUpdateResponse;
import profile.ProfileModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import io.codevo.wallet.common.util.GsonUtils;

import app.bootstrap.SelectionOptionUtils;

import model4.SelectionItem;
import model4.SelectionOption;

import app.deeplink.CardNavigationRoutes;
import io.codevo.wallet.R;

public class CreditCardBillDayListFragment extends CardStackFragment {

    public ActionCardBinding binding;
    public BillDayViewModel viewModel;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ActionCardBinding) BindingInflater.inflate(inflater, R.layout.action_card, container, false, this);
        // The factory runs only when this fragment's ViewModelStore has no BillDayViewModel yet,
        // so the profile is read from the arguments once per store.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
                    @Override
                    public final ViewModel create(Class modelClass) {
                        ProfileModel profile = GsonUtils.getFromBundle(getArguments(), ProfileModel.class.getName(), ProfileModel.class);
                        return new BillDayViewModel(getContext(), profile);
                    }

                    @Override
                    public final ViewModel create(Class modelClass, CreationExtras extras) {
                        return StaticHelpers.createViewModel(this, modelClass, extras);
                    }
                }
        ).get(BillDayViewModel.class);

        binding.setViewModel(viewModel);
        // Clicks routed through ButtonClickListener are only recorded for analytics.
        binding.setClickListener(new ButtonClickListener());
        binding.captionText.setOnClickListener(v -> {
            // Before it is shown, the fragment returned for the tapped view gets every option, a
            // title, a selection callback and a visible search box.
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.options));
            listFragment.title = getString(R.string.billday2_list_title);
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public final void onItemSelected(View view, SelectionOption<SelectionItem> option) {
                    viewModel.applySelection(option);
                }
            };
            listFragment.showSearch = true;
            bindWalletSdk();
            navigateTo(listFragment, 1);
        });

        binding.actionButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            BillDayViewModel model = viewModel;
            // Nothing is sent unless validate passes; the request takes the index of the item held
            // in selectionResult.
            if (model.validate()) {
                DayFilterState request = new DayFilterState();
                request.setSelectedDay(model.selectionResult.getValue().getData().getIndex());
                ServiceManager2 services = model.storage;
                // The API service is created on first use
                if (services.billDayApiField == null) {
                    // The service is kept on the model's ServiceManager2, so later taps reuse the
                    // same instance.
                    services.billDayApiField = services.retrofit.create(BillDayApi.class);
                }
                // The call is queued through the model, and a BillDayObserver bound to that model
                // handles the reply.
                model.enqueue2(services.billDayApiField.confirmBillDayUpdate(request), false, new BillDayObserver(model));
            }
        });

        setTitle(getString(R.string.billday_title));
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), (navigate) -> {
                    if (Boolean.TRUE.equals(navigate)) {
                        // The cast assumes billDayInfo holds a BillDayUpdateResponse; the
                        // confirmation screen reads it back from the bundle as that type.
                        BillDayUpdateResponse infoResponse = (BillDayUpdateResponse) viewModel.billDayInfo;
                        CreditCardBillDayFragment fragment = new CreditCardBillDayFragment();
                        fragment.setArguments(GsonUtils.toBundle(infoResponse));
                        navigateTo(fragment, 1);
                    }
                }
        );
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_BILL_DAY_UPDATE;
    }
}
