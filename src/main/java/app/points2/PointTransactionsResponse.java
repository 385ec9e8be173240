/*
 * Response with selectable periods, a WorldPointSummary and a PointList of point transactions; the
 * summary has no getter here.
 */
package app.points2;

import java.util.List;

import model4.SelectionItem;
import model4.VersionedModel;

public final class PointTransactionsResponse extends VersionedModel {
	private List<SelectionItem> periodList;
	private WorldPointSummary summaryModel;
	private PointList transactionList;

	public final List<SelectionItem> getPeriodList() {
		return this.periodList;
	}

	public final PointList getTransactionList() {
		return this.transactionList;
	}
}
