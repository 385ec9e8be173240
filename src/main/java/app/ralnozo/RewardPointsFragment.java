package app.ralnozo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ScrollListBinding;
import app.detail.DetailHandler;
import app.registration2.RalnoZoViewModel;
import app.registration2.UserRewardCallback;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.ralnozo.models.request.RalnoZoUserRewardRequestModel;

/**
 * The game user's rewards, opened from the game landing screen, which sets userId before
 * navigating here. The list shows once the reward reply has loaded it.
 */
public class RewardPointsFragment extends NavigableFragment {

    /** The game user id, a decimal long (the value the landing screen also sends to checkGameUser). */
    public String userId;
    public ScrollListBinding binding;
    public RalnoZoViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScrollListBinding) BindingInflater.inflate(inflater, R.layout.fragment_ralnozo_user_reward, container, false, this);
        setTitle("Ödüllerim");
        viewModel = new ViewModelProvider(this).get(RalnoZoViewModel.class);
        binding.setHeaderModel(viewModel);
        binding.setListModel(new DetailHandler());
        RalnoZoUserRewardRequestModel request = new RalnoZoUserRewardRequestModel();
        request.setUserId(userId == null ? null : Long.valueOf(userId));
        viewModel.enqueue2(viewModel.storage.getRalnoZoApi().getUserRewardList(request), false, new UserRewardCallback(viewModel));
        return binding.getRoot();
    }
}
