/*
 * Shows the confirmation step for a digital debit card limit. It receives DigitalCardDetails in
 * its arguments, wraps them in a DetailedItemViewModel and calls loadData when the button is
 * pressed. Unlike the sibling screens, it creates the view model in onCreateView, so the observer
 * attached later in onActivityCreated finds the field already set. When loaded becomes true, an
 * alert dialog is built and passed to openHome.
 */
package app.card.limit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActionBinding;
import app.models.card.DigitalCardDetails;
import app.currency.CardStackFragment;
import app.limits.ui.DetailedItemViewModel;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName("Dijital Banka Kartı Limit Tanımlama Onay")
public class DebitCardLimitSetConfirmFragment extends CardStackFragment {

    public ActionBinding binding;
    public DetailedItemViewModel viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALDEBITCARD_LIMIT_SET;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel must be non-null here. It is assigned in onCreateView, which the lifecycle
        // runs before this method.
        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConfirmed) {
                // Only an explicit true opens the dialog; null and false are ignored.
                if (Boolean.TRUE.equals(isConfirmed)) {
                    AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(2131821253);

                    openHome(dialogFragment);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionBinding) BindingInflater.inflate(inflater, 2131493114, container, false, this);

        // DebitCardLimitSetFragment fills these arguments with GsonUtils.toBundle, and they are
        // read back under DigitalCardDetails' class name.
        DigitalCardDetails details = GsonUtils.getFromBundle(getArguments(), DigitalCardDetails.class.getName(), DigitalCardDetails.class);
        ViewModelProvider.Factory factory = new DebitCardLimitSetConfirmViewModelFactory(details);
        // The factory is used only if this fragment's store has no DetailedItemViewModel yet.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(DetailedItemViewModel.class);

        binding.setItem(viewModel);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.loadData();
            }
        });

        setTitle(getString(2131821259));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
