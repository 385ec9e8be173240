package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.card.application.ResultViewModel;
import app.card.application.SummaryResponseCallback;
import app.databinding.ImageButtonBinding;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * A {@link NavigableFragment} for the supplementary card application screen.
 */
public class SupplementaryCardFragment extends NavigableFragment {

    public ImageButtonBinding binding;
    public ResultViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SUPPCARD_APPLICATION;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (ImageButtonBinding) BindingInflater.inflate(inflater, R.layout.fragment_image_button, container,
                false, this);
        setTitleRes(R.string.card_supp_title);
        // Scoped to this fragment, so the view model outlives a view recreation. The steps below
        // still run on every onCreateView.
        viewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        binding.setViewModel(viewModel);
        binding.button.setOnClickListener(new OpenCardApplicationClickListener(this));
        // Observed with the fragment, not its view, as lifecycle owner, so this observer lives
        // until the fragment itself is destroyed.
        viewModel.summaryResult.observe(this, new TypedObserverA(this, 1));
        // The summary is requested on every view creation, after the observer is registered.
        viewModel.enqueue2(viewModel.storage.getLocationService().getApplicationEnterInfo(), false,
                new SummaryResponseCallback(viewModel));
        return binding.getRoot();
    }
}
