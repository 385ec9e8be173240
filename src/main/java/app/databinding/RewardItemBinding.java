/*
 * Holds the views of a reward row and the UserRewardModel it displays. The views are two text
 * views and a nested DateBinding. A subclass passes the views in and implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.ralnozo.models.model.UserRewardModel;

public abstract class RewardItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;
    public final DateBinding infoView;

    public UserRewardModel rewardModel;

    public RewardItemBinding(Object _bindingComponent, View _root, TextView titleView, TextView valueView, DateBinding infoView) {
        // Tracks one observable local field, per the count passed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.valueView = valueView;
        this.infoView = infoView;
    }

    public abstract void setModel(UserRewardModel rewardModel);
}
