package cardpin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.cardpassword.CardPasswordViewModel;
import app.cards2.CardDetailViewModel;
import app.currency.CardStackFragment;
import app.databinding.LabelEditBinding;
import app.model.card.CardDetails;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;

/**
 * Card password (PIN) change for the card of the card operations screen: CVV and the new password
 * twice, checked against the rules loaded by the view model. A successful change ends the flow on
 * the home screen with a confirmation.
 */
public class PinManagementFragment extends CardStackFragment {
    public CardPasswordViewModel viewModel;
    public LabelEditBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LabelEditBinding) BindingInflater.inflate(inflater, R.layout.fragment_cards_passwordchange_enter, container, false, this);
        // The card comes from the card operations screen, which keeps it in its CardDetailViewModel.
        final CardDetailViewModel cardDetailViewModel = new ViewModelProvider(requireActivity()).get(CardDetailViewModel.class);
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CardPasswordViewModel(cardDetailViewModel.sourceCard);
            }
        }).get(CardPasswordViewModel.class);
        binding.setFormState(viewModel);
        setTitle(getString(R.string.card_password_change_title));
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submit();
            }
        });
        viewModel.result.observe(getViewLifecycleOwner(), new Observer<CardDetails>() {
            @Override
            public void onChanged(CardDetails cardDetails) {
                if (cardDetails != null) {
                    openHome(AlertDialogFragment.newInstance(R.string.card_password_change_title, getString(R.string.card_password_changed)));
                }
            }
        });
        return binding.getRoot();
    }
}
