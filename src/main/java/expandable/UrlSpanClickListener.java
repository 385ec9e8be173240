package expandable;

/**
 * Listener that a screen hands to the expandable condition texts (CampaignCondition,
 * WalletExpandableTextView) for taps on the links in them; the views only keep it.
 */
public interface UrlSpanClickListener {
}
