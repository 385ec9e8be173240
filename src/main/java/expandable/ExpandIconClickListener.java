package expandable;

import android.view.View;

import io.codevo.wallet.home.view.CampaignCondition;

/**
 * The arrow of a CampaignCondition: a tap expands or collapses the condition text (the view's state
 * listener then turns the arrow and the label).
 */
public final class ExpandIconClickListener implements View.OnClickListener {
    public final CampaignCondition condition;

    public ExpandIconClickListener(CampaignCondition condition) {
        this.condition = condition;
    }

    @Override
    public void onClick(View view) {
        condition.getConditionDetails().toggle();
    }
}
