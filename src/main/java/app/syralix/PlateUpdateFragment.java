/*
 * Lets the user enter a new number for the plate at selectedIndex and submits it through
 * ChangePlateViewModel. Leaving by back or the add button re-enables reloads on listFragment and
 * refreshes it. Change results drive dialogs: S shows a retry-later alert that pops back, C offers
 * a retry that resubmits with true, and F shows an info dialog.
 */
package app.syralix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;

import app.R;
import app.databinding.PlateInputBinding;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;
import fuel.payment.ChangePlateViewModel;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Araçta Ödeme Plaka Güncelleme")
public class PlateUpdateFragment extends NavigableFragment {

    public PlateInputBinding binding;
    public PlateListFragment listFragment;
    public int selectedIndex;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FUEL_PAYMENT;
    }

    /**
     * Skipped when no list fragment was set; default back handling still runs.
     */
    @Override
    public final boolean handleBack() {
        if (listFragment != null) {
            listFragment.resumed = true;
            listFragment.setLoading(false);
        }
        return super.handleBack();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.plate_input, parent, false, this);

        binding.addButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (listFragment != null) {
                listFragment.resumed = true;
                listFragment.setLoading(false);
            }
            popBack();
        });

        ChangePlateViewModel changeViewModel = (ChangePlateViewModel) UiUtils.obtainViewModel(getActivity(), ChangePlateViewModel.class);
        binding.setViewModel(changeViewModel);

        binding.submitButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            // Invalid input stops submission; this path passes false, whereas the retry listener
            // passes true.
            if (!changeViewModel.validate()) {
                return;
            }
            changeViewModel.changePlate(selectedIndex, false);
        });

        changeViewModel.plateResult.observe(this, message -> {
            // Null results, such as the reset made before this screen opens, are ignored; values
            // other than S, C and F do nothing.
            if (message != null) {
                if ("S".equals(message)) {
                    DialogUtils.showAlertDialogById(getContext(), R.string.try_again_later, new UpdateBackListener(this));
                } else if ("C".equals(message)) {
                    DialogUtils.showDefaultDialog(getContext(), getString(R.string.plate_failure),
                            new UpdateRetryListener(this, changeViewModel),
                            new NoOpCancelListener());
                } else if ("F".equals(message)) {
                    DialogUtils.showInfoDialogById(getContext(),
                            R.string.automatic_payment_error_message,
                            null);
                }
            }
        });
        return binding.getRoot();
    }
}
