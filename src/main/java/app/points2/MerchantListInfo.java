/*
 * Wraps a merchant list of plain strings on top of VersionedModel.
 */
package app.points2;

import java.util.List;

import model4.VersionedModel;

public final class MerchantListInfo extends VersionedModel {
	private List<String> merchantList;

	public final List<String> getMerchantList() {
		return this.merchantList;
	}
}
