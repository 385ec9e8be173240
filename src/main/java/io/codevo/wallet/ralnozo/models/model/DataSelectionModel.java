/*
 * Holds a title, subtitle and detail text for one entry, given together through the constructor
 * and changeable afterwards through setters.
 */
package io.codevo.wallet.ralnozo.models.model;

import model4.BaseInfoModel;

public class DataSelectionModel extends BaseInfoModel {

	private String	title;

	private String	subTitle;

	private String	detail;

	/**
	 * No null checks: any argument may be null, and the matching getter then returns null.
	 */
	public DataSelectionModel( final String title, final String subTitle, final String detail ) {

		this.title = title;
		this.subTitle = subTitle;
		this.detail = detail;
	}

	public String getDetail() {

		return this.detail;
	}

	public String getSubTitle() {

		return this.subTitle;
	}

	public String getTitle() {

		return this.title;
	}

	public void setDetail( final String detail ) {

		this.detail = detail;
	}

	public void setSubTitle( final String subTitle ) {

		this.subTitle = subTitle;
	}

	public void setTitle( final String title ) {

		this.title = title;
	}

}
