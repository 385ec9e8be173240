/*
 * Lets the user choose which accounts, credit cards, debit cards, funds and payments a reminder
 * covers, then sends the chosen server indices to the session service. The caller sets reminder,
 * addMode and channel before navigating here. The factory seeds SelectionState.detailLive with the
 * reminder, and its observer fills five adapters and preselects the stored indices. On submit the
 * adapters' selections are merged and sent as a new-reminder or update request depending on
 * addMode. A non-null statusLive value then opens SmsEmailReminderFragment.
 */
package app.reminder;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.CollectionUtils;

import app.databinding.MultiListBinding;

import app.models.info.AccountType;

import app.payment.model.PaymentMethodListModel;

import app.reminder2.SelectedProductHolder;

import api.services.ServiceManager2;

import app.deeplink.CardNavigationRoutes;

import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import app.binding2.BindingItem;

import app.ordering.SelectionCallback;
import app.ordering.SelectionState;

import wallet.selection.SelectableListAdapter;
import wallet.selection.CheckBoxListAdapter;
import wallet.selection.SelectableCheckListAdapter;
import wallet.selection.CheckableRowAdapter;
import wallet.selection.CheckedItemAdapter;

@ScreenName("Akıllı Asistan Ürün Seçiimi")
public class ProductSelectionFragment extends NavigableFragment {
    public SelectionState viewModel;
    public MultiListBinding binding;
    /**
     * Read only by the view model factory, so it has to be set before onCreate.
     */
    public PaymentMethodListModel reminder;
    public final CheckBoxListAdapter groupAdapter = new CheckBoxListAdapter();
    public final SelectableListAdapter categoryAdapter = new SelectableListAdapter();
    public final SelectableCheckListAdapter brandAdapter = new SelectableCheckListAdapter();
    public final CheckableRowAdapter optionAdapter = new CheckableRowAdapter();
    public final CheckedItemAdapter detailAdapter = new CheckedItemAdapter();
    /**
     * Decides the screen id, the result type passed on, and which session-service call submit
     * makes.
     */
    public boolean addMode;
    public AccountType channel;

    @Override
    public final @NonNull CardNavigationRoutes.ScreenId getAppConfig() {
        return addMode
                ? CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER
                : CardNavigationRoutes.ScreenId.SMART_ASSISTANT_REMINDER_LIST;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this,
                new ViewModelProvider.Factory() {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        // Both LiveData fields are created before detailLive gets its value, so
                        // the observers below attach to existing objects.
                        PaymentMethodListModel detail = reminder;
                        SelectionState state = new SelectionState();
                        state.detailLive = new MutableLiveData<>();
                        state.statusLive = new MutableLiveData<>();
                        state.detailLive.setValue(detail);
                        return (T) state;
                    }
                }).get(SelectionState.class);

        // Runs each time detailLive gets a new value, replacing all five lists and their
        // selections.
        viewModel.detailLive.observe(this, data -> {
            if (data != null) {
                groupAdapter.setItems(data.getAccountList());
                categoryAdapter.setItems(data.getCreditCardList());
                brandAdapter.setItems(data.getDebitCardList());
                optionAdapter.setItems(data.getFundList());
                detailAdapter.setItems(data.getPaymentList());

                // Every adapter receives the same full index list; which indices apply to which
                // adapter is left to the adapters.
                groupAdapter.setSelectedIndices(data.getSelectedProductServerIndexList());
                categoryAdapter.setSelectedIndices(data.getSelectedProductServerIndexList());
                brandAdapter.setSelectedIndices(data.getSelectedProductServerIndexList());
                optionAdapter.setSelectedIndices(data.getSelectedProductServerIndexList());
                detailAdapter.setSelectedIndices(data.getSelectedProductServerIndexList());
            }
        });

        viewModel.statusLive.observe(this, data -> {
            if (data != null) {
                // For example, addMode true gives type 4 and false gives type 2.
                int type = addMode ? 4 : 2;
                navigateTo(SmsEmailReminderFragment.newInstance(
                        type,
                        data,
                        channel
                ), 1);
            }
        });
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_smart_assistant_reminder_select_product, container,
                false, this);
        binding.setAdapterModel(viewModel);

        binding.topList.setAdapter(groupAdapter);
        binding.middleList.setAdapter(categoryAdapter);
        binding.bottomList.setAdapter(brandAdapter);
        binding.sideList.setAdapter(optionAdapter);
        binding.extraList.setAdapter(detailAdapter);
        // The request is built only when validate passes and at least one row is ticked in any of
        // the five lists.
        binding.submitButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            SelectionState state = viewModel;
            List<Integer> indices = new ArrayList<>();

            // Indices are merged in the order category, brand, group, option, detail, not the
            // adapter field order. For example, category {0, 2} and group {5} give [0, 2, 5]. An
            // index reported by two adapters appears twice.
            indices.addAll(categoryAdapter.getSelectedIndices());
            indices.addAll(brandAdapter.getSelectedIndices());
            indices.addAll(groupAdapter.getSelectedIndices());
            indices.addAll(optionAdapter.getSelectedIndices());
            indices.addAll(detailAdapter.getSelectedIndices());

            boolean add = addMode;
            // When validation fails, nothing is sent and no product error is added.
            if (state.validate()) {
                if (CollectionUtils.isEmpty(indices)) {
                    // At least one product has to be selected.
                    BindingItem error = new BindingItem();
                    // The error targets the selectedProductServerIndexList field with a string
                    // resource id and the hidden flag set.
                    error.hidden = true;
                    error.fieldName = "selectedProductServerIndexList";
                    error.resId = 2131822818;
                    state.addError(error);
                } else {
                    // Earlier errors are cleared only on this path, just before the request is
                    // sent.
                    state.clearErrors();
                    SelectedProductHolder request = new SelectedProductHolder();
                    request.setSelectedProductServerIndexList((ArrayList) indices);
                    // One callback type handles both calls, so add and update results reach the
                    // view model the same way.
                    SelectionCallback callback = new SelectionCallback(state);
                    ServiceManager2 services = state.storage;
                    if (add) {
                        // In both branches the boolean passed to enqueue2 is false.
                        state.enqueue2(services.getSessionService().selectProductsForNewReminder(request), false, callback);
                    } else {
                        state.enqueue2(services.getSessionService().selectProductsForReminderUpdate(request), false, callback);
                    }
                }
            }
        });

        return binding.getRoot();
    }
}
