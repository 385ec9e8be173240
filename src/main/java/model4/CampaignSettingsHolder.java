/*
 * Read-only holder for campaign map distance settings; no code here assigns the field.
 */
package model4;

import io.codevo.wallet.model.home.DistanceSettings;

public final class CampaignSettingsHolder
{
	private DistanceSettings campaignMapSettings;
	
	public final DistanceSettings getCampaignMapSettings() { return this.campaignMapSettings; }
}
