package io.codevo.wallet.home.view.zenbedor;

import app.actions.CampaignViewHolder;

import inflate.BindingInflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;


import app.util5.CommonUtilities;

import app.ui.common.RefreshCallback;

import io.codevo.wallet.R;
import io.codevo.wallet.model.home.Campaign;

import app.databinding.ZenbeDorCardBinding;

/**
 * Scratch-off style {@link Campaign} view.
 * <p>
 * The campaign is set with the {@link #setCampaignDTO(Campaign)} method.
 */
public class ZenbeDorCampaignView extends FrameLayout {

    public Campaign campaignDTO;

    public CampaignViewHolder presenter;

    public ZenbeDorCardBinding binding;

    public RefreshCallback scratchListener;

    public boolean scratched = false;

    public ZenbeDorCampaignView(Context context) {
        super(context);
    }

    public ZenbeDorCampaignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the card into this view and creates the presenter from its campaign binding.
     * setCampaignDTO and updateView use binding and presenter, so this must run first.
     */
    public final void initView() {
        binding = (ZenbeDorCardBinding) BindingInflater.inflate(LayoutInflater.from(getContext()), R.layout.scratch_off_card, this, true);
        presenter = new CampaignViewHolder(binding.campaignBinding,null);
        updateView();
    }

    /**
     * Exactly one of the cover and foreground images is visible, chosen by scratched. The
     * background always gets the mask drawable.
     */
    public final void updateView() {
        binding.coverImage.setVisibility(scratched ? VISIBLE : INVISIBLE);
        binding.foregroundImage.setVisibility(scratched ? INVISIBLE : VISIBLE);
        Glide.with(binding.backgroundImage).load(R.drawable.scratch_mask).placeholder(R.drawable.scratch_mask).into(binding.backgroundImage);
        if(scratched) {
            Glide.with(binding.coverImage).load(R.drawable.scratch_cover).placeholder(R.drawable.scratch_cover).into(binding.coverImage);
        } else {
            // With no campaign or an empty scratch image URL the placeholder is shown. A failed
            // remote load falls back to the same placeholder.
            if(campaignDTO != null && CommonUtilities.isNotEmpty(campaignDTO.getScratchImageUrl())) {
                Glide.with(this)
                        .load(campaignDTO.getScratchImageUrl())
                        .error(R.drawable.loading_mark_circle)
                        .circleCrop()
                        .fitCenter()
                        .into(binding.foregroundImage);
            } else {
                Glide.with(binding.foregroundImage).load(R.drawable.loading_mark_circle).placeholder(R.drawable.loading_mark_circle).into(binding.foregroundImage);
            }
        }
    }

    /**
     * @return Getter of {@link #campaignDTO}.
     */
    public Campaign getCampaignDTO() {
        return campaignDTO;
    }

    public RefreshCallback getScratchOnCompleteListener() {
        return scratchListener;
    }

    /**
     * Campaign will bind to {@link #presenter} as data model, bind will update on
     * its view.
     * @param campaignDTO The data model of {@link #presenter}.
     */
    public void setCampaignDTO(Campaign campaignDTO) {
        // Assigned before updateView so the foreground loads the new campaign's scratch image URL.
        this.campaignDTO = campaignDTO;
        presenter.bind(campaignDTO);
        if(this.campaignDTO != null) {
            Boolean visible = this.campaignDTO.getCampaignTagVisible();
            // A null tag-visible flag counts as false, so the transition runs and the icon hides
            // only on an explicit TRUE.
            if(Boolean.TRUE.equals(visible)) {
                presenter.transitionHelper.animateThenOpen(getContext(), null);
                presenter.iconContainer.setVisibility(View.INVISIBLE);
            }
        }
        updateView();
    }

    /**
     * Custom operation for {@link #presenter} join in progress status.
     * @param inProgress progress flag.
     */
    public void setJoinInProgress(boolean inProgress) {
        // Only stores the flag on the presenter; this view is not redrawn here.
        presenter.busy = inProgress;
    }

    public void setOnCampaignClickListener(OnClickListener listener) {
        binding.scratchCard.setOnClickListener(listener);
    }

    public void setScratchOnCompleteListener(RefreshCallback scratchListener) {
        this.scratchListener = scratchListener;
    }

    /** Set once the scratch screen (ZenbeDorCampaignActivity) has given this card its drawer. */
    public boolean scratchInitialized;

    /** Shows the card unscratched before the drawer is attached, as the campaign list prepares it. */
    public final void prepareScratchCard() {
        scratched = false;
        updateView();
    }

}
