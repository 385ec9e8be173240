package app.common.adapter;

/**
 * A listener an adapter can be handed (CampaignListAdapter.adapterListener). No caller in the tree
 * calls a member of it, so it declares none.
 */
public interface AdapterListener {
}
