/*
 * Screen that activates a debit card. It inflates the button_bar layout, builds a DetailHolder for
 * the card passed in its arguments, and binds that model to the layout. Pressing the action button
 * starts loadData on the model. Once the model's loaded LiveData turns true, the fragment shows a
 * cancelable confirmation dialog through openHome. The model lives in this fragment's ViewModel
 * store, so it outlives view recreation for as long as the fragment stays.
 */
package ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.R;
import app.amounts.DetailHolder;
import card4.DebitCardInfo;
import app.currency.CardStackFragment;
import app.databinding.ButtonBarBinding2;
import app.support.StaticHelpers;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;

public class CardActivationFragment extends CardStackFragment {

    public ButtonBarBinding2 binding;
    public DetailHolder viewModel;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = (ButtonBarBinding2) BindingInflater.inflate(inflater, R.layout.button_bar, container, false, this);
        // The factory runs only when the store holds no DetailHolder yet, so the arguments are
        // read once per fragment instance. When the view is recreated, the existing model is
        // returned unchanged.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                // Reads the argument stored under the class's full name, "card4.DebitCardInfo".
                // The fragment must be opened with this argument, because the result is
                // dereferenced right away.
                final DebitCardInfo debitCardInfo = GsonUtils
                        .getFromBundle(getArguments(), DebitCardInfo.class.getName(), DebitCardInfo.class);
                // The model is built empty and then given the card, so info must be set before the
                // instance is returned.
                final DetailHolder detailHolder = new DetailHolder();
                detailHolder.info = debitCardInfo.getDebitCard();
                return detailHolder;
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(DetailHolder.class);
        binding.setViewModel(viewModel);

        setTitleRes(R.string.activate_card);

        binding.actionButton.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            viewModel.loadData();
        });

        // Boolean.TRUE.equals makes a null or false value do nothing, so only true opens the
        // dialog.
        viewModel.loaded.observe(getViewLifecycleOwner(), isClose -> {
            if (Boolean.TRUE.equals(isClose)) {
                final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                        R.string.activate_card,
                        getString(R.string.card_activation_done));
                dialog.cancelable = true;
                openHome(dialog);
            }
        });

        return binding.getRoot();
    }
}
