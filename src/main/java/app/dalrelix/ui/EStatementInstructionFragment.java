package app.dalrelix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.currency.CardStackFragment;
import app.databinding.LabelSwitchBinding;
import app.deeplink.CardNavigationRoutes;
import app.network5.ResponseCallback;
import app.wallet.payment.OrderViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;

/**
 * E-statement order of a card (fragment_cards_estatementorder): the contact info the statement goes to and
 * the save button that sends the order. It uses the activity's OrderViewModel (CardDetailFragment and
 * AuthorizationSettingsFragment make it); opened by the ESTATEMENT_ORDER route it makes one and loads the
 * contact info. When the order is sent, the result is told and the activity closes.
 */
public class EStatementInstructionFragment extends CardStackFragment {

    /** The screen whose activity NavigationExitCallback finishes. */
    public static final class ExitHost {
        public final Fragment fragment;

        public ExitHost(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    public LabelSwitchBinding binding;
    public OrderViewModel orderViewModel;
    /** Only the answer to this screen's own save is told here (the model may hold an earlier status). */
    public boolean submitted;

    @Override public final CardNavigationRoutes.ScreenId getAppConfig() { return CardNavigationRoutes.ScreenId.ESTATEMENT_ORDER; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        orderViewModel = ViewModelProviders.of(requireActivity(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new OrderViewModel(null, false, null);
            }
        }).get(OrderViewModel.class);
        if (orderViewModel.contactInfo == null) {
            ((retrofit2.Call) orderViewModel.storage.getClientService().getEStatementEnterInfo()).enqueue(new ResponseCallback(2, orderViewModel));
        }

        binding = BindingInflater.inflate(inflater, R.layout.fragment_cards_estatementorder, container, false, this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setSettings(orderViewModel);
        binding.saveButton.setOnClickListener(v -> {
            submitted = true;
            orderViewModel.submitOrder();
        });

        orderViewModel.orderStatus.observe(getViewLifecycleOwner(), status -> {
            if (status != null && submitted) {
                String message = getString(status == OrderViewModel.OrderStatus.ORDER_ADDED
                        ? R.string.credit_card_order_succeed_message : R.string.credit_card_order_fail_message);
                DialogUtils.showAlertDialog(getContext(), message, new NavigationExitCallback(new ExitHost(this)));
            }
        });
        return binding.getRoot();
    }
}
