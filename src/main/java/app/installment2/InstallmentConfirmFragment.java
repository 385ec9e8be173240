package app.installment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.currency.CardStackFragment;
import app.databinding.ButtonLabelBinding;
import app.installment4.InstallmentConfirmViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementGiveOrderConfirmResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * Shows the installment or postponement order that the input screen has just confirmed. The
 * title resource also labels the count row, and progress 0 marks a postponement (no install
 * count). The button ends the flow on the home screen.
 */
public class InstallmentConfirmFragment extends CardStackFragment {
    public static final String TITLE_RES_ID = "titleResId";
    public static final String PROGRESS = "progress";

    public InstallmentConfirmViewModel viewModel;
    public ButtonLabelBinding binding;

    public static InstallmentConfirmFragment newInstance(InstallmentAndPostponementGiveOrderConfirmResponseDTO confirmResponse, Integer titleResId, Integer progress, TransactionDetailForInstallmentAndPostponementDTO transactionDetail) {
        Bundle args = new Bundle();
        GsonUtils.putObjectIntoBundle(confirmResponse, args);
        GsonUtils.putObjectIntoBundle(transactionDetail, args);
        args.putInt(TITLE_RES_ID, titleResId);
        args.putInt(PROGRESS, progress);
        InstallmentConfirmFragment fragment = new InstallmentConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonLabelBinding) BindingInflater.inflate(inflater, R.layout.fragment_cards_installmentandpostponement_confirm, container, false, this);
        final Bundle args = getArguments();
        final int titleResId = args.getInt(TITLE_RES_ID);
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new InstallmentConfirmViewModel(
                        GsonUtils.getFromBundle(args, InstallmentAndPostponementGiveOrderConfirmResponseDTO.class.getName(), InstallmentAndPostponementGiveOrderConfirmResponseDTO.class),
                        titleResId, args.getInt(PROGRESS),
                        GsonUtils.getFromBundle(args, TransactionDetailForInstallmentAndPostponementDTO.class.getName(), TransactionDetailForInstallmentAndPostponementDTO.class));
            }
        }).get(InstallmentConfirmViewModel.class);
        binding.setViewModel(viewModel);
        setTitle(getString(titleResId));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHomeScreen();
            }
        });
        return binding.getRoot();
    }
}
