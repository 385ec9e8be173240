/*
 * One point transaction: available points and their amount, point type, waiting state, description
 * and dates.
 */
package app.points2;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

public final class PointTransaction extends BaseInfoModel {
	private BigDecimal availablePoint;
	private BigDecimal availablePointAmount;
	/**
	 * The expiry date stays a raw string, while transactionDate is already a Date.
	 */
	private String expiryDate;
	private Boolean isWaitingProvision;
	private String pointType;
	private Date transactionDate;
	private String transactionDescription;

	public final BigDecimal getAvailablePointAmount() {
		return this.availablePointAmount;
	}

	/**
	 * Returns the boxed isWaitingProvision value, which may be null.
	 */
	public final Boolean getWaitingProvision() {
		return this.isWaitingProvision;
	}

	public final String getPointType() {
		return this.pointType;
	}

	public final String getExpiryDate() {
		return this.expiryDate;
	}

	public final Date getTransactionDate() {
		return this.transactionDate;
	}

	public final String getTransactionDescription() {
		return this.transactionDescription;
	}
}
