package expandable;

import android.view.View;

import io.codevo.wallet.home.view.CampaignCondition;

/**
 * The "devamını gör" / "gizle" label of a CampaignCondition: a tap expands or collapses the
 * condition text, as the arrow does.
 */
public final class ExpandTextClickListener implements View.OnClickListener {
    public final CampaignCondition condition;

    public ExpandTextClickListener(CampaignCondition condition) {
        this.condition = condition;
    }

    @Override
    public void onClick(View view) {
        condition.getConditionDetails().toggle();
    }
}
