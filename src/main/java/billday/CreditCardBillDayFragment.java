/*
 * Confirmation screen for a credit card bill day change. onCreateView inflates the layout and gets
 * a BillDayModel through a factory. The factory fills the model with formatted bill and due day
 * labels and statement and due dates, taken from the BillDayUpdateResponse in the arguments. The
 * action button records the click and calls confirm on the model. onActivityCreated relies on
 * onCreateView having already set viewModel, and it opens an explanation dialog whenever
 * showHelpEvent emits true.
 */
package billday;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.currency.CardStackFragment;
import app.databinding.SingleButtonBinding3;
import app.support.StaticHelpers;

import billday2.BillDayModel;

import inflate.BindingInflater;

import com.valranix.appconnect.sdk.AppConnectInternal;

import profile.BillDayUpdateResponse;

import androidx.lifecycle.viewmodel.CreationExtras;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.text.MessageFormat;

import app.deeplink.CardNavigationRoutes;
import io.codevo.wallet.R;

public class CreditCardBillDayFragment extends CardStackFragment {

    public SingleButtonBinding3 binding;
    public BillDayModel viewModel;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SingleButtonBinding3) BindingInflater.inflate(inflater, R.layout.fragment_cards_billday_confirm, container, false, this);
        // ViewModelProviders caches the model in this fragment's store, so the factory runs only
        // when no BillDayModel exists yet; when the view is recreated later, the arguments are not
        // read again.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
                    @Override
                    public final ViewModel create(Class modelClass) {
                        // The arguments must hold a BillDayUpdateResponse, which the list screen
                        // puts there through GsonUtils.toBundle, and getContext must be non-null
                        // at this point.
                        BillDayUpdateResponse billDayInfo = GsonUtils.getFromBundle(getArguments(), BillDayUpdateResponse.class.getName(), BillDayUpdateResponse.class);
                        Context context = getContext();
                        BillDayModel model = new BillDayModel();
                        // Status and label use the same format string, filled with the bill day
                        // and the due day respectively.
                        model.status = MessageFormat.format(context.getResources().getString(R.string.billday2_due_label1), billDayInfo.getBillDay());
                        model.label = MessageFormat.format(context.getResources().getString(R.string.billday2_due_label1), billDayInfo.getDueDay());
                        // Both dates are shown as day/month/year separated by slashes.
                        model.detail = DateFormatType.ddMMyyyyDelimiterWithSlash.format(billDayInfo.getStatementDate());
                        model.hint = DateFormatType.ddMMyyyyDelimiterWithSlash.format(billDayInfo.getDueDate());
                        return model;
                    }

                    @Override
                    public final ViewModel create(Class modelClass, CreationExtras extras) {
                        return StaticHelpers.createViewModel(this, modelClass, extras);
                    }
                })
                .get(BillDayModel.class);

        binding.setItem(viewModel);
        setTitle(getString(R.string.billday_title));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        binding.actionButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            viewModel.confirm();
        });
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed; a false or null value shows nothing.
        viewModel.showHelpEvent.observe(getViewLifecycleOwner(), (show) -> {
            if (Boolean.TRUE.equals(show)) {
                openHome(AlertDialogFragment.newInstance(
                        R.string.billday_title,
                        getString(R.string.billday_explanation)
                ));
            }
        });
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_BILL_DAY_UPDATE;
    }
}
