/*
 * Gathers one card page's data: tab and selected card indices, discount info, the full card list,
 * the point summary, the credit card list and image fields.
 */
package app.points2;

import java.util.List;

import app.card.CardDetails;

import model4.VersionedModel;

public final class CardPageInfo extends VersionedModel {
	/**
	 * Boxed Integer and Boolean fields can be null, so callers must check them before unboxing.
	 */
	private Integer activeTabIndex;
	private CampaignDiscountInfo discountInfo;
	private List<CardDetails> fullCardList;
	private Boolean hasMultipleDebit;
	private String image;
	private String imageName;
	private PointSummary infoModel;
	private CardListInfo creditCardList;
	private Integer selectedCardIndex;

	public final Integer getActiveTabIndex() {
		return this.activeTabIndex;
	}

	public final CampaignDiscountInfo getDiscountInfo() {
		return this.discountInfo;
	}

	public final List<CardDetails> getFullCardList() {
		return this.fullCardList;
	}

	public final Boolean getHasMultipleDebit() {
		return this.hasMultipleDebit;
	}

	public final PointSummary getInfoModel() {
		return this.infoModel;
	}

	public final Integer getSelectedCardIndex() {
		return this.selectedCardIndex;
	}
}
