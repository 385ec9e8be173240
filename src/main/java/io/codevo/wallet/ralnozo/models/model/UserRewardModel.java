/*
 * Records one reward given to a user: its creation date, type, amount and status, through plain
 * setters and getters with no validation.
 */
package io.codevo.wallet.ralnozo.models.model;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

public class UserRewardModel extends BaseInfoModel {

	/**
	 * java.util.Date is mutable, and the getter returns the stored reference itself, so changing
	 * the returned object changes this model.
	 */
	private Date		createDate;

	private String		rewardType;

	private BigDecimal	rewardAmount;

	private String		status;

	public Date getCreateDate() {

		return this.createDate;
	}

	public BigDecimal getRewardAmount() {

		return this.rewardAmount;
	}

	public String getRewardType() {

		return this.rewardType;
	}

	public String getStatus() {

		return this.status;
	}

	public void setCreateDate( final Date createDate ) {

		this.createDate = createDate;
	}

	public void setRewardAmount( final BigDecimal rewardAmount ) {

		this.rewardAmount = rewardAmount;
	}

	public void setRewardType( final String rewardType ) {

		this.rewardType = rewardType;
	}

	public void setStatus( final String status ) {

		this.status = status;
	}

}
