/*
 * Shows a recycler list backed by BannerViewModel. On view creation it binds the model as header
 * state and a MessageAdapter as campaign state, and disables back navigation. It then requests
 * mobile security content, with HomeBannerCallback handling the reply.
 */
package app.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;

import app.R;
import app.campaign.list.MessageAdapter;
import app.databinding.RecyclerViewBinding;
import app.home.viewmodel.BannerViewModel;
import app.home.viewmodel.HomeBannerCallback;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class PromoFragment extends NavigableFragment {

    public RecyclerViewBinding binding;
    public BannerViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerViewBinding) BindingInflater.inflate(inflater, R.layout.recycler_view, container, false, this);
        viewModel = new ViewModelProvider(this).get(BannerViewModel.class);

        binding.setHeaderState(viewModel);
        setBackEnabled(false);
        // The adapter gets the context through a WeakReference, so it does not keep the fragment's
        // context strongly reachable.
        MessageAdapter adapter = new MessageAdapter(new WeakReference<>(getContext()));
        binding.setCampaignState(adapter);
        BannerViewModel bannerModel = viewModel;
        // The request is enqueued on every onCreateView, so recreating the view fetches the
        // content again.
        bannerModel.enqueue2(bannerModel.storage.getContactService().getMobileSecurityContent(), false, new HomeBannerCallback(bannerModel));

        return binding.getRoot();
    }
}
