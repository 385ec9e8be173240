package app.installment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.currency.CardStackFragment;
import app.databinding.ActionButtonBinding6;
import app.installment4.CancelInstallmentViewModel;
import app.installment4.CancelSubmitCallback;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostCancelType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * Cancels an installment or a postponement chosen on the installment list. The arguments carry the
 * transaction and the cancel type as Gson bundle entries; the view model asks for the cancel
 * details as soon as it is built, and the button confirms the cancellation.
 */
public class CancelInstallmentFragment extends CardStackFragment {
    public CancelInstallmentViewModel viewModel;
    public ActionButtonBinding6 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionButtonBinding6) BindingInflater.inflate(inflater, R.layout.fragment_cards_installmentandpostponement_cancel, container, false, this);
        final InstallmentAndPostponementTransactionWithTypeDTO transaction = GsonUtils.getFromBundle(getArguments(), InstallmentAndPostponementTransactionWithTypeDTO.class.getName(), InstallmentAndPostponementTransactionWithTypeDTO.class);
        final InsAndPostCancelType cancelType = GsonUtils.getFromBundle(getArguments(), InsAndPostCancelType.class.getName(), InsAndPostCancelType.class);
        // Built only when this fragment's store holds none, so the details request is not repeated
        // on a new view.
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CancelInstallmentViewModel(transaction, cancelType);
            }
        }).get(CancelInstallmentViewModel.class);
        binding.setViewModel(viewModel);
        setTitle(getString(viewModel.titleResId.getValue()));

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.enqueue2(viewModel.storage.getReportingService().confirmCancelOrder(), false, new CancelSubmitCallback(viewModel));
            }
        });
        // Only TRUE ends the flow: the result is shown over the home screen.
        viewModel.cancelCompleted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean completed) {
                if (Boolean.TRUE.equals(completed)) {
                    openHome(AlertDialogFragment.newInstance(viewModel.titleResId.getValue(), getString(R.string.installment_cancel_completed)));
                }
            }
        });
        return binding.getRoot();
    }
}
