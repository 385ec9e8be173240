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
        // Scoped to this fragment, so the view model outlives a view recreation.
        viewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        binding.setViewModel(viewModel);
        binding.button.setOnClickListener(new OpenCardApplicationClickListener(this));
        // Observed with the fragment's view as lifecycle owner, so this observer is removed
        // when the view is destroyed. The summary is requested and followed only while none has
        // come, so the view made again on the way back from the card list does not lead on again.
        if (viewModel.summaryResult.getValue() == null) {
            viewModel.summaryResult.observe(getViewLifecycleOwner(), new TypedObserverA(this, 1));
            viewModel.enqueue2(viewModel.storage.getLocationService().getApplicationEnterInfo(), false,
                    new SummaryResponseCallback(viewModel));
        }
        return binding.getRoot();
    }
}
