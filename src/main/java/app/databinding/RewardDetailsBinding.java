package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registration2.RalnoZoViewModel;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.ralnozo.view.RewardInformationView;

/**
 * Abstract binding with two RewardInformationView slots, four label layouts and a description
 * text, fed by a RalnoZoViewModel through setRewardInfo.
 */
public abstract class RewardDetailsBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final WalletLabelLayout titleLabel;

    public final TextView descriptionText;

    public RalnoZoViewModel mRewardInfo;

    public final RewardInformationView primaryReward;

    public final WalletLabelLayout dateLabel;

    public final WalletLabelLayout statusLabel;

    public final WalletLabelLayout amountLabel;

    // RalnoZoHomeFragment's name for the reward-points row: of the four label rows it opens by name
    // (titleLabel, dateLabel, statusLabel) this is the one left.
    public final WalletLabelLayout rewardPointsButton;

    public final RewardInformationView secondaryReward;

    public RewardDetailsBinding(Object bindingComponent, View root, LinearLayout rootLayout,
                                ConstraintLayout contentLayout, WalletLabelLayout titleLabel, TextView descriptionText,
                                RewardInformationView primaryReward, WalletLabelLayout dateLabel, WalletLabelLayout statusLabel,
                                WalletLabelLayout amountLabel, RewardInformationView secondaryReward) {
        // The 3 is the observable field count ViewDataBinding tracks here; it must match what the
        // subclass registers.
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleLabel = titleLabel;
        this.descriptionText = descriptionText;
        this.primaryReward = primaryReward;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.amountLabel = amountLabel;
        this.rewardPointsButton = amountLabel;
        this.secondaryReward = secondaryReward;
    }

    /**
     * The subclass stores the model in mRewardInfo and decides which views it updates.
     */
    public abstract void setRewardInfo(RalnoZoViewModel rewardInfo);
}
