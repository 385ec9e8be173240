/*
 * Holds a daily limit and the amount already used today as BigDecimal, plus currency and process
 * descriptors; only the limit, the total, the process currency and the process location have
 * getters.
 */
package app.limits;

import java.math.BigDecimal;

public final class DailyLimitInfo {
	private String currency;
	private BigDecimal dailyLimit;
	private BigDecimal dailyTotal;
	private String processCurrency;
	private String processLocation;
	private String processType;

	public final BigDecimal getDailyLimit() {
		return this.dailyLimit;
	}

	public final BigDecimal getDailyTotal() {
		return this.dailyTotal;
	}

	public final String getProcessCurrency() {
		return this.processCurrency;
	}

	public final String getProcessLocation() {
		return this.processLocation;
	}
}
