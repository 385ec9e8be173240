/*
 * Groups PointTransaction lists by point kind (all, group, label, plus, world) and by card and
 * account transactions; only some of the lists have accessors.
 */
package app.points2;

import java.util.List;

import model4.BaseInfoModel;

public final class PointList extends BaseInfoModel {
	private List<PointTransaction> allPointList;
	private List<PointTransaction> groupPointList;
	private List<PointTransaction> labelPointList;
	private List<PointTransaction> plusPointList;
	private List<PointTransaction> worldPointList;
	/** The card and account transaction pages of the points screens (another version's reply). */
	private List<PointTransaction> cardTransactions;
	private List<PointTransaction> accountTransactions;

	public final List<PointTransaction> getCardTransactions() {
		return this.cardTransactions;
	}

	public final void setCardTransactions(List<PointTransaction> list) {
		this.cardTransactions = list;
	}

	public final List<PointTransaction> getAccountTransactions() {
		return this.accountTransactions;
	}

	public final void setAccountTransactions(List<PointTransaction> list) {
		this.accountTransactions = list;
	}

	/**
	 * Getters return the stored list itself, or null when none was set.
	 */
	public final List<PointTransaction> getLabelPointList() {
		return this.labelPointList;
	}

	public final List<PointTransaction> getWorldPointList() {
		return this.worldPointList;
	}

	/**
	 * Setters store the given list reference as is, so later changes made by the caller show
	 * through here.
	 */
	public final void setLabelPointList(List<PointTransaction> list) {
		this.labelPointList = list;
	}

	public final void setWorldPointList(List<PointTransaction> list) {
		this.worldPointList = list;
	}
}
