/*
 * Reacts to expand and collapse changes from WalletExpandableTextView on behalf of a
 * CampaignCondition. It updates the toggle label and the five-line cap, and forwards the new open
 * state to the condition's stateListener.
 */
package io.codevo.wallet.home.view;

import android.text.TextUtils;
import android.view.View;

public final class ConditionExpandListener implements WalletExpandableTextView.ExpandStateListener 
{
    public final CampaignCondition condition;

    public ConditionExpandListener(CampaignCondition condition) 
    {
        this.condition = condition;
    }

    public final void onExpandStateChanged(final boolean collapsed) 
    {
        final CampaignCondition conditionView = this.condition;

        // Hide the toggle controls for short text
        if (conditionView.conditionText.getLineCount() <= 5) 
        {
            // The toggle label and arrow are hidden for texts of five lines or fewer; nothing in
            // this listener shows them again.
            conditionView.toggleLabel.setVisibility(View.GONE);
            conditionView.arrowIcon.setVisibility(View.GONE);
        }

        if (collapsed) 
        {
            // Collapsing restores the five-line cap with an end ellipsis.
            conditionView.conditionText.setMaxLines(5);
            conditionView.conditionText.setEllipsize(TextUtils.TruncateAt.END);
            conditionView.toggleLabel.setText("devam\u0131n\u0131 g\u00f6r");

            if (conditionView.stateListener != null) 
            {
                // Reports false when the text is collapsed; the branch below reports true when it
                // is expanded.
                conditionView.stateListener.onStateChanged(false);
            }
        }
        else 
        {
            conditionView.toggleLabel.setText("gizle");
            if (conditionView.stateListener != null) 
            {
                conditionView.stateListener.onStateChanged(true);
            }
        }
    }
}
