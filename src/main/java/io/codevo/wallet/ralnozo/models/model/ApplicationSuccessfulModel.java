package io.codevo.wallet.ralnozo.models.model;

import model4.BaseInfoModel;

/**
 * Holds the game user id that a successful application returns; null until the server sets it.
 */
public class ApplicationSuccessfulModel extends BaseInfoModel {

	private Long	userId;

	public Long getUserId() {

		return this.userId;
	}

}
