/*
 * Handles each game-information value for RalnoZoHomeFragment, reading and writing that fragment's
 * binding, view model and gameInfo through the ValidUserObserver that created it. Without a game
 * model it shrinks the content area and marks the reward as loaded. Near the start time it raises
 * a confirm dialog whose buttons go to LoginCallback and CancelCallback. Otherwise it fills the
 * reward views from the start date, the amount and the reward type.
 */
package app.ralnozo;

import app.format.AmountFormatter;
import app.tasks2.DimensionUtils;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import io.codevo.wallet.ralnozo.view.RewardInformationView;

import java.util.Calendar;

public final class GameInfoObserver implements Observer {
    public final RalnoZoHomeFragment.ValidUserObserver owner;

    public GameInfoObserver(final RalnoZoHomeFragment.ValidUserObserver validUserObserver) {
        this.owner = validUserObserver;
    }

    @Override
    public final void onChanged(final Object o) {
        final RalnoZoInformationResponseDTO gameInfo = (RalnoZoInformationResponseDTO) o;
        final RalnoZoHomeFragment fragment = this.owner.fragment;
        if (gameInfo != null && gameInfo.getGameInformationModel() != null) {
            // A model without a start date matches neither branch, so nothing is shown and
            // rewardLoaded is not set.
            if (gameInfo.getGameInformationModel().getStartDate() != null) {
                // Within 15 minutes before or after the start time a dialog is shown instead of the reward
                final long trueWindowSize = fragment.timeWindowMillis * 15L;
                // Positive while the start is still ahead, negative once it has passed. With the
                // one-minute timeWindowMillis the window is 900000 ms: a start 10 minutes ahead
                // gives 600000 and the dialog, and one 20 minutes ago gives -1200000 and the
                // reward views.
                final long trueTimeDiff = gameInfo.getGameInformationModel().getStartDate().getTime() - Calendar.getInstance().getTimeInMillis();
                // A difference of exactly zero fails both tests and takes the reward branch.
                if (trueTimeDiff > 0L && trueTimeDiff <= trueWindowSize
                        || trueTimeDiff < 0L && Math.abs(trueTimeDiff) <= trueWindowSize) {
                    DialogUtils.showConfirmDialog(fragment.getContext(), "Uyarı", fragment.getString(2131822715),
                            fragment.getString(2131822716), fragment.getString(2131822717),
                            new LoginCallback(this), new CancelCallback(this));
                } else {
                    fragment.gameInfo = gameInfo;
                    if (fragment.gameInfo.getGameInformationModel() != null) {
                        // The start date is formatted twice, once with each DateFormatType, for
                        // the primary subtitle and the primary value.
                        final String format = DateFormatType.ddMMyyyyDelimiterWithSlash.format(fragment.gameInfo.getGameInformationModel().getStartDate()).toString();
                        final String format2 = DateFormatType.HHmmss.format(fragment.gameInfo.getGameInformationModel().getStartDate());
                        final RewardInformationView primaryReward = fragment.binding.primaryReward;
                        primaryReward.subtitleView.setText(format);
                        primaryReward.valueView.setText(format2);
                        final String s2 = AmountFormatter.formatWithDigits(2, fragment.gameInfo.getGameInformationModel().getRewardAmount()).concat(" ".concat("TL"));
                        final RewardInformationView secondaryReward = fragment.binding.secondaryReward;
                        final String rewardType = fragment.gameInfo.getGameInformationModel().getRewardType();
                        secondaryReward.subtitleView.setText(s2);
                        secondaryReward.valueView.setText(rewardType);
                        fragment.binding.descriptionText.setText(2131822713);
                        // rewardLoaded is set here and in the no-model branch, but not when the
                        // dialog is shown.
                        fragment.viewModel.rewardLoaded.setValue(true);
                    }
                }
            }
        } else {
            final ViewGroup.LayoutParams layoutParams3 = fragment.binding.contentLayout.getLayoutParams();
            layoutParams3.height = (int) DimensionUtils.dpToPx(fragment.getContext(), 250.0f);
            fragment.binding.contentLayout.setLayoutParams(layoutParams3);
            fragment.viewModel.rewardLoaded.setValue(true);
        }
    }
}
