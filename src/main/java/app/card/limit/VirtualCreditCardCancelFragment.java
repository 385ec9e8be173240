/*
 * Shows the confirmation step for cancelling a virtual card; unlike the other screens here, it
 * extends NavigableFragment. onCreateView inflates the binding, sets the title and help button,
 * and wires the button to loadData. onActivityCreated then creates an AccountDetailViewModel from
 * the VirtualCardInfo in the arguments, observes loaded and binds the model. When loaded becomes
 * true, openHome receives an alert dialog whose title and message come from string resources.
 */
package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ActionButtonBinding4;
import app.models.card.VirtualCardInfo;
import app.limits.ui.AccountDetailViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;
import app.support.StaticHelpers;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName("Dijital Banka Kartı İptali Onay")
public class VirtualCreditCardCancelFragment extends NavigableFragment {

    public AccountDetailViewModel viewModel;
    public ActionButtonBinding4 binding;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALCREDITCARD_CANCEL;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read inside create, so they are parsed only when this fragment's store
        // holds no AccountDetailViewModel yet.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                VirtualCardInfo virtualCard = GsonUtils.getFromBundle(getArguments(), VirtualCardInfo.class.getName(), VirtualCardInfo.class);
                return (T) new AccountDetailViewModel(virtualCard);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, type, extras);
            }
        }).get(AccountDetailViewModel.class);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean confirmed) {
                // Null and false are both ignored; only an explicit true moves to the home screen.
                if (Boolean.TRUE.equals(confirmed)) {
                    openHome(AlertDialogFragment.newInstanceWithMessage(2131821217, getString(2131821211)));
                }
            }
        });

        // The binding was assigned in onCreateView, which runs before onActivityCreated.
        binding.setModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionButtonBinding4) BindingInflater.inflate(inflater, 2131493111, container, false, this);

        setTitle(getString(2131821217));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        VirtualCardInfo virtualCard = GsonUtils.getFromBundle(getArguments(), VirtualCardInfo.class.getName(), VirtualCardInfo.class);

        // viewModel is assigned in onActivityCreated, after this method returns. The listener
        // reads the field only on click.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.loadData();
            }
        });

        return binding.getRoot();
    }
}
