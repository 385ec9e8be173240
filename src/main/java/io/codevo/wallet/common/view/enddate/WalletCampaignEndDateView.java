/*
 * Shows an end-date label and a subtitle saying when a campaign ends, taken from either a Campaign
 * or a WorldPayCampaignModel. Each setter stores its source and recomputes the text at once. An
 * AttachStateListener registered in the constructor also recomputes it every minute while the view
 * is attached, so relative texts such as hours left stay current. A ready-made end-date string
 * from either source wins over the computed text, and campaignDTO is checked before campaignModel.
 */
package io.codevo.wallet.common.view.enddate;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import inflate.BindingInflater;
import app.databinding.LabelPairBinding;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CategorizedItem;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

public class WalletCampaignEndDateView extends LinearLayout {
    public CountDownTimer countDownTimer;
    /**
     * Millisecond lengths of a minute (60000), an hour (3600000) and a day (86400000), used to
     * turn the time left into whole units.
     */
    public final long minuteMillis = 60L * 1000L;
    public final long hourMillis = minuteMillis * 60L;
    public final long dayMillis = hourMillis * 24L;

    public final LabelPairBinding binding;
    public Campaign campaignDTO;
    public WorldPayCampaignModel campaignModel;

    public WalletCampaignEndDateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = (LabelPairBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.campaign_end_date_view, this, true);
        addOnAttachStateChangeListener(new AttachStateListener(this));
    }

    /**
     * Switches the container to a vertical layout with wrap-content sizes for the container and
     * the title; once the container is vertical this does nothing, so repeated calls are harmless.
     */
    public final void adjustOrientation() {
        if (binding.container.getOrientation() != LinearLayout.VERTICAL) {
            var containerLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.container.setLayoutParams(containerLayoutParams);
            binding.container.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.titleText.setLayoutParams(layoutParams);
        }
    }

    public final void updateEndDateText() {
        var binding = this.binding;
        binding.titleText.setText(getContext().getString(R.string.home_end_date_label));
        if (campaignDTO != null && campaignDTO.getEndDateValue() != null) {
            binding.subtitleText.setText(campaignDTO.getEndDateValue());
            return;
        }
        if (campaignModel != null && campaignModel.getEndDateValue() != null) {
            binding.subtitleText.setText(campaignModel.getEndDateValue());
            return;
        }
        // Both sources are treated as CategorizedItem here, and when both are set campaignDTO is
        // used.
        CategorizedItem model = campaignDTO != null ? campaignDTO : campaignModel;
        // With no source or no date, both title and subtitle are blanked, which undoes the label
        // set above.
        if (model == null || model.getDate() == null) {
            binding.subtitleText.setText("");
            binding.titleText.setText("");
        } else {
            long remaining = model.getDate().getTime() - System.currentTimeMillis();
            binding.subtitleText.setText(Long.toString(remaining / hourMillis));
            // An end more than eight days away, or already past, shows the plain date instead of a
            // countdown.
            if (remaining > (8 * dayMillis) || remaining <= 0) {
                binding.subtitleText.setText(DateFormatType.ddMMyyyyDelimiterWithSlash.format(model.getDate()));
            } else {
                // Integer division truncates, e.g. 3 days 5 hours left gives remainingDays 3 for
                // the days text.
                int remainingDays = (int) (remaining / dayMillis);
                if (remainingDays < 1) {
                    // Under one day left, only this category gets hour or minute detail; any other
                    // category shows the ends-today text.
                    if ("WORLD_MOBILE_OZEL".equalsIgnoreCase(model.getCategory())) {
                        if (remaining / hourMillis > 0) {
                            // Hours are rounded up, e.g. 2 h 30 min left gives 2 + 1 = 3.
                            binding.subtitleText.setText(getContext().getString(R.string.home_ended_today_with_hours, remaining / hourMillis + 1));
                        } else {
                            // Fewer than two whole minutes left shows the ended-today text;
                            // otherwise minutes round up the same way, e.g. 45.5 minutes gives 45
                            // + 1 = 46.
                            if (remaining / minuteMillis <= 1) {
                                binding.subtitleText.setText(getContext().getString(R.string.home_ended_today));
                            } else {
                                binding.subtitleText.setText(getContext().getString(R.string.home_ended_today_with_minutes, remaining / minuteMillis + 1));
                            }
                        }
                    } else {
                        binding.subtitleText.setText(getContext().getString(R.string.home_ends_today));
                    }
                } else {
                    binding.subtitleText.setText(getContext().getString(R.string.home_ended_with_days, remainingDays));
                }
            }
        }
    }

    public void setCampaignDTO(Campaign campaignDTO) {
        this.campaignDTO = campaignDTO;
        updateEndDateText();
    }

    public void setCampaignModel(WorldPayCampaignModel uiModel) {
        this.campaignModel = uiModel;
        updateEndDateText();
    }

    public void setTextColor(int color) {
        binding.titleText.setTextColor(color);
        binding.subtitleText.setTextColor(color);
    }
}
