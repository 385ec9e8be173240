package app.installment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.services.ServiceManager2;
import api2.InstallmentService;
import app.currency.CardStackFragment;
import app.databinding.RecyclerBinding2;
import app.installment3.CampaignInstallmentAdapter;
import app.installment4.InstallmentCampaignViewModel;
import app.installment4.TransactionListCallback;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.request.GetTransactionListForInstallmentRequestDTO;
import io.codevo.wallet.model.home.Campaign;

/**
 * Lists the card transactions that a campaign lets the customer split into installments. The host
 * activity sets campaign before the fragment opens; the list is requested by the campaign code and
 * shown through the layout binding, which follows the view model's campaignInstallments.
 */
public class InstallmentListFragment extends CardStackFragment {
    public Campaign campaign;
    public InstallmentCampaignViewModel viewModel;
    public RecyclerBinding2 binding;
    public CampaignInstallmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBinding2) BindingInflater.inflate(inflater, R.layout.fragment_cash_trx_installment, container, false, this);
        viewModel = new ViewModelProvider(this).get(InstallmentCampaignViewModel.class);
        if (campaign != null) {
            viewModel.homeData = campaign;
        }
        // The binding hands the list to the attached adapter, so the adapter must be set first.
        adapter = new CampaignInstallmentAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.setItems(viewModel);
        // Requested once per view model; a recreated view keeps the list already loaded.
        if (viewModel.campaignInstallments.getValue() == null && viewModel.homeData != null) {
            GetTransactionListForInstallmentRequestDTO request = new GetTransactionListForInstallmentRequestDTO();
            request.setCampaignCode(viewModel.homeData.getCampaignCode());
            ServiceManager2 storage = viewModel.storage;
            // Built on first use and kept on the shared service manager, like the other lazily
            // created APIs.
            if (storage.installmentService == null) {
                storage.installmentService = storage.retrofit.create(InstallmentService.class);
            }
            viewModel.enqueue2(storage.installmentService.getTransactionListForInstallment(request), false, new TransactionListCallback(viewModel));
        }
        return binding.getRoot();
    }
}
