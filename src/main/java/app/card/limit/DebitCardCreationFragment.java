/*
 * Shows a one-button screen that creates a digital debit card from the AccountDetails passed in
 * the arguments. onCreateView runs first: it inflates the binding and wires the confirm button to
 * the view model's loadData. onActivityCreated then builds a ReportItemViewModel through
 * DebitCardCreationViewModelFactory, binds it and observes its loaded flag. When loaded becomes
 * true, the fragment builds an alert dialog with a centred text body and passes it to openHome.
 * The click listener reads the viewModel field only at click time, so it relies on
 * onActivityCreated having assigned it.
 */
package app.card.limit;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ConfirmButtonBinding;
import app.cards2.CardDetailViewModel;
import app.models.card.AccountDetails;
import app.currency.CardStackFragment;
import app.limits.ui.ReportItemViewModel;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;
import app.wallet.navigation.ScreenName;
import app.ixdalia.UiUtils;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName("Dijital Banka Kartı Tanımlama")
public class DebitCardCreationFragment extends CardStackFragment {

    public ConfirmButtonBinding binding;
    public ReportItemViewModel viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.VIRTUALDEBITCARD_CREATION;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The account details are read from the arguments under their class name as key, and they
        // reach the view model only through the factory.
        AccountDetails accountDetails = GsonUtils.getFromBundle(getArguments(), AccountDetails.class.getName(), AccountDetails.class);
        CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        ViewModelProvider.Factory factory = new DebitCardCreationViewModelFactory(accountDetails);

        // The provider is scoped to this fragment's own store, so the factory runs only when no
        // ReportItemViewModel is stored yet. A retained instance keeps the account details it was
        // first built with.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(ReportItemViewModel.class);
        // The binding was assigned in onCreateView, which runs before this method.
        binding.setViewModel(viewModel);

        viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConfirmed) {
                // Boolean.TRUE.equals treats null and false alike, so only an explicit true opens
                // the dialog.
                if (Boolean.TRUE.equals(isConfirmed)) {
                    AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(2131821225);
                    dialogFragment.hasCustomContent = true;

                    // The dialog body is a plain TextView holding a string resource, centred by
                    // gravity and attached as the dialog's custom content.
                    TextView messageView = new TextView(getContext());
                    messageView.setText(2131821265);
                    messageView.setGravity(Gravity.CENTER);
                    dialogFragment.customContentView = messageView;

                    openHome(dialogFragment);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConfirmButtonBinding) BindingInflater.inflate(inflater, 2131493112, container, false, this);

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click event is collected before loadData starts the request.
                AppConnectInternal.collectButtonClickEvent(v);
                viewModel.loadData();
            }
        });

        setTitle(getString(2131821226));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }
}
