/*
 * Edits one push reminder: it loads the reminder's options from the server, lets the user pick
 * items in four lists, an amount and a period, and then saves or resets the reminder. The
 * OrderViewModel is shared at activity scope under the reminder's index, so it already holds the
 * message set by the detail list. onCreate requests the options and observes orderResult to fill
 * the adapters and controls. The switch, submit button and period picker send the user's choices
 * back through the same model. Save and update responses go to onOrderSaved, which refreshes the
 * detail list's data and shows a dialog that closes this screen.
 */
package app.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;

import app.R;
import app.secure.AppUtils;
import app.ixdalia.UiUtils;
import app.ordering.OrderResetCallback;
import app.ordering.OrderStatusCallback;
import app.ordering.OrderViewModel;
import app.ordering.ProductViewModel;
import app.payment.model.OrderListModel;
import app.payment.model.OrderPeriodModel;
import app.reminder2.OrderState;
import app.models.info.DefaultStatusMessage;
import app.databinding.AmountListBinding;
import wallet.selection.CheckBoxListAdapter;
import wallet.selection.CheckableRowAdapter;
import wallet.selection.CheckedItemAdapter;
import wallet.selection.SelectableListAdapter;
import app.wallet.navigation.ScreenName;
import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;
import inflate.BindingInflater;
import app.bootstrap.SelectionOptionUtils;
import app.deeplink.CardNavigationRoutes;

import java.util.ArrayList;

@ScreenName("Akıllı Asistan Push Bildirim Tanımlama")
public class PushReminderFragment extends NavigableFragment {

    public OrderViewModel viewModel;
    /**
     * The four adapters are fields, so they keep their items and selections when the view is
     * recreated. collectSelectedItems reads them in this order.
     */
    public final SelectableListAdapter orderAdapter = new SelectableListAdapter();
    public final CheckBoxListAdapter dayAdapter = new CheckBoxListAdapter();
    public final CheckableRowAdapter timeAdapter = new CheckableRowAdapter();
    public final CheckedItemAdapter repeatAdapter = new CheckedItemAdapter();
    public AmountListBinding binding;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.push_message_notification_title);
        // The key must match the one used by the detail list and by PushReminderDetailItemClickListener, so
        // this screen reuses the model whose productOptions is already filled. "orderServerIndex"
        // must be in the arguments, or getArguments() is null here.
        viewModel = new ViewModelProvider(getActivity()).get(String.valueOf(getArguments().getInt("orderServerIndex")), OrderViewModel.class);
        // This fallback covers a model the detail list did not fill: the message is read from the
        // arguments under the class-name key. If both sources are empty, the getIndex call below
        // throws.
        if (viewModel.productOptions.getValue() == null) {
            Gson gson = GsonUtils.GSON;
            viewModel.productOptions.setValue(GsonUtils.getFromBundle(getArguments(), DefaultStatusMessage.class.getName(), DefaultStatusMessage.class));
        }
        OrderState request = new OrderState();
        request.setSelectedOrderServerIndex(viewModel.productOptions.getValue().getIndex());
        // Clearing orderResult before the request drops any earlier response. The observer below
        // and the switch listener then see nothing until a new value arrives.
        viewModel.orderResult.setValue(null);
        viewModel.enqueue2(viewModel.storage.getSessionService().getOrderOptions(request), false, new OrderStatusCallback(viewModel));
        viewModel.orderResult.observe(this, new Observer<OrderPeriodModel>() {
            @Override
            public final void onChanged(OrderPeriodModel order) {
                if (order != null) {
                    orderAdapter.setItems(order.getCreditCardList());
                    dayAdapter.setItems(order.getAccountList());
                    timeAdapter.setItems(order.getFundList());
                    repeatAdapter.setItems(order.getPaymentList());
                    // The same selected-index list from the response is given to all four
                    // adapters.
                    orderAdapter.setSelectedIndices(order.getSelectedProductServerIndexList());
                    dayAdapter.setSelectedIndices(order.getSelectedProductServerIndexList());
                    timeAdapter.setSelectedIndices(order.getSelectedProductServerIndexList());
                    repeatAdapter.setSelectedIndices(order.getSelectedProductServerIndexList());
                    // The adapters are fields and can be filled without a view. The switch,
                    // orderEnabled, amount and period label need binding, so a response that
                    // arrives with no view leaves them untouched.
                    if (binding != null) {
                        // The switch and orderEnabled both take the server's order status.
                        binding.enabledSwitch.setCheckedSilent(order.getOrder().getStatus());
                        viewModel.orderEnabled.setValue(order.getOrder().getStatus());
                        if (order.getAmount() != null) {
                            binding.amountInput.setValue(order.getAmount());
                        }
                        // The label is found by a linear scan of periodList: with selected index 3
                        // and periods 1, 3 and 5, the label of 3 is shown. If several items match,
                        // the last one wins. If none match, hintText keeps its old text.
                        if (order.getSelectedPeriodServerIndex() != null) {
                            SelectionItem period = null;
                            for (SelectionItem item : order.getPeriodList()) {
                                if (item.getIndex() == order.getSelectedPeriodServerIndex().intValue()) {
                                    period = item;
                                }
                            }
                            if (period != null) {
                                binding.hintText.setText(period.getLabel());
                            }
                        }
                    }
                }
            }
        });
        // Save and update responses share onOrderSaved. The flag tells it which LiveData to clear
        // and which message to show.
        viewModel.orderSaveResult.observe(this, new Observer<OrderListModel>() {
            @Override
            public final void onChanged(OrderListModel listModel) {
                PushReminderFragment.onOrderSaved(PushReminderFragment.this, listModel, false);
            }
        });
        viewModel.orderUpdateResult.observe(this, new Observer<OrderListModel>() {
            @Override
            public final void onChanged(OrderListModel listModel) {
                PushReminderFragment.onOrderSaved(PushReminderFragment.this, listModel, true);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AmountListBinding) BindingInflater.inflate(inflater, R.layout.fragment_smart_assistant_push_order_detail, container, false, this);
        binding.setModel(viewModel);
        binding.recentList.setAdapter(orderAdapter);
        binding.contactList.setAdapter(dayAdapter);
        binding.favoriteList.setAdapter(timeAdapter);
        binding.suggestionList.setAdapter(repeatAdapter);
        // Toggling the switch before orderResult holds a response only updates orderEnabled.
        binding.enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                viewModel.orderEnabled.setValue(isChecked);
                OrderPeriodModel optionsModel = viewModel.orderResult.getValue();
                if (optionsModel == null) {
                    return;
                }
                if (isChecked) {
                    // When the options ask for no product, amount or period, there is nothing to
                    // choose, so switching on submits at once and the button stays hidden.
                    // Otherwise the button is shown so the user can confirm their choices.
                    if (!optionsModel.getContainsProduct() && !optionsModel.getContainsAmount() && !optionsModel.getContainsPeriod()) {
                        binding.submitButton.setVisibility(View.GONE);
                        viewModel.submitOrder(collectSelectedItems(PushReminderFragment.this));
                    } else {
                        binding.submitButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.submitButton.setVisibility(View.GONE);
                    // Reset is sent only when the server reports the order as on. Switching off a
                    // reminder whose status is false just hides the button.
                    if (optionsModel.getOrder().getStatus()) {
                        viewModel.enqueue2(viewModel.storage.getSessionService().resetOrders(), false, new OrderResetCallback(viewModel));
                    }
                }
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The button acts on the current switch state: it submits the selections when the
                // switch is on and resets otherwise.
                if (binding.enabledSwitch.switchView.isChecked()) {
                    viewModel.submitOrder(collectSelectedItems(PushReminderFragment.this));
                } else {
                    viewModel.enqueue2(viewModel.storage.getSessionService().resetOrders(), false, new OrderResetCallback(viewModel));
                }
            }
        });
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The picker fragment comes from AppUtils.trackButtonClick. It is not opened while
                // no options are loaded, because its period list is taken from orderResult.
                SearchableListFragment fragment = AppUtils.trackButtonClick(v);
                if (viewModel.orderResult.getValue() == null) {
                    return;
                }
                fragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.orderResult.getValue().getPeriodList()));
                fragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View v, SelectionOption<SelectionItem> option) {
                        // The chosen period's data is written to getOrderPeriod() on the shared
                        // model.
                        viewModel.getOrderPeriod().setValue(option.getData());
                    }
                };
                navigateTo(fragment, 1);
            }
        });
        return binding.getRoot();
    }

    /**
     * Concatenates the selected indices of the four adapters in field order, without removing
     * duplicates. The raw list is what submitOrder receives.
     */
    public static ArrayList collectSelectedItems(PushReminderFragment fragment) {
        ArrayList selections = new ArrayList<>();
        selections.addAll(fragment.orderAdapter.getSelectedIndices());
        selections.addAll(fragment.dayAdapter.getSelectedIndices());
        selections.addAll(fragment.timeAdapter.getSelectedIndices());
        selections.addAll(fragment.repeatAdapter.getSelectedIndices());
        return selections;
    }

    public static void onOrderSaved(PushReminderFragment fragment, OrderListModel listModel, boolean update) {
        // Null is ignored. This matters because the LiveData is set back to null below, and that
        // value reaches the observer again.
        if (listModel != null) {
            ProductViewModel productViewModel = (ProductViewModel) UiUtils.obtainViewModel(fragment.getActivity(), ProductViewModel.class);
            // Writing the new order list into productFilters makes PushReminderDetailFragment
            // rebuild its rows when its observer sees the value.
            productViewModel.productFilters.setValue(listModel.getOrderList());
            // Clearing the result keeps a later redelivery, such as when the fragment starts
            // again, from showing the dialog a second time.
            if (update) {
                fragment.viewModel.orderUpdateResult.setValue(null);
            } else {
                fragment.viewModel.orderSaveResult.setValue(null);
            }
            // Confirming the dialog pops this screen through PushReminderDialogCallback.
            DialogUtils.showInfoDialogById(fragment.getContext(), update ? R.string.reminder_push_update_success : R.string.reminder_push_success, new PushReminderDialogCallback(fragment));
        }
    }
}
