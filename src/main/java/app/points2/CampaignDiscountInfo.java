/*
 * Holds campaign discount data: per-transaction discount entries, the selectable periods and the
 * total discount amount as BigDecimal. CardPageInfo carries it as discountInfo, and every field
 * here is read-only.
 */
package app.points2;

import java.math.BigDecimal;
import java.util.List;

import app.points.PointTransactionDiscount;

import model4.SelectionItem;
import model4.VersionedModel;

public final class CampaignDiscountInfo extends VersionedModel {
	private List<PointTransactionDiscount> discountModelList;
	private List<SelectionItem> periodList;
	private BigDecimal totalCampaignDiscountAmount;

	public final List<PointTransactionDiscount> getDiscountModelList() {
		return this.discountModelList;
	}

	public final List<SelectionItem> getPeriodList() {
		return this.periodList;
	}

	public final BigDecimal getTotalCampaignDiscountAmount() {
		return this.totalCampaignDiscountAmount;
	}
}
