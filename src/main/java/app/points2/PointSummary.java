/*
 * Summarizes points for a period: avansPointList entries, merchant and term point lists, plus and
 * world point totals, the selectable periods and a PointList of transactions.
 */
package app.points2;

import java.util.List;

import app.points.AdvancePointSummary;
import app.points.AvailablePointSummary;
import app.points.WorldpointSummary;

import model4.SelectionItem;
import model4.VersionedModel;

public final class PointSummary extends VersionedModel {
	private List<AdvancePointSummary> avansPointList;
	private List<WorldpointSummary> merchantPointInfoList;
	private List<SelectionItem> periodList;
	private WorldpointSummary plusPointInfoModel;
	private List<AvailablePointSummary> termPointList;
	/**
	 * This is the same PointList type that PointTransactionsResponse carries as its
	 * transactionList.
	 */
	private PointList transactionList;
	private WorldpointSummary worldPointInfoModel;

	public final List<AdvancePointSummary> getAvansPointList() {
		return this.avansPointList;
	}

	public final List<WorldpointSummary> getMerchantPointInfoList() {
		return this.merchantPointInfoList;
	}

	public final List<SelectionItem> getPeriodList() {
		return this.periodList;
	}

	public final WorldpointSummary getPlusPointInfoModel() {
		return this.plusPointInfoModel;
	}

	public final List<AvailablePointSummary> getTermPointList() {
		return this.termPointList;
	}

	public final PointList getTransactionList() {
		return this.transactionList;
	}

	public final WorldpointSummary getWorldPointInfoModel() {
		return this.worldPointInfoModel;
	}

	/**
	 * The only setter; it replaces the period list reference without copying it.
	 */
	public final void setPeriodList(List<SelectionItem> list) {
		this.periodList = list;
	}
}
