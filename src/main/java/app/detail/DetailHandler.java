package app.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.application.UiHelper;
import app.databinding.RewardItemBinding;
import binding.FilterableAdapter;
import io.codevo.wallet.R;
import io.codevo.wallet.ralnozo.models.model.UserRewardModel;

/**
 * The rows of the game's reward list (RewardPointsFragment): one ralnozo_user_reward_list_view row
 * per reward, its binding given the reward.
 */
public final class DetailHandler extends FilterableAdapter<UserRewardModel, DetailHandler.RewardViewHolder> {

    @Override
    public final RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RewardItemBinding binding = (RewardItemBinding) UiHelper.inflateBinding(parent, R.layout.ralnozo_user_reward_list_view, parent, false);
        return new RewardViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RewardViewHolder holder, int position) {
        holder.binding.setModel(items.get(position));
        holder.binding.executePendingBindings();
    }

    public static final class RewardViewHolder extends RecyclerView.ViewHolder {
        public final RewardItemBinding binding;

        public RewardViewHolder(RewardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
