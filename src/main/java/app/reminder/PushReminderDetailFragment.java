/*
 * Shows the push reminder list with a master switch above it. Both are driven by the
 * ProductViewModel obtained for the activity: selectedProducts sets the switch, and productFilters
 * is turned into one OrderViewModel per entry for the adapter. Switch changes go to
 * ReminderSwitchListener and row taps go to PushReminderDetailItemClickListener, and both read
 * this fragment's public fields. The adapter is built in onCreate and attached in onCreateView, so
 * it and its items outlive a recreated view.
 */
package app.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.codevo.wallet.common.fragment.NavigableFragment;

import app.R;
import app.databinding.SwitchListBinding3;
import app.ordering.OrderViewModel;
import app.ordering.ProductViewModel;
import app.ixdalia.UiUtils;
import app.models.info.DefaultStatusMessage;
import app.models.info.StatusMessage;
import wallet.selection.SimpleRowAdapter;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Akıllı Asistan Push Bildirim Detay")
public class PushReminderDetailFragment extends NavigableFragment {

    /**
     * ReminderSwitchListener reads this to send its show or hide request, so onCreate must set it
     * before any switch change can arrive.
     */
    public ProductViewModel viewModel;
    public SimpleRowAdapter reminderAdapter;
    /**
     * Null until onCreateView runs, which is why the observers check it before touching views.
     */
    public SwitchListBinding3 binding;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.push_message_notification_title);
        viewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);
        viewModel.selectedProducts.observe(this, new Observer<StatusMessage>() {
            @Override
            public final void onChanged(StatusMessage statusMessage) {
                // binding stays null while no view has been created. A null status leaves the
                // switch as it is.
                if (binding != null && statusMessage != null) {
                    binding.switchView.setCheckedSilent(statusMessage.getStatus());
                }
            }
        });
        reminderAdapter = new SimpleRowAdapter();
        // Row taps go to the listener, which reads the row's OrderViewModel and opens the edit
        // screen.
        reminderAdapter.listener = new PushReminderDetailItemClickListener(PushReminderDetailFragment.this);
        viewModel.productFilters.observe(this, new Observer<List<DefaultStatusMessage>>() {
            @Override
            public final void onChanged(List<DefaultStatusMessage> messages) {
                ArrayList<OrderViewModel> modelList = new ArrayList<>();
                if (messages != null) {
                    for (DefaultStatusMessage message : messages) {
                        // Each entry gets the activity-scoped OrderViewModel keyed by its index as
                        // text, so index 7 uses key "7". PushReminderFragment looks up the same
                        // key, so it finds productOptions already set. Two entries with the same
                        // index share one model, which ends up holding the later entry.
                        OrderViewModel viewModel = new ViewModelProvider(getActivity()).get(String.valueOf(message.getIndex()), OrderViewModel.class);
                        viewModel.productOptions.setValue(message);
                        modelList.add(viewModel);
                    }
                }
                // A null list clears the adapter, because an empty list is passed.
                reminderAdapter.setItems(modelList);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwitchListBinding3) BindingInflater.inflate(inflater, R.layout.switch_list4, container, false, this);
        // The listener is attached before the model is bound. Values from the model reach the
        // switch through setCheckedSilent in the selectedProducts observer.
        binding.switchView.setOnCheckedChangeListener(new ReminderSwitchListener(PushReminderDetailFragment.this));
        binding.setViewModel(viewModel);
        binding.recyclerView.setAdapter(reminderAdapter);
        return binding.getRoot();
    }
}
