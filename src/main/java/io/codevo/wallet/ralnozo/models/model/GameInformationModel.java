/*
 * Describes one game: its name, status, start date, and the type and amount of its reward. Fields
 * are filled through setters and read through getters with no checks or conversions.
 */
package io.codevo.wallet.ralnozo.models.model;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

public class GameInformationModel extends BaseInfoModel {

	private String		gameName;

	private String		rewardType;

	/**
	 * BigDecimal keeps the reward amount exact in decimal, so a value such as 0.10 is not rounded
	 * the way a double would round it.
	 */
	private BigDecimal	rewardAmount;

	private String		gameStatus;

	private Date		startDate;

	public String getGameName() {

		return this.gameName;
	}

	public String getGameStatus() {

		return this.gameStatus;
	}

	public BigDecimal getRewardAmount() {

		return this.rewardAmount;
	}

	public String getRewardType() {

		return this.rewardType;
	}

	public Date getStartDate() {

		return this.startDate;
	}

	public void setGameName( final String gameName ) {

		this.gameName = gameName;
	}

	public void setGameStatus( final String gameStatus ) {

		this.gameStatus = gameStatus;
	}

	public void setRewardAmount( final BigDecimal rewardAmount ) {

		this.rewardAmount = rewardAmount;
	}

	public void setRewardType( final String rewardType ) {

		this.rewardType = rewardType;
	}

	public void setStartDate( final Date startDate ) {

		this.startDate = startDate;
	}

}
