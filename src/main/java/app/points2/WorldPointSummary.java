/*
 * World point figures as BigDecimal: available, transferred and earned this month, each held both
 * as points and as an amount.
 */
package app.points2;

import java.math.BigDecimal;

import model4.BaseInfoModel;

public final class WorldPointSummary extends BaseInfoModel {
	private BigDecimal availableWorldpoint;
	private BigDecimal availableWorldpointAmount;
	private BigDecimal transferredWorldpoint;
	private BigDecimal transferredWorldpointAmount;
	private BigDecimal worldpointEarnedThisMonth;
	private BigDecimal worldpointEarnedThisMonthAmount;
}
